/*
 * Exposes the ImageView iv and the TextViews tvDesc and tvReload of layout_list_load_sir, so
 * callers can reach the image and both texts directly. Its inflate overloads create the tree and
 * its bind overloads wrap an existing root, and all of them end in ViewDataBinding with this
 * layout id. The concrete subclass supplies the three views to the protected constructor.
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
 * Binding for ListLoadStateLayout: the state image, its description and the reload button.
 */
public abstract class LayoutListLoadSirBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvReload;

  /**
   * The views arrive already found and cast by the subclass, in the order iv, tvDesc, tvReload,
   * which matches slots 1 to 3 there.
   */
  protected LayoutListLoadSirBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView tvDesc, TextView tvReload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvDesc = tvDesc;
    this.tvReload = tvReload;
  }

  @NonNull
  public static LayoutListLoadSirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListLoadSirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutListLoadSirBinding>inflateInternal(inflater, R.layout.layout_list_load_sir, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutListLoadSirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListLoadSirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached binding: nothing is added to a parent, and no parent layout params are
    // applied to the root.
    return ViewDataBinding.<LayoutListLoadSirBinding>inflateInternal(inflater, R.layout.layout_list_load_sir, null, false, component);
  }

  public static LayoutListLoadSirBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListLoadSirBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_list_load_sir, or the cast fails.
    return (LayoutListLoadSirBinding)bind(component, view, R.layout.layout_list_load_sir);
  }
}
