/*
 * Holds typed references to the views of activity_template_class_all and the static methods that
 * create or attach an instance. The inflate overloads end in ViewDataBinding.inflateInternal with
 * this layout's id, and bind ends in ViewDataBinding's bind. Overloads that lack a component
 * supply DataBindingUtil's default. The four fields are final and set only in the constructor.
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
 * Binding for activity_template_class_all: the included title bar and the refreshable list with its
 * load state.
 */
public abstract class ActivityTemplateClassAllBinding extends ViewDataBinding {
  /**
   * The binding of the included layout_titlebar, not a view.
   */
  @NonNull
  public final LayoutTitlebarBinding layoutTitle;

  /**
   * ListLoadStateLayout comes from this app's weight package and is held as that type.
   */
  @NonNull
  public final ListLoadStateLayout loadLayout;

  @NonNull
  public final RecyclerView recycleview;

  /**
   * The refresh container is a SmartRefreshLayout from the com.scwang.smart library.
   */
  @NonNull
  public final SmartRefreshLayout smartRefhresh;

  /**
   * The arguments are stored in the order received, so a subclass must pass each slot to the
   * parameter of matching type and position.
   */
  protected ActivityTemplateClassAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTitlebarBinding layoutTitle, ListLoadStateLayout loadLayout,
      RecyclerView recycleview, SmartRefreshLayout smartRefhresh) {
    // _localFieldCount sets how many local fields ViewDataBinding observes for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.loadLayout = loadLayout;
    this.recycleview = recycleview;
    this.smartRefhresh = smartRefhresh;
  }

  @NonNull
  public static ActivityTemplateClassAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and continues to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplateClassAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_template_class_all under root, attaching only when attachToRoot is true,
    // and returns the binding cast to this type.
    return ViewDataBinding.<ActivityTemplateClassAllBinding>inflateInternal(inflater, R.layout.activity_template_class_all, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTemplateClassAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when there is no parent; it passes through the overload with a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplateClassAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back without a parent and does not receive a parent's layout params.
    return ViewDataBinding.<ActivityTemplateClassAllBinding>inflateInternal(inflater, R.layout.activity_template_class_all, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static ActivityTemplateClassAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTemplateClassAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_template_class_all, or the cast fails.
    return (ActivityTemplateClassAllBinding)bind(component, view, R.layout.activity_template_class_all);
  }
}
