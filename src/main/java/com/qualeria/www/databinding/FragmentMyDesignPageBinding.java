/*
 * Declares the typed holder for the views of fragment_my_design_page: a load-state layout, a
 * RecyclerView and a SmartRefreshLayout, all fixed at construction. The static inflate and bind
 * overloads all end in ViewDataBinding helpers keyed by this layout's id. Overloads without a
 * component argument fill in DataBindingUtil's default component, and
 * FragmentMyDesignPageBindingImpl, which extends this class, supplies the actual views.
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

public abstract class FragmentMyDesignPageBinding extends ViewDataBinding {
  @NonNull
  public final ListLoadStateLayout loadLayout;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Subclasses pass in the views they mapped, plus the number of fields they observe.
   */
  protected FragmentMyDesignPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListLoadStateLayout loadLayout, RecyclerView recycleview,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadLayout = loadLayout;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentMyDesignPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps both overload families on one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyDesignPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding is created from the inflated root; when attachToRoot is true, the root is also
    // added to the given parent.
    return ViewDataBinding.<FragmentMyDesignPageBinding>inflateInternal(inflater, R.layout.fragment_my_design_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyDesignPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyDesignPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against any container.
    return ViewDataBinding.<FragmentMyDesignPageBinding>inflateInternal(inflater, R.layout.fragment_my_design_page, null, false, component);
  }

  public static FragmentMyDesignPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyDesignPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_my_design_page.
    return (FragmentMyDesignPageBinding)bind(component, view, R.layout.fragment_my_design_page);
  }
}
