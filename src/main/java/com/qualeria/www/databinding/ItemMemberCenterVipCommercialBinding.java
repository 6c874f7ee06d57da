/*
 * Collects the nine child views of the item_member_center_vip_commercial layout: six TextViews and
 * the plain Views viewBg, viewRight and viewline, all under a ConstraintLayout root. bind walks
 * the ids in a fixed sequence and builds the holder only when all nine are found. The inflate
 * overloads create the tree and delegate to bind.
 */
package com.qualeria.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.www.R;

public final class ItemMemberCenterVipCommercialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBottomTip;

  @NonNull
  public final TextView tvBottomTitile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewRight;

  @NonNull
  public final View viewline;

  /**
   * The constructor is private, so a holder exists only through bind, which has already found
   * every field.
   */
  private ItemMemberCenterVipCommercialBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBottomTip, @NonNull TextView tvBottomTitile, @NonNull TextView tvName,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPrice, @NonNull TextView tvUnit,
      @NonNull View viewBg, @NonNull View viewRight, @NonNull View viewline) {
    this.rootView = rootView;
    this.tvBottomTip = tvBottomTip;
    this.tvBottomTitile = tvBottomTitile;
    this.tvName = tvName;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvUnit = tvUnit;
    this.viewBg = viewBg;
    this.viewRight = viewRight;
    this.viewline = viewline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberCenterVipCommercialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberCenterVipCommercialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach because attaching would return parent instead of the
    // inflated root that bind searches. Passing parent still gives the root matching layout
    // params, and attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_member_center_vip_commercial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberCenterVipCommercialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters. The first absent id ends the
      // block, so later ids are not checked in that pass.
      id = R.id.tvBottomTip;
      TextView tvBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTip == null) {
        break missingId;
      }

      // The id keeps the spelling tvBottomTitile to match the layout resource, and the field
      // follows it.
      id = R.id.tvBottomTitile;
      TextView tvBottomTitile = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitile == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      // A view with this id that is not a TextView triggers ClassCastException at this assignment,
      // not the missing-view error below.
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      id = R.id.viewline;
      View viewline = ViewBindings.findChildViewById(rootView, id);
      if (viewline == null) {
        break missingId;
      }

      return new ItemMemberCenterVipCommercialBinding((ConstraintLayout) rootView, tvBottomTip,
          tvBottomTitile, tvName, tvOldPrice, tvPrice, tvUnit, viewBg, viewRight, viewline);
    }
    // id holds the last id tried, so a layout lacking only viewRight reports package:id/viewRight
    // after the first seven lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
