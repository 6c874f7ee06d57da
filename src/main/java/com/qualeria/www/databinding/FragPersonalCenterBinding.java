/*
 * Declares the view fields and factory methods for the frag_personal_center layout, with one
 * bindable variable, a RequestInviteViewModel. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.frag_personal_center. That call builds the
 * concrete subclass and returns it cast to this type. The subclass passes each view to the
 * protected constructor and implements setVm, and the final view fields are set once there.
 */
package com.qualeria.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.qualeria.www.R;
import com.qualeria.www.viewmodel.request.RequestInviteViewModel;
import com.qualeria.www.weight.WmBaseItemLayout;

/**
 * Gives direct references to the layout's views that have ids, so callers reach them without
 * findViewById.
 */
public abstract class FragPersonalCenterBinding extends ViewDataBinding {

  @NonNull
  public final ShapeConstraintLayout bg;

  @NonNull
  public final ConstraintLayout cstlMemberVip;

  @NonNull
  public final ImageView ivPersionCrown;

  @NonNull
  public final ImageView ivPersionSetting;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final LinearLayout linearPersionDesignCollection;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final RecyclerView rcVipTags;

  @NonNull
  public final RecyclerView recPersionMydesign;

  @NonNull
  public final ShapeTextView stvLoginAfterLook;

  @NonNull
  public final ShapeTextView stvOpenMemberNow;

  @NonNull
  public final TextView tvPersionMember1;

  @NonNull
  public final TextView tvPersionMemberCenter;

  @NonNull
  public final TextView tvUserLoginName;

  @NonNull
  public final TextView tvUserMore;

  @NonNull
  public final WmBaseItemLayout wilPersionContact;

  @NonNull
  public final WmBaseItemLayout wilPersionFeedback;

  @NonNull
  public final WmBaseItemLayout wilPersionFollow;

  @NonNull
  public final WmBaseItemLayout wilPersionInviteFriend;

  @NonNull
  public final WmBaseItemLayout wilPersionMyCollection;

  @NonNull
  public final WmBaseItemLayout wilPersionMyDesign;

  @NonNull
  public final WmBaseItemLayout wilPersionMyMaterialLibrary;

  @NonNull
  public final WmBaseItemLayout wilPersionReceiveWelfare;

  @NonNull
  public final WmBaseItemLayout wilPersionShare;

  /**
   * Written by the subclass's setVm and null until then; getVm returns it as is.
   */
  @Bindable
  protected RequestInviteViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. Views arrive in
   * parameter order, and several parameters share a type, so the subclass must pass them in
   * exactly this order or a view lands in the wrong field.
   */
  protected FragPersonalCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout bg, ConstraintLayout cstlMemberVip, ImageView ivPersionCrown,
      ImageView ivPersionSetting, ImageView ivUserHead, LinearLayout linearPersionDesignCollection,
      LinearLayout llInvite, RecyclerView rcVipTags, RecyclerView recPersionMydesign,
      ShapeTextView stvLoginAfterLook, ShapeTextView stvOpenMemberNow, TextView tvPersionMember1,
      TextView tvPersionMemberCenter, TextView tvUserLoginName, TextView tvUserMore,
      WmBaseItemLayout wilPersionContact, WmBaseItemLayout wilPersionFeedback,
      WmBaseItemLayout wilPersionFollow, WmBaseItemLayout wilPersionInviteFriend,
      WmBaseItemLayout wilPersionMyCollection, WmBaseItemLayout wilPersionMyDesign,
      WmBaseItemLayout wilPersionMyMaterialLibrary, WmBaseItemLayout wilPersionReceiveWelfare,
      WmBaseItemLayout wilPersionShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.cstlMemberVip = cstlMemberVip;
    this.ivPersionCrown = ivPersionCrown;
    this.ivPersionSetting = ivPersionSetting;
    this.ivUserHead = ivUserHead;
    this.linearPersionDesignCollection = linearPersionDesignCollection;
    this.llInvite = llInvite;
    this.rcVipTags = rcVipTags;
    this.recPersionMydesign = recPersionMydesign;
    this.stvLoginAfterLook = stvLoginAfterLook;
    this.stvOpenMemberNow = stvOpenMemberNow;
    this.tvPersionMember1 = tvPersionMember1;
    this.tvPersionMemberCenter = tvPersionMemberCenter;
    this.tvUserLoginName = tvUserLoginName;
    this.tvUserMore = tvUserMore;
    this.wilPersionContact = wilPersionContact;
    this.wilPersionFeedback = wilPersionFeedback;
    this.wilPersionFollow = wilPersionFollow;
    this.wilPersionInviteFriend = wilPersionInviteFriend;
    this.wilPersionMyCollection = wilPersionMyCollection;
    this.wilPersionMyDesign = wilPersionMyDesign;
    this.wilPersionMyMaterialLibrary = wilPersionMyMaterialLibrary;
    this.wilPersionReceiveWelfare = wilPersionReceiveWelfare;
    this.wilPersionShare = wilPersionShare;
  }

  /**
   * The subclass decides whether setting vm marks views for a rebind.
   */
  public abstract void setVm(@Nullable RequestInviteViewModel vm);

  @Nullable
  public RequestInviteViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil; the overload that takes a
    // component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. Otherwise root, when non-null,
    // only supplies layout parameters.
    return ViewDataBinding.<FragPersonalCenterBinding>inflateInternal(inflater, R.layout.frag_personal_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragPersonalCenterBinding>inflateInternal(inflater, R.layout.frag_personal_center, null, false, component);
  }

  public static FragPersonalCenterBinding bind(@NonNull View view) {
    // Binds to a view already inflated from frag_personal_center, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragPersonalCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call looks up or creates the binding for this layout id on the given view, then
    // casts it to this type.
    return (FragPersonalCenterBinding)bind(component, view, R.layout.frag_personal_center);
  }
}
