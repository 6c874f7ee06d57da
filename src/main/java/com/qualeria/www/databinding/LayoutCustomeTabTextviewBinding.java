/*
 * Typed access to layout_custome_tab_textview, a layout whose root is the single TextView held in
 * tvContent. Inflate overloads finish in inflateInternal with
 * R.layout.layout_custome_tab_textview, and bind overloads finish in the base bind with that id.
 * The short forms first add DataBindingUtil's default component. The concrete class passes the
 * root as tvContent, so getRoot and tvContent refer to the same view.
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
 * Binding for one tab of WmTabLayout; the root TextView itself is tvContent.
 */
public abstract class LayoutCustomeTabTextviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  protected LayoutCustomeTabTextviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static LayoutCustomeTabTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot counts only when root is not null; the tab view is then added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomeTabTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomeTabTextviewBinding>inflateInternal(inflater, R.layout.layout_custome_tab_textview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomeTabTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomeTabTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate with no parent layout params; a caller placing the tab must supply its own.
    return ViewDataBinding.<LayoutCustomeTabTextviewBinding>inflateInternal(inflater, R.layout.layout_custome_tab_textview, null, false, component);
  }

  public static LayoutCustomeTabTextviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomeTabTextviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_custome_tab_textview, or the cast fails.
    return (LayoutCustomeTabTextviewBinding)bind(component, view, R.layout.layout_custome_tab_textview);
  }
}
