/*
 * Typed handle onto the activity_common_indicator_list layout. It exposes the included title bar
 * binding, a MagicIndicator, a ViewPager2 and a divider view as final fields, which a subclass
 * fills through the protected constructor. The static inflate overloads either take a parent and
 * an attach flag or inflate detached with no parent. The short forms pass DataBindingUtil's
 * default component on to the deprecated long forms, which call inflateInternal with the layout
 * id. The bind overloads wrap an already inflated view the same way.
 */
package com.qualeria.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.qualeria.www.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityCommonIndicatorListBinding extends ViewDataBinding {
  /**
   * Binding of the included title bar layout, not a raw view; its own views are reached through
   * it.
   */
  @NonNull
  public final LayoutTitlebarBinding layoutTitle;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewline;

  /**
   * _localFieldCount tells the base class how many observable local fields to track; the concrete
   * subclass passes 1, for the included title bar.
   */
  protected ActivityCommonIndicatorListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTitlebarBinding layoutTitle, MagicIndicator magicIndicator,
      ViewPager2 viewPager, View viewline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
    this.viewline = viewline;
  }

  @NonNull
  public static ActivityCommonIndicatorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonIndicatorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonIndicatorListBinding>inflateInternal(inflater, R.layout.activity_common_indicator_list, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityCommonIndicatorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonIndicatorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is created detached and the caller must add it
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityCommonIndicatorListBinding>inflateInternal(inflater, R.layout.activity_common_indicator_list, null, false, component);
  }

  public static ActivityCommonIndicatorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonIndicatorListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_common_indicator_list.
    return (ActivityCommonIndicatorListBinding)bind(component, view, R.layout.activity_common_indicator_list);
  }
}
