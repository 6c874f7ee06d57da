/*
 * Gives typed access to the three views of R.layout.dialog_invitate_success and to its
 * ConstraintLayout root. inflate creates the tree, and bind then finds ivBg, ivClose and
 * viewinvite by id in that order. The private constructor stores them. bind throws a
 * NullPointerException naming the first id it cannot find, so no instance exists with a missing
 * view.
 */
package com.qualeria.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.www.R;

public final class DialogInvitateSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View viewinvite;

  private DialogInvitateSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull View viewinvite) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.viewinvite = viewinvite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvitateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvitateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done with addView after inflating, so bind receives the layout root and not
    // the parent.
    View root = inflater.inflate(R.layout.dialog_invitate_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvitateSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that the error path after the block names exactly the
    // view that was not found.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.viewinvite;
      View viewinvite = ViewBindings.findChildViewById(rootView, id);
      if (viewinvite == null) {
        break missingId;
      }

      // rootView must be the ConstraintLayout root of this layout, or the cast throws.
      return new DialogInvitateSuccessBinding((ConstraintLayout) rootView, ivBg, ivClose,
          viewinvite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
