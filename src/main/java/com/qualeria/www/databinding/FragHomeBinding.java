/*
 * Data-binding type for the frag_home layout, exposing its views and two nested bindings for the
 * included search-bar and refresh-list layouts. Static factories inflate or bind frag_home and
 * return the subclass that ViewDataBinding selects for that layout id. Overloads without a
 * component pass the default component. FragHomeBindingImpl forwards invalidation, pending checks,
 * the lifecycle owner and execution to both nested bindings, so callers can drive all three
 * through this one object.
 */
package com.qualeria.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualeria.www.R;

public abstract class FragHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout groupLogin;

  @NonNull
  public final ImageView ivBottomLogin;

  @NonNull
  public final ImageView ivCloase;

  /**
   * Binding of the included layout_home_top_search layout, not a View; its views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final LayoutHomeTopSearchBinding layoutTopSearchentrance;

  /**
   * Binding of the included layout_refresh_recycleview layout, handled the same way as
   * layoutTopSearchentrance.
   */
  @NonNull
  public final LayoutRefreshRecycleviewBinding refreshRc;

  @NonNull
  public final View topHomeView;

  @NonNull
  public final TextView tvBottomLoginTip;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final View viewBg;

  @NonNull
  public final ImageView viewBottom;

  @NonNull
  public final View viewLoginBg;

  /**
   * FragHomeBindingImpl passes 2 as _localFieldCount, one observed field per included binding, so
   * changes in either child reach its onFieldChange.
   */
  protected FragHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout groupLogin, ImageView ivBottomLogin, ImageView ivCloase,
      LayoutHomeTopSearchBinding layoutTopSearchentrance,
      LayoutRefreshRecycleviewBinding refreshRc, View topHomeView, TextView tvBottomLoginTip,
      TextView tvLogin, View viewBg, ImageView viewBottom, View viewLoginBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupLogin = groupLogin;
    this.ivBottomLogin = ivBottomLogin;
    this.ivCloase = ivCloase;
    this.layoutTopSearchentrance = layoutTopSearchentrance;
    this.refreshRc = refreshRc;
    this.topHomeView = topHomeView;
    this.tvBottomLoginTip = tvBottomLoginTip;
    this.tvLogin = tvLogin;
    this.viewBg = viewBg;
    this.viewBottom = viewBottom;
    this.viewLoginBg = viewLoginBg;
  }

  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false only borrows root's layout params.
    return ViewDataBinding.<FragHomeBinding>inflateInternal(inflater, R.layout.frag_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragHomeBinding>inflateInternal(inflater, R.layout.frag_home, null, false, component);
  }

  public static FragHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a frag_home tree for this cast to hold.
    return (FragHomeBinding)bind(component, view, R.layout.frag_home);
  }
}
