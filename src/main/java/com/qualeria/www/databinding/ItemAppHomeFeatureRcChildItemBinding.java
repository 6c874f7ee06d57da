/*
 * Holds the views of one child cell in item_app_home_feature_rc_child_item: an image, a VIP icon,
 * background and Group, point views with their Group, and a click background layer. inflate builds
 * the tree and calls bind. bind looks up eight children and throws with the first missing id's
 * name. itemLayout is not looked up at all but taken as the root itself, so getRoot and itemLayout
 * return the same object.
 */
package com.qualeria.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.www.R;

public final class ItemAppHomeFeatureRcChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 积分标签组
   */
  @NonNull
  public final Group gropPoint;

  /**
   * VIP 标签组
   */
  @NonNull
  public final Group gropVip;

  @NonNull
  public final ImageView img;

  /**
   * VIP 图标
   */
  @NonNull
  public final ImageView imvVip;

  /**
   * The same ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  /**
   * 积分背景图
   */
  @NonNull
  public final ImageView pointBg;

  /**
   * Typed as a plain View, so text calls need a cast by the caller.
   */
  @NonNull
  public final View tvPoint;

  /**
   * 点击背景层
   */
  @NonNull
  public final View viewClickBg;

  /**
   * VIP 背景
   */
  @NonNull
  public final View vipBg;

  private ItemAppHomeFeatureRcChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gropPoint, @NonNull Group gropVip, @NonNull ImageView img,
      @NonNull ImageView imvVip, @NonNull ConstraintLayout itemLayout, @NonNull ImageView pointBg,
      @NonNull View tvPoint, @NonNull View viewClickBg, @NonNull View vipBg) {
    this.rootView = rootView;
    this.gropPoint = gropPoint;
    this.gropVip = gropVip;
    this.img = img;
    this.imvVip = imvVip;
    this.itemLayout = itemLayout;
    this.pointBg = pointBg;
    this.tvPoint = tvPoint;
    this.viewClickBg = viewClickBg;
    this.vipBg = vipBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppHomeFeatureRcChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppHomeFeatureRcChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the cell root itself, which bind requires.
    View root = inflater.inflate(R.layout.item_app_home_feature_rc_child_item, parent, false);
    if (attachToParent) {
      // Attaching with a null parent fails in addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppHomeFeatureRcChildItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.grop_Point;
      Group gropPoint = ViewBindings.findChildViewById(rootView, id);
      if (gropPoint == null) {
        break missingId;
      }

      id = R.id.grop_vip;
      Group gropVip = ViewBindings.findChildViewById(rootView, id);
      if (gropVip == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imv_vip;
      ImageView imvVip = ViewBindings.findChildViewById(rootView, id);
      if (imvVip == null) {
        break missingId;
      }

      // The root serves as itemLayout directly, so this step can never fail; the cast throws if
      // the root is not a ConstraintLayout.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.pointBg;
      // The lookup returns an ImageView here, so the layout must declare pointBg as an image view.
      ImageView pointBg = ViewBindings.findChildViewById(rootView, id);
      if (pointBg == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      View tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.viewClickBg;
      View viewClickBg = ViewBindings.findChildViewById(rootView, id);
      if (viewClickBg == null) {
        break missingId;
      }

      id = R.id.vipBg;
      View vipBg = ViewBindings.findChildViewById(rootView, id);
      if (vipBg == null) {
        break missingId;
      }

      // Passes the root twice: once as rootView and once as itemLayout.
      return new ItemAppHomeFeatureRcChildItemBinding((ConstraintLayout) rootView, gropPoint,
          gropVip, img, imvVip, itemLayout, pointBg, tvPoint, viewClickBg, vipBg);
    }
    // The failing id, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
