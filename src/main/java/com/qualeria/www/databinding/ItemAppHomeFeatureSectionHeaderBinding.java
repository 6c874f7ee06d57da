/*
 * Wraps item_app_home_feature_section_header, whose ConstraintLayout root has no children accessed
 * by id. Only the root is exposed, and bind does nothing beyond a null check and a cast.
 */
package com.qualeria.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qualeria.www.R;

public final class ItemAppHomeFeatureSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemAppHomeFeatureSectionHeaderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppHomeFeatureSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppHomeFeatureSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_app_home_feature_section_header, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppHomeFeatureSectionHeaderBinding bind(@NonNull View rootView) {
    // There are no children to look up, so only the root itself is checked.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ItemAppHomeFeatureSectionHeaderBinding((ConstraintLayout) rootView);
  }
}
