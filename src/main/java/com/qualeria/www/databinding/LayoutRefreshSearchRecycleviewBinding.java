/*
 * Abstract base of the data binding for layout_refresh_search_recycleview. Its four views are
 * final fields filled by a subclass from the inflated tree. Every inflate and bind overload ends
 * in ViewDataBinding, which is given the layout id and returns the binding class mapped to it.
 * Overloads without a component use DataBindingUtil's default one.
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
import com.qualeria.www.weight.WmTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for a search result page: the sort tabs and the refreshable list with its load state
 * layout.
 */
public abstract class LayoutRefreshSearchRecycleviewBinding extends ViewDataBinding {
  @NonNull
  public final ListLoadStateLayout loadLayout;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final WmTabLayout tablayout;

  protected LayoutRefreshSearchRecycleviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListLoadStateLayout loadLayout, RecyclerView recycleview,
      SmartRefreshLayout refreshLayout, WmTabLayout tablayout) {
    // _localFieldCount is the number of observable fields a subclass tracks;
    // LayoutRefreshSearchRecycleviewBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadLayout = loadLayout;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
    this.tablayout = tablayout;
  }

  @NonNull
  public static LayoutRefreshSearchRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was set, and the component overload accepts
    // that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRefreshSearchRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRefreshSearchRecycleviewBinding>inflateInternal(inflater, R.layout.layout_refresh_search_recycleview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRefreshSearchRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRefreshSearchRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_width and layout_height are dropped, and the
    // container that the caller adds getRoot() to supplies default layout params.
    return ViewDataBinding.<LayoutRefreshSearchRecycleviewBinding>inflateInternal(inflater, R.layout.layout_refresh_search_recycleview, null, false, component);
  }

  public static LayoutRefreshSearchRecycleviewBinding bind(@NonNull View view) {
    // Binds a view inflated by other means, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRefreshSearchRecycleviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_refresh_search_recycleview, or the cast fails.
    return (LayoutRefreshSearchRecycleviewBinding)bind(component, view, R.layout.layout_refresh_search_recycleview);
  }
}
