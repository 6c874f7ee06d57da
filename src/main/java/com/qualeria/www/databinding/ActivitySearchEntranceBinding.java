/*
 * Holds typed references to the views of activity_search_entrance and provides the ways to obtain
 * an instance. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's
 * id, and bind ends in ViewDataBinding's bind. The overloads that take no component pass
 * DataBindingUtil's default component. Each field is final and is set exactly once by the
 * constructor, which only a subclass can call.
 */
package com.qualeria.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualeria.commonui.customview.WmFloatLayout;
import com.qualeria.www.R;

/**
 * Binding for activity_search_entrance: the included search bar, the search history block, the hot
 * list and the hot-word suggestion panel.
 */
public abstract class ActivitySearchEntranceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClearSearchHistory;

  /**
   * The binding of the included layout_complex_search, not a view.
   */
  @NonNull
  public final LayoutComplexSearchBinding layoutTopComplexsearch;

  @NonNull
  public final LinearLayout linearSearchHistory;

  @NonNull
  public final LinearLayout llHotWords;

  @NonNull
  public final RecyclerView rcHotWords;

  @NonNull
  public final RecyclerView rvSearchHot;

  @NonNull
  public final WmFloatLayout wmFloatLayout;

  /**
   * _localFieldCount goes to ViewDataBinding and sizes its table of observed fields. The remaining
   * arguments are stored exactly as received, so a subclass must pass each view in this parameter
   * order.
   */
  protected ActivitySearchEntranceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClearSearchHistory,
      LayoutComplexSearchBinding layoutTopComplexsearch, LinearLayout linearSearchHistory,
      LinearLayout llHotWords, RecyclerView rcHotWords, RecyclerView rvSearchHot,
      WmFloatLayout wmFloatLayout) {
    // The parent must be constructed before the fields are assigned, and the fields are never
    // reassigned afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClearSearchHistory = ivClearSearchHistory;
    this.layoutTopComplexsearch = layoutTopComplexsearch;
    this.linearSearchHistory = linearSearchHistory;
    this.llHotWords = llHotWords;
    this.rcHotWords = rcHotWords;
    this.rvSearchHot = rvSearchHot;
    this.wmFloatLayout = wmFloatLayout;
  }

  @NonNull
  public static ActivitySearchEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the non-deprecated route; its only addition is the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root and attached only when attachToRoot is true. The binding
    // the layout produces is returned cast to this type.
    return ViewDataBinding.<ActivitySearchEntranceBinding>inflateInternal(inflater, R.layout.activity_search_entrance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so it continues through the overload below with a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and has no layout
    // params from a parent.
    return ViewDataBinding.<ActivitySearchEntranceBinding>inflateInternal(inflater, R.layout.activity_search_entrance, null, false, component);
  }

  /**
   * Wraps a view that is already inflated rather than inflating a new one.
   */
  public static ActivitySearchEntranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchEntranceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_search_entrance, or the cast fails.
    return (ActivitySearchEntranceBinding)bind(component, view, R.layout.activity_search_entrance);
  }
}
