/*
 * Holds the views of frag_template_center: two RecyclerViews, a ConstraintLayout and two included
 * layouts, each of the latter exposed as its own binding object. It declares no bindable variable,
 * so there is no setter, and callers fill the RecyclerViews and included bindings themselves.
 * Every inflate and bind overload goes through ViewDataBinding with R.layout.frag_template_center.
 * The default DataBindingComponent is used unless one is passed to a deprecated overload.
 */
package com.qualeria.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualeria.www.R;

public abstract class FragTemplateCenterBinding extends ViewDataBinding {

  /**
   * The included layout's views are reached through this binding object rather than as fields of
   * this class.
   */
  @NonNull
  public final LayoutEmptyBinding layoutEmpty;

  @NonNull
  public final LayoutHomeTopSearchBinding layoutTopSearchentrance;

  @NonNull
  public final RecyclerView rcLiftTab;

  @NonNull
  public final RecyclerView rcTemplageCcenterCalss;

  @NonNull
  public final ConstraintLayout rootview;

  /**
   * Views are assigned in parameter order, so the concrete subclass must pass them in this same
   * order.
   */
  protected FragTemplateCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEmptyBinding layoutEmpty, LayoutHomeTopSearchBinding layoutTopSearchentrance,
      RecyclerView rcLiftTab, RecyclerView rcTemplageCcenterCalss, ConstraintLayout rootview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.layoutTopSearchentrance = layoutTopSearchentrance;
    this.rcLiftTab = rcLiftTab;
    this.rcTemplageCcenterCalss = rcTemplageCcenterCalss;
    this.rootview = rootview;
  }

  @NonNull
  public static FragTemplateCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragTemplateCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root. Otherwise root, when non-null,
    // only supplies layout parameters.
    return ViewDataBinding.<FragTemplateCenterBinding>inflateInternal(inflater, R.layout.frag_template_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragTemplateCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragTemplateCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root view.
    return ViewDataBinding.<FragTemplateCenterBinding>inflateInternal(inflater, R.layout.frag_template_center, null, false, component);
  }

  public static FragTemplateCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragTemplateCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from frag_template_center; the base call looks up the binding
    // for that layout id.
    return (FragTemplateCenterBinding)bind(component, view, R.layout.frag_template_center);
  }
}
