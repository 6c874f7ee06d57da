/*
 * Wraps an inflated layout_login_by_other tree and keeps direct references to its five login icons
 * and its label, so callers skip repeated view lookups. Both inflate overloads end in bind, which
 * looks each child up once and builds the binding only when all six are found; otherwise it fails
 * with the name of the first missing id. The references are final, so a binding stays tied to the
 * one tree it was built from.
 */
package com.qualeria.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.www.R;

/**
 * Binding for layout_login_by_other, the row of other login entries. dialog_login includes it
 * plainly, and the one-key login page inflates it on its own.
 */
public final class LayoutLoginByOtherBinding implements ViewBinding {
  /**
   * The view handed to bind, which getRoot returns as is; unlike the children, it is not looked up
   * by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLoginHuawei;

  @NonNull
  public final ImageView ivLoginPhone;

  @NonNull
  public final ImageView ivLoginQQ;

  @NonNull
  public final ImageView ivLoginSina;

  @NonNull
  public final ImageView ivLoginWx;

  @NonNull
  public final TextView otherLoginType;

  private LayoutLoginByOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLoginHuawei, @NonNull ImageView ivLoginPhone,
      @NonNull ImageView ivLoginQQ, @NonNull ImageView ivLoginSina, @NonNull ImageView ivLoginWx,
      @NonNull TextView otherLoginType) {
    this.rootView = rootView;
    this.ivLoginHuawei = ivLoginHuawei;
    this.ivLoginPhone = ivLoginPhone;
    this.ivLoginQQ = ivLoginQQ;
    this.ivLoginSina = ivLoginSina;
    this.ivLoginWx = ivLoginWx;
    this.otherLoginType = otherLoginType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginByOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginByOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent is passed only so the root's layout attributes are
    // resolved against it. Attaching is done below, so bind gets the new root rather than the
    // parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.layout_login_by_other, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginByOtherBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a failed lookup it still holds the id that was missing.
    int id;
    missingId: {
      id = R.id.ivLoginHuawei;
      ImageView ivLoginHuawei = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginHuawei == null) {
        break missingId;
      }

      id = R.id.ivLoginPhone;
      ImageView ivLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginPhone == null) {
        break missingId;
      }

      id = R.id.ivLoginQQ;
      ImageView ivLoginQQ = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginQQ == null) {
        break missingId;
      }

      id = R.id.ivLoginSina;
      ImageView ivLoginSina = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginSina == null) {
        break missingId;
      }

      id = R.id.ivLoginWx;
      ImageView ivLoginWx = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginWx == null) {
        break missingId;
      }

      id = R.id.other_login_type;
      TextView otherLoginType = ViewBindings.findChildViewById(rootView, id);
      if (otherLoginType == null) {
        break missingId;
      }

      // Reached only when all six views exist, yet the cast still needs the root to be a
      // ConstraintLayout.
      return new LayoutLoginByOtherBinding((ConstraintLayout) rootView, ivLoginHuawei,
          ivLoginPhone, ivLoginQQ, ivLoginSina, ivLoginWx, otherLoginType);
    }
    // Example: with ivLoginQQ absent, id is R.id.ivLoginQQ, and the message ends in its full name,
    // of the form package:id/ivLoginQQ.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
