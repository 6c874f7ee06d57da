/*
 * Abstract base of the data binding for layout_user_head_view. It exposes ivHeadView, tvNikceName
 * and tvDesc as final fields, while the root stays reachable only through getRoot(). A subclass
 * fills the fields from the inflated tree, and each inflate and bind overload ends in
 * ViewDataBinding with this layout's id; those without a component argument use DataBindingUtil's
 * default.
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

/**
 * Binding for UserHeadView: the avatar, the nickname and the line under it.
 */
public abstract class LayoutUserHeadViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeadView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNikceName;

  /**
   * Parameters come in the order ivHeadView, tvDesc, tvNikceName, which differs from the slot
   * order the subclass uses. The subclass passes 0 for _localFieldCount.
   */
  protected LayoutUserHeadViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeadView, TextView tvDesc, TextView tvNikceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadView = ivHeadView;
    this.tvDesc = tvDesc;
    this.tvNikceName = tvNikceName;
  }

  @NonNull
  public static LayoutUserHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUserHeadViewBinding>inflateInternal(inflater, R.layout.layout_user_head_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached. The caller must add getRoot() to a parent, whose default layout params
    // then apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutUserHeadViewBinding>inflateInternal(inflater, R.layout.layout_user_head_view, null, false, component);
  }

  public static LayoutUserHeadViewBinding bind(@NonNull View view) {
    // Uses the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserHeadViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_user_head_view, or the cast fails.
    return (LayoutUserHeadViewBinding)bind(component, view, R.layout.layout_user_head_view);
  }
}
