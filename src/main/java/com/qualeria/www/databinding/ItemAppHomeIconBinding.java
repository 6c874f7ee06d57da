/*
 * Holds typed references to the image and title inside the item_app_home_icon layout, whose root
 * is a ConstraintLayout. Both inflate overloads end in bind, which finds each child once and
 * builds the immutable holder that getRoot exposes.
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

public final class ItemAppHomeIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgHomeIcon;

  @NonNull
  public final TextView tvHomeIconTitle;

  private ItemAppHomeIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgHomeIcon, @NonNull TextView tvHomeIconTitle) {
    this.rootView = rootView;
    this.imgHomeIcon = imgHomeIcon;
    this.tvHomeIconTitle = tvHomeIconTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppHomeIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppHomeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because an attaching inflate returns the parent, not the new
    // root, and bind needs the root. Passing parent still lets it supply layout params, and a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_app_home_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppHomeIconBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imgHomeIcon;
      ImageView imgHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeIcon == null) {
        break missingId;
      }

      id = R.id.tvHomeIconTitle;
      TextView tvHomeIconTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeIconTitle == null) {
        break missingId;
      }

      return new ItemAppHomeIconBinding((ConstraintLayout) rootView, imgHomeIcon,
          tvHomeIconTitle);
    }
    // id still holds the lookup that failed, so a missing title yields a message ending in its
    // full resource name, in the form package:id/tvHomeIconTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
