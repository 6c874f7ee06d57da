/*
 * Typed handle onto the activity_home_classification layout. It exposes two included layout
 * bindings, a title bar and a LayoutRefreshRecycleviewBinding, plus a WmTabLayout, as final fields
 * filled by the protected constructor. The inflate and bind overloads without a component forward
 * DataBindingUtil's default component to deprecated overloads. Those overloads pass this layout id
 * to inflateInternal or the base bind and cast the result.
 */
package com.qualeria.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualeria.www.R;
import com.qualeria.www.weight.WmTabLayout;

public abstract class ActivityHomeClassificationBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitlebarBinding layoutTitle;

  /**
   * Binding of an included layout, not a view; its own views are reached through it.
   */
  @NonNull
  public final LayoutRefreshRecycleviewBinding refreshLayout;

  @NonNull
  public final WmTabLayout tablayout;

  /**
   * Stores the arguments unchanged; _localFieldCount tells the base class how many observable
   * fields to track.
   */
  protected ActivityHomeClassificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTitlebarBinding layoutTitle,
      LayoutRefreshRecycleviewBinding refreshLayout, WmTabLayout tablayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.refreshLayout = refreshLayout;
    this.tablayout = tablayout;
  }

  @NonNull
  public static ActivityHomeClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent; the layout id selects which resource
    // is inflated.
    return ViewDataBinding.<ActivityHomeClassificationBinding>inflateInternal(inflater, R.layout.activity_home_classification, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityHomeClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeClassificationBinding>inflateInternal(inflater, R.layout.activity_home_classification, null, false, component);
  }

  public static ActivityHomeClassificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeClassificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_home_classification.
    return (ActivityHomeClassificationBinding)bind(component, view, R.layout.activity_home_classification);
  }
}
