/*
 * Gives direct access to the single TextView homeTopSearch in layout_home_top_search and provides
 * the usual inflate and bind factories. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The deprecated ones pass R.layout.layout_home_top_search
 * to ViewDataBinding, which constructs the concrete class and hands the TextView it finds to the
 * protected constructor.
 */
package com.qualeria.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualeria.www.R;

/**
 * Binding for the search entrance at the top of the home and template pages.
 */
public abstract class LayoutHomeTopSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView homeTopSearch;

  protected LayoutHomeTopSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView homeTopSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeTopSearch = homeTopSearch;
  }

  @NonNull
  public static LayoutHomeTopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeTopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated tree, and attachToRoot set to true also adds
    // the tree to it.
    return ViewDataBinding.<LayoutHomeTopSearchBinding>inflateInternal(inflater, R.layout.layout_home_top_search, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeTopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeTopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeTopSearchBinding>inflateInternal(inflater, R.layout.layout_home_top_search, null, false, component);
  }

  /**
   * The default component is read on each call, so a component set globally later is picked up by
   * the binds that follow.
   */
  public static LayoutHomeTopSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeTopSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_home_top_search, or the cast fails.
    return (LayoutHomeTopSearchBinding)bind(component, view, R.layout.layout_home_top_search);
  }
}
