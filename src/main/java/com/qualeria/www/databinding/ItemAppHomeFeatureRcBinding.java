/*
 * Holds the views of item_app_home_feature_rc under a ConstraintLayout root: a bottom container, a
 * grid RecyclerView, a title and a "more" text. inflate produces the tree and passes it to bind.
 * bind needs all four children and throws naming the first missing id, so every returned instance
 * is fully populated.
 */
package com.qualeria.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.www.R;

public final class ItemAppHomeFeatureRcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no container-specific API from it.
   */
  @NonNull
  public final View bottomContainer;

  /**
   * 网格 RecyclerView
   */
  @NonNull
  public final RecyclerView rcGridview;

  /**
   * 标题文字
   */
  @NonNull
  public final TextView tvHomeTitle;

  /**
   * 更多按钮文字
   */
  @NonNull
  public final TextView tvMore;

  private ItemAppHomeFeatureRcBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomContainer, @NonNull RecyclerView rcGridview,
      @NonNull TextView tvHomeTitle, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.rcGridview = rcGridview;
    this.tvHomeTitle = tvHomeTitle;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppHomeFeatureRcBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppHomeFeatureRcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return this item's root rather than the parent; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.item_app_home_feature_rc, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppHomeFeatureRcBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.bottomContainer;
      View bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      // Unlike item_app_home_feature, the grid here is found under rcGridview, without an
      // underscore.
      id = R.id.rcGridview;
      RecyclerView rcGridview = ViewBindings.findChildViewById(rootView, id);
      if (rcGridview == null) {
        break missingId;
      }

      id = R.id.tvHomeTitle;
      TextView tvHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTitle == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, or the cast throws.
      return new ItemAppHomeFeatureRcBinding((ConstraintLayout) rootView, bottomContainer,
          rcGridview, tvHomeTitle, tvMore);
    }
    // id is left at the lookup that failed and is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
