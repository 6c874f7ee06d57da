/*
 * Holds typed references to the views of R.layout.dialog_inviation, without expression binding.
 * inflate builds the view tree and hands it to bind, which looks up seven child views by id and
 * passes them, with the ConstraintLayout root, to the private constructor. If any view is missing,
 * bind stops with a NullPointerException naming that resource, so a returned instance has every
 * field filled. Callers reach the tree through getRoot and the public fields.
 */
package com.qualeria.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.www.R;

public final class DialogInviationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivReceive;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final ImageView viewBg;

  @NonNull
  public final View viewEditBg;

  @NonNull
  public final View viewInvitation;

  /**
   * Private so that instances come only from bind, after each view has been found.
   */
  private DialogInviationBinding(@NonNull ConstraintLayout rootView, @NonNull EditText et,
      @NonNull ImageView ivClose, @NonNull ImageView ivReceive, @NonNull TextView tvReceive,
      @NonNull ImageView viewBg, @NonNull View viewEditBg, @NonNull View viewInvitation) {
    this.rootView = rootView;
    this.et = et;
    this.ivClose = ivClose;
    this.ivReceive = ivReceive;
    this.tvReceive = tvReceive;
    this.viewBg = viewBg;
    this.viewEditBg = viewEditBg;
    this.viewInvitation = viewInvitation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true. The view is added
    // afterwards with addView, so bind receives the layout root and not the parent the inflater
    // would otherwise return.
    View root = inflater.inflate(R.layout.dialog_inviation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on the first miss the break leaves id holding
    // that view's id. For example, if tvReceive is absent, id is R.id.tvReceive and the lookups
    // for viewBg, viewEditBg and viewInvitation are skipped.
    missingId: {
      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivReceive;
      ImageView ivReceive = ViewBindings.findChildViewById(rootView, id);
      if (ivReceive == null) {
        break missingId;
      }

      id = R.id.tvReceive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.viewBg;
      ImageView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewEditBg;
      View viewEditBg = ViewBindings.findChildViewById(rootView, id);
      if (viewEditBg == null) {
        break missingId;
      }

      id = R.id.viewInvitation;
      View viewInvitation = ViewBindings.findChildViewById(rootView, id);
      if (viewInvitation == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DialogInviationBinding((ConstraintLayout) rootView, et, ivClose, ivReceive,
          tvReceive, viewBg, viewEditBg, viewInvitation);
    }
    // Reached only through a break. getResourceName turns the failing id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
