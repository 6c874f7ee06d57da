/*
 * Binds the icon, left view and title of the item_member_center_vip_benefits layout. bind requires
 * all three under the ConstraintLayout root before it builds the holder; inflate only creates the
 * view tree and delegates to bind.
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

public final class ItemMemberCenterVipBenefitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View leftView;

  @NonNull
  public final TextView tvTitle;

  private ItemMemberCenterVipBenefitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull View leftView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.leftView = leftView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberCenterVipBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberCenterVipBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call because it would return parent, not the root bind
    // needs; parent still shapes the root's layout params. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_member_center_vip_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberCenterVipBenefitsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.leftView;
      // leftView is typed as a plain View, so it binds whatever widget carries this id.
      View leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMemberCenterVipBenefitsBinding((ConstraintLayout) rootView, icon, leftView,
          tvTitle);
    }
    // The error names whichever of icon, leftView or tvTitle is missing first; for example, if
    // leftView and tvTitle are both gone, the message names leftView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
