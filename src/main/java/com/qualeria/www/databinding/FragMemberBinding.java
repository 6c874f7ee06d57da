/*
 * Data-binding type for the frag_member layout, holding references to its 39 views and two
 * bindable variables, a RequestMemberViewModel and a UserInfo. Subclasses implement setVm and
 * setUserinfo, and the matching getters only read mVm and mUserinfo back. Static factories inflate
 * or bind frag_member, pass the default component when none is given, and return the subclass that
 * ViewDataBinding selects for that layout id.
 */
package com.qualeria.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualeria.www.R;
import com.qualeria.www.data.model.UserInfo;
import com.qualeria.www.viewmodel.request.RequestMemberViewModel;
import com.qualeria.www.weight.UserHeadView;

public abstract class FragMemberBinding extends ViewDataBinding {
  @NonNull
  public final Group gropAliPay;

  @NonNull
  public final Group gropHuaweiPay;

  @NonNull
  public final Group groupWx;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView ivAli;

  @NonNull
  public final ImageView ivDiscount;

  @NonNull
  public final ImageView ivHuawei;

  @NonNull
  public final ImageView ivLeftBg;

  @NonNull
  public final ImageView ivMerchantIcon;

  @NonNull
  public final ImageView ivPayAli;

  @NonNull
  public final ImageView ivPayHuawei;

  @NonNull
  public final ImageView ivPayWx;

  @NonNull
  public final ImageView ivPersonalIcon;

  @NonNull
  public final ImageView ivRightBg;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final View payBg;

  @NonNull
  public final Group payGroup;

  @NonNull
  public final RecyclerView rcBenefits;

  @NonNull
  public final RecyclerView rcVipCombo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAliPay;

  @NonNull
  public final TextView tvChooseCombo;

  @NonNull
  public final TextView tvChoosePayType;

  @NonNull
  public final TextView tvHuaweiPay;

  @NonNull
  public final TextView tvMatcherTitle;

  @NonNull
  public final TextView tvMemberExclusiveBenefits;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayDesc;

  @NonNull
  public final TextView tvPersonTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWxPay;

  @NonNull
  public final UserHeadView userHeadView;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  @NonNull
  public final ImageView vipBg;

  @Bindable
  protected RequestMemberViewModel mVm;

  /**
   * Set only through the subclass's setUserinfo; it stays null until that is called.
   */
  @Bindable
  protected UserInfo mUserinfo;

  /**
   * The 39 view arguments must come in exactly this order. Many share a type, so two swapped
   * arguments would still compile but put the wrong view in a field.
   */
  protected FragMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group gropAliPay, Group gropHuaweiPay, Group groupWx, ImageView imgBack, ImageView imgBg,
      ImageView ivAli, ImageView ivDiscount, ImageView ivHuawei, ImageView ivLeftBg,
      ImageView ivMerchantIcon, ImageView ivPayAli, ImageView ivPayHuawei, ImageView ivPayWx,
      ImageView ivPersonalIcon, ImageView ivRightBg, ImageView ivService, ImageView ivWx,
      NestedScrollView nestedScrollview, View payBg, Group payGroup, RecyclerView rcBenefits,
      RecyclerView rcVipCombo, Toolbar toolbar, TextView tvAliPay, TextView tvChooseCombo,
      TextView tvChoosePayType, TextView tvHuaweiPay, TextView tvMatcherTitle,
      TextView tvMemberExclusiveBenefits, TextView tvPay, TextView tvPayDesc,
      TextView tvPersonTitle, TextView tvTitle, TextView tvWxPay, UserHeadView userHeadView,
      View viewDivider, View viewLeft, View viewRight, ImageView vipBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gropAliPay = gropAliPay;
    this.gropHuaweiPay = gropHuaweiPay;
    this.groupWx = groupWx;
    this.imgBack = imgBack;
    this.imgBg = imgBg;
    this.ivAli = ivAli;
    this.ivDiscount = ivDiscount;
    this.ivHuawei = ivHuawei;
    this.ivLeftBg = ivLeftBg;
    this.ivMerchantIcon = ivMerchantIcon;
    this.ivPayAli = ivPayAli;
    this.ivPayHuawei = ivPayHuawei;
    this.ivPayWx = ivPayWx;
    this.ivPersonalIcon = ivPersonalIcon;
    this.ivRightBg = ivRightBg;
    this.ivService = ivService;
    this.ivWx = ivWx;
    this.nestedScrollview = nestedScrollview;
    this.payBg = payBg;
    this.payGroup = payGroup;
    this.rcBenefits = rcBenefits;
    this.rcVipCombo = rcVipCombo;
    this.toolbar = toolbar;
    this.tvAliPay = tvAliPay;
    this.tvChooseCombo = tvChooseCombo;
    this.tvChoosePayType = tvChoosePayType;
    this.tvHuaweiPay = tvHuaweiPay;
    this.tvMatcherTitle = tvMatcherTitle;
    this.tvMemberExclusiveBenefits = tvMemberExclusiveBenefits;
    this.tvPay = tvPay;
    this.tvPayDesc = tvPayDesc;
    this.tvPersonTitle = tvPersonTitle;
    this.tvTitle = tvTitle;
    this.tvWxPay = tvWxPay;
    this.userHeadView = userHeadView;
    this.viewDivider = viewDivider;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
    this.vipBg = vipBg;
  }

  /**
   * Abstract: the concrete subclass decides how the value is stored and what it marks dirty; null
   * is accepted.
   */
  public abstract void setVm(@Nullable RequestMemberViewModel vm);

  @Nullable
  public RequestMemberViewModel getVm() {
    // Returns whatever a subclass last stored in mVm, or null if setVm has not yet stored a value.
    return mVm;
  }

  public abstract void setUserinfo(@Nullable UserInfo userinfo);

  @Nullable
  public UserInfo getUserinfo() {
    // Same as getVm: returns the stored mUserinfo, or null before any setUserinfo.
    return mUserinfo;
  }

  @NonNull
  public static FragMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false only borrows root's layout params.
    return ViewDataBinding.<FragMemberBinding>inflateInternal(inflater, R.layout.frag_member, root, attachToRoot, component);
  }

  @NonNull
  public static FragMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's XML layout params are dropped until the caller
    // attaches the view.
    return ViewDataBinding.<FragMemberBinding>inflateInternal(inflater, R.layout.frag_member, null, false, component);
  }

  public static FragMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a frag_member tree for the cast to this type to hold.
    return (FragMemberBinding)bind(component, view, R.layout.frag_member);
  }
}
