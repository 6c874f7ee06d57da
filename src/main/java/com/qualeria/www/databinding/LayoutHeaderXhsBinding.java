/*
 * Base binding for layout_header_xhs, with no public view fields because no view in it carries an
 * id. Its static inflate and bind methods are thin wrappers. The short forms add
 * DataBindingUtil.getDefaultComponent(), and the deprecated forms pass the layout id to
 * ViewDataBinding, which returns the concrete binding.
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
 * layout_header_xhs has no includes and no views with ids, so no view fields are exposed.
 */
public abstract class LayoutHeaderXhsBinding extends ViewDataBinding {
  protected LayoutHeaderXhsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutHeaderXhsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderXhsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null its layout params shape the inflated root, and attachToRoot decides
    // whether the tree is also added to root.
    return ViewDataBinding.<LayoutHeaderXhsBinding>inflateInternal(inflater, R.layout.layout_header_xhs, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeaderXhsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderXhsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHeaderXhsBinding>inflateInternal(inflater, R.layout.layout_header_xhs, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static LayoutHeaderXhsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeaderXhsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_header_xhs, or the cast fails.
    return (LayoutHeaderXhsBinding)bind(component, view, R.layout.layout_header_xhs);
  }
}
