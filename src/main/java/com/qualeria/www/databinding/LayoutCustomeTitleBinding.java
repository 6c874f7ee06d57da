/*
 * Typed access to layout_custome_title. The LinearLayout container llTitle and the right-hand
 * TextView tvRight are exposed as final fields set once. Every inflate overload reaches
 * inflateInternal with R.layout.layout_custome_title, and every bind overload reaches the base
 * bind with that id. The non-deprecated overloads only insert DataBindingUtil's default component
 * before delegating.
 */
package com.qualeria.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualeria.www.R;

/**
 * Binding for the row of WmTabLayout: the container the tabs are added to and the right-hand
 * button.
 */
public abstract class LayoutCustomeTitleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvRight;

  /**
   * The two types differ, so swapping llTitle and tvRight in a call is caught at compile time.
   */
  protected LayoutCustomeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTitle, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.tvRight = tvRight;
  }

  @NonNull
  public static LayoutCustomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the new root is added to root; with a null root
    // it stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomeTitleBinding>inflateInternal(inflater, R.layout.layout_custome_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root has no parent layout params until it is added somewhere.
    return ViewDataBinding.<LayoutCustomeTitleBinding>inflateInternal(inflater, R.layout.layout_custome_title, null, false, component);
  }

  public static LayoutCustomeTitleBinding bind(@NonNull View view) {
    // Goes through bind(view, component), so the default component is used here too.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomeTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_custome_title, or the cast fails.
    return (LayoutCustomeTitleBinding)bind(component, view, R.layout.layout_custome_title);
  }
}
