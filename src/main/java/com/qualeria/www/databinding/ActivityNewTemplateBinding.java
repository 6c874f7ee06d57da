/*
 * Gives typed access to the activity_new_template layout. Its public final fields hold plain
 * views, two edit texts, a RecyclerView, and titleBar, which is a nested binding for an included
 * title bar. Each field is set once by the protected constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_new_template, and every bind overload
 * ends in ViewDataBinding.bind with that id. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.qualeria.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualeria.www.R;

/**
 * Abstract because mapping views and tracking rebinds are done by ActivityNewTemplateBindingImpl.
 */
public abstract class ActivityNewTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final View bgEtHeight;

  @NonNull
  public final View bgEtWidth;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etWidth;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView px1;

  @NonNull
  public final TextView px2;

  @NonNull
  public final RecyclerView rcTemplates;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  /**
   * A nested binding, not a view. Its own fields reach the title bar's views, and its rebinds run
   * through this binding.
   */
  @NonNull
  public final LayoutTitlebarBinding titleBar;

  @NonNull
  public final TextView tvCreate;

  /**
   * ActivityNewTemplateBindingImpl passes a local field count of 1 because titleBar is observed.
   * Each argument is stored in the field of the same name, so the parameter order must match.
   */
  protected ActivityNewTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, View bgEtHeight, View bgEtWidth, EditText etHeight, EditText etWidth,
      ImageView ivClose, TextView px1, TextView px2, RecyclerView rcTemplates, TextView title,
      TextView title2, LayoutTitlebarBinding titleBar, TextView tvCreate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.bgEtHeight = bgEtHeight;
    this.bgEtWidth = bgEtWidth;
    this.etHeight = etHeight;
    this.etWidth = etWidth;
    this.ivClose = ivClose;
    this.px1 = px1;
    this.px2 = px2;
    this.rcTemplates = rcTemplates;
    this.title = title;
    this.title2 = title2;
    this.titleBar = titleBar;
    this.tvCreate = tvCreate;
  }

  @NonNull
  public static ActivityNewTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters. The inflated view is not
    // added to it, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   *   DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ActivityNewTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding mapped to it, typed as this
    // class.
    return ViewDataBinding.<ActivityNewTemplateBinding>inflateInternal(inflater, R.layout.activity_new_template, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int,
   *   DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ActivityNewTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters apply until the view is attached.
    return ViewDataBinding.<ActivityNewTemplateBinding>inflateInternal(inflater, R.layout.activity_new_template, null, false, component);
  }

  public static ActivityNewTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static ActivityNewTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_new_template hierarchy.
    return (ActivityNewTemplateBinding)bind(component, view, R.layout.activity_new_template);
  }
}
