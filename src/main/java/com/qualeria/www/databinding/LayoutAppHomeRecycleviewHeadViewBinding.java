/*
 * Typed access to the home list header layout. The banner pager, the divider view, the
 * HomeHeadFunctionAreaLayout and the icon RecyclerView sit in final fields set once by the
 * constructor. All inflate overloads end in inflateInternal with
 * R.layout.layout_app_home_recycleview_head_view. All bind overloads end in the base bind with
 * that id; the short forms supply DataBindingUtil's default component first. Callers configure the
 * banner, function area and icon list straight from the returned binding.
 */
package com.qualeria.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualeria.www.R;
import com.qualeria.www.weight.HomeHeadFunctionAreaLayout;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Binding for the home list header: the banner, its divider, the function area and the icon row.
 */
public abstract class LayoutAppHomeRecycleviewHeadViewBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final RecyclerView rcIcon;

  @NonNull
  public final HomeHeadFunctionAreaLayout tabLayout;

  @NonNull
  public final View viewLine1;

  /**
   * The parameter order is bannerView, rcIcon, tabLayout, viewLine1. A subclass passing mapped
   * views must follow it, because viewLine1 is a plain View that any of the other views would also
   * satisfy.
   */
  protected LayoutAppHomeRecycleviewHeadViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerViewPager bannerView, RecyclerView rcIcon,
      HomeHeadFunctionAreaLayout tabLayout, View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.rcIcon = rcIcon;
    this.tabLayout = tabLayout;
    this.viewLine1 = viewLine1;
  }

  @NonNull
  public static LayoutAppHomeRecycleviewHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated root to root only when attachToRoot is true and root is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppHomeRecycleviewHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAppHomeRecycleviewHeadViewBinding>inflateInternal(inflater, R.layout.layout_app_home_recycleview_head_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAppHomeRecycleviewHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppHomeRecycleviewHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: there is no parent, so there are no parent layout params.
    return ViewDataBinding.<LayoutAppHomeRecycleviewHeadViewBinding>inflateInternal(inflater, R.layout.layout_app_home_recycleview_head_view, null, false, component);
  }

  public static LayoutAppHomeRecycleviewHeadViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAppHomeRecycleviewHeadViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_app_home_recycleview_head_view, or the cast fails.
    return (LayoutAppHomeRecycleviewHeadViewBinding)bind(component, view, R.layout.layout_app_home_recycleview_head_view);
  }
}
