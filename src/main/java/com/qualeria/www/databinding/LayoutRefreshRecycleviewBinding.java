/*
 * Abstract base of the data binding for layout_refresh_recycleview: it exposes the refresh layout,
 * the list and the load-state view as final fields that a subclass fills from the inflated tree.
 * Every inflate and bind overload ends in ViewDataBinding, which receives the layout id and
 * returns the binding class mapped to that layout. Overloads without a component argument pass
 * DataBindingUtil's default component.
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
import com.qualeria.www.weight.ListLoadStateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the refreshable list with its load state layout.
 */
public abstract class LayoutRefreshRecycleviewBinding extends ViewDataBinding {
  @NonNull
  public final ListLoadStateLayout loadLayout;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * _localFieldCount is how many observable fields the subclass tracks;
   * LayoutRefreshRecycleviewBindingImpl passes 0.
   */
  protected LayoutRefreshRecycleviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListLoadStateLayout loadLayout, RecyclerView recycleview,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadLayout = loadLayout;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static LayoutRefreshRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component can be null when none was set, and the component overload accepts
    // that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRefreshRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRefreshRecycleviewBinding>inflateInternal(inflater, R.layout.layout_refresh_recycleview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRefreshRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRefreshRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller must add getRoot()
    // to a container itself.
    return ViewDataBinding.<LayoutRefreshRecycleviewBinding>inflateInternal(inflater, R.layout.layout_refresh_recycleview, null, false, component);
  }

  public static LayoutRefreshRecycleviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRefreshRecycleviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_refresh_recycleview, or the cast fails.
    return (LayoutRefreshRecycleviewBinding)bind(component, view, R.layout.layout_refresh_recycleview);
  }
}
