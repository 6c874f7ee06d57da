/*
 * Typed handle onto the activity_editor_export layout. It holds four image views, three text
 * views, a background view and the included title bar binding as final fields, set once by the
 * protected constructor. Two inflate overloads and one bind overload forward DataBindingUtil's
 * default component to deprecated variants that take an explicit component. Those variants call
 * inflateInternal or the base bind with the layout id. Inflating with only an inflater creates a
 * detached tree with no parent.
 */
package com.qualeria.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualeria.www.R;

public abstract class ActivityEditorExportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExport;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView ivWxCircle;

  /**
   * Binding object for the included title bar layout; its views are reached through its own
   * fields.
   */
  @NonNull
  public final LayoutTitlebarBinding titleBar;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvWxCircle;

  @NonNull
  public final View viewBg;

  /**
   * Argument order differs from the layout's slot order; the concrete subclass supplies each view,
   * cast from its bindings slot.
   */
  protected ActivityEditorExportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivExport, ImageView ivSave, ImageView ivWx,
      ImageView ivWxCircle, LayoutTitlebarBinding titleBar, TextView tvSave, TextView tvWx,
      TextView tvWxCircle, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExport = ivExport;
    this.ivSave = ivSave;
    this.ivWx = ivWx;
    this.ivWxCircle = ivWxCircle;
    this.titleBar = titleBar;
    this.tvSave = tvSave;
    this.tvWx = tvWx;
    this.tvWxCircle = tvWxCircle;
    this.viewBg = viewBg;
  }

  @NonNull
  public static ActivityEditorExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditorExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent; with a null parent it
    // stays detached.
    return ViewDataBinding.<ActivityEditorExportBinding>inflateInternal(inflater, R.layout.activity_editor_export, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityEditorExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditorExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditorExportBinding>inflateInternal(inflater, R.layout.activity_editor_export, null, false, component);
  }

  public static ActivityEditorExportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditorExportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_editor_export.
    return (ActivityEditorExportBinding)bind(component, view, R.layout.activity_editor_export);
  }
}
