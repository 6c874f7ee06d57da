/*
 * Declares the typed view fields for the little red book screen, together with the static entry
 * points that inflate or bind its layout. A subclass supplies the views already pulled from the
 * tree, and the constructor stores them so that callers can reach each view directly. Every
 * inflate overload ends in inflateInternal with the activity_little_red_book layout id. The bind
 * overloads look up the binding for a view that already holds that layout. Variants without a
 * component use the default binding component.
 */
package com.qualeria.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.qualeria.www.R;
import com.qualeria.www.weight.ListLoadStateLayout;
import com.qualeria.www.weight.nestedscrollview.NestedScrollLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityLittleRedBookBinding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor, so each view reference stays fixed for
   * the life of the binding.
   */
  @NonNull
  public final ConstraintLayout clRedbookTop;

  @NonNull
  public final ConstraintLayout ctl;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivRedbookLogo;

  @NonNull
  public final ListLoadStateLayout loadLayout;

  @NonNull
  public final NestedScrollLayout nestedScrollview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLittleredbook;

  @NonNull
  public final ShapeTextView stvContentBottom;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContentDesc;

  @NonNull
  public final TextView tvContentIntro;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes to the base class to size its observed-field table. The views arrive in
   * alphabetical field order, and the subclass must pass them in that same order.
   */
  protected ActivityLittleRedBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRedbookTop, ConstraintLayout ctl, ImageView imgBack,
      ImageView ivRedbookLogo, ListLoadStateLayout loadLayout, NestedScrollLayout nestedScrollview,
      SmartRefreshLayout refreshLayout, RecyclerView rvLittleredbook, ShapeTextView stvContentBottom,
      Toolbar toolbar, TextView tvContentDesc, TextView tvContentIntro, TextView tvContentTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRedbookTop = clRedbookTop;
    this.ctl = ctl;
    this.imgBack = imgBack;
    this.ivRedbookLogo = ivRedbookLogo;
    this.loadLayout = loadLayout;
    this.nestedScrollview = nestedScrollview;
    this.refreshLayout = refreshLayout;
    this.rvLittleredbook = rvLittleredbook;
    this.stvContentBottom = stvContentBottom;
    this.toolbar = toolbar;
    this.tvContentDesc = tvContentDesc;
    this.tvContentIntro = tvContentIntro;
    this.tvContentTitle = tvContentTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component and no parent, so the root is created without parent layout params.
   */
  @NonNull
  public static ActivityLittleRedBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityLittleRedBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLittleRedBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLittleRedBookBinding>inflateInternal(inflater, R.layout.activity_little_red_book, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the result is never attached.
   */
  @NonNull
  @Deprecated
  public static ActivityLittleRedBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLittleRedBookBinding>inflateInternal(inflater, R.layout.activity_little_red_book, null, false, component);
  }

  /**
   * Uses the default component and is meant for a view already inflated from this layout.
   */
  public static ActivityLittleRedBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLittleRedBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found belongs to this layout.
    return (ActivityLittleRedBookBinding)bind(component, view, R.layout.activity_little_red_book);
  }
}
