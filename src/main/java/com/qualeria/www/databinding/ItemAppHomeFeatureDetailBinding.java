/*
 * Holds the point and VIP views of item_app_home_feature_detail under a ConstraintLayout root: an
 * image, a VIP icon and its background, a point text and its background, and a Group over the
 * point views. inflate builds the tree and delegates to bind. bind needs all six children and
 * throws with the name of the first missing id, so none of the public fields is ever null. The
 * private constructor leaves bind as the only entry point.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.www.R;

public final class ItemAppHomeFeatureDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group gropPoint;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imvVip;

  @NonNull
  public final View pointBg;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final View vipBg;

  private ItemAppHomeFeatureDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gropPoint, @NonNull ImageView img, @NonNull ImageView imvVip,
      @NonNull View pointBg, @NonNull TextView tvPoint, @NonNull View vipBg) {
    this.rootView = rootView;
    this.gropPoint = gropPoint;
    this.img = img;
    this.imvVip = imvVip;
    this.pointBg = pointBg;
    this.tvPoint = tvPoint;
    this.vipBg = vipBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppHomeFeatureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so no container provides layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppHomeFeatureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return this item's root rather than the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.item_app_home_feature_detail, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes addView fail.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppHomeFeatureDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its id.
    int id;
    missingId: {
      // The Group uses the id grop_Point, with a capital P.
      id = R.id.grop_Point;
      Group gropPoint = ViewBindings.findChildViewById(rootView, id);
      if (gropPoint == null) {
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

      id = R.id.pointBg;
      View pointBg = ViewBindings.findChildViewById(rootView, id);
      if (pointBg == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.vipBg;
      View vipBg = ViewBindings.findChildViewById(rootView, id);
      if (vipBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemAppHomeFeatureDetailBinding((ConstraintLayout) rootView, gropPoint, img,
          imvVip, pointBg, tvPoint, vipBg);
    }
    // Reports the first id whose lookup came back null, by full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws here rather than return a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
