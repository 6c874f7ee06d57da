/*
 * Binds the item_mydesign_list row: a ShapeImageView, three ImageViews, two TextViews, and the
 * ConstraintLayout root itself as consRootlayout. bind casts the root first, then finds the six
 * children in a fixed order and builds the holder only when all are present. inflate creates the
 * tree and delegates to bind.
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

import com.hjq.shape.view.ShapeImageView;
import com.qualeria.www.R;

public final class ItemMydesignListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns it from the root rather than by
   * lookup.
   */
  @NonNull
  public final ConstraintLayout consRootlayout;

  @NonNull
  public final ShapeImageView ivDesignList;

  @NonNull
  public final ImageView ivDesignListDown;

  @NonNull
  public final ImageView ivDesignListMore;

  @NonNull
  public final ImageView ivDesignListShare;

  @NonNull
  public final TextView tvDesignListName;

  @NonNull
  public final TextView tvDesignListTime;

  private ItemMydesignListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consRootlayout, @NonNull ShapeImageView ivDesignList,
      @NonNull ImageView ivDesignListDown, @NonNull ImageView ivDesignListMore,
      @NonNull ImageView ivDesignListShare, @NonNull TextView tvDesignListName,
      @NonNull TextView tvDesignListTime) {
    this.rootView = rootView;
    this.consRootlayout = consRootlayout;
    this.ivDesignList = ivDesignList;
    this.ivDesignListDown = ivDesignListDown;
    this.ivDesignListMore = ivDesignListMore;
    this.ivDesignListShare = ivDesignListShare;
    this.tvDesignListName = tvDesignListName;
    this.tvDesignListTime = tvDesignListTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMydesignListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMydesignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but not attached, so the inflater
    // returns the row itself. addView attaches it only on request, and it needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_mydesign_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMydesignListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root doubles as consRootlayout, so it is cast before any lookup; a root that is not a
      // ConstraintLayout throws ClassCastException before the missing-id check can run.
      ConstraintLayout consRootlayout = (ConstraintLayout) rootView;

      id = R.id.iv_design_list;
      // The lookup's result type follows the variable, so a plain ImageView with this id fails the
      // cast to ShapeImageView rather than being reported as a missing view.
      ShapeImageView ivDesignList = ViewBindings.findChildViewById(rootView, id);
      if (ivDesignList == null) {
        break missingId;
      }

      id = R.id.iv_design_list_down;
      ImageView ivDesignListDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDesignListDown == null) {
        break missingId;
      }

      id = R.id.iv_design_list_more;
      ImageView ivDesignListMore = ViewBindings.findChildViewById(rootView, id);
      if (ivDesignListMore == null) {
        break missingId;
      }

      id = R.id.iv_design_list_share;
      ImageView ivDesignListShare = ViewBindings.findChildViewById(rootView, id);
      if (ivDesignListShare == null) {
        break missingId;
      }

      id = R.id.tv_design_list_name;
      TextView tvDesignListName = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignListName == null) {
        break missingId;
      }

      id = R.id.tv_design_list_time;
      TextView tvDesignListTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignListTime == null) {
        break missingId;
      }

      return new ItemMydesignListBinding((ConstraintLayout) rootView, consRootlayout, ivDesignList,
          ivDesignListDown, ivDesignListMore, ivDesignListShare, tvDesignListName,
          tvDesignListTime);
    }
    // id names the failed lookup, so a row lacking tv_design_list_time reports
    // package:id/tv_design_list_time after the other five children were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
