/*
 * Holds the title text, the "more" text and the grid RecyclerView of item_app_home_feature under a
 * ConstraintLayout root. inflate creates the tree and hands it to bind. bind needs all three
 * children and throws with the first missing id's name, so a returned instance never has a null
 * field.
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

public final class ItemAppHomeFeatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private ItemAppHomeFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcGridview, @NonNull TextView tvHomeTitle, @NonNull TextView tvMore) {
    this.rootView = rootView;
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
  public static ItemAppHomeFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without any container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppHomeFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the item root itself; attaching, when asked for, happens on the
    // next lines.
    View root = inflater.inflate(R.layout.item_app_home_feature, parent, false);
    if (attachToParent) {
      // Callers asking to attach must pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppHomeFeatureBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its id.
    int id;
    missingId: {
      // The grid is looked up under rc_gridview, the underscored id.
      id = R.id.rc_gridview;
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

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new ItemAppHomeFeatureBinding((ConstraintLayout) rootView, rcGridview, tvHomeTitle,
          tvMore);
    }
    // id is the first one that was not found, converted to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
