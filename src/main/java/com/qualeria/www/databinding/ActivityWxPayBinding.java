/*
 * Typed entry points for the activity_wx_pay layout on top of ViewDataBinding. The three-argument
 * and one-argument inflate overloads fill in the default component and then call their deprecated
 * twins. Those twins call inflateInternal with R.layout.activity_wx_pay. bind takes the same two
 * steps into the base bind. The layout exposes no views, so callers get only the root and the base
 * binding behaviour.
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

/**
 * activity_wx_pay has no includes and no views with ids, so no view fields are exposed.
 */
public abstract class ActivityWxPayBinding extends ViewDataBinding {
  protected ActivityWxPayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count sizes the base class's table of observed fields; the concrete class
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityWxPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless the app registered one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWxPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWxPayBinding>inflateInternal(inflater, R.layout.activity_wx_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWxPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWxPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is built without a parent's layout params and left
    // detached for the caller to add.
    return ViewDataBinding.<ActivityWxPayBinding>inflateInternal(inflater, R.layout.activity_wx_pay, null, false, component);
  }

  public static ActivityWxPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWxPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_wx_pay, or the cast fails.
    return (ActivityWxPayBinding)bind(component, view, R.layout.activity_wx_pay);
  }
}
