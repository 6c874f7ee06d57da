/*
 * Declares the typed handle for the material-library screen layout. It exposes the title bar as a
 * nested binding named ctlTitle, a LinearLayout and ImageView for the top tips, a
 * SmartRefreshLayout and RecyclerView, a load-state layout, and a horizontal ProgressBar with a
 * TextView. The protected constructor stores eight references that the subclass extracts from the
 * inflated tree. The static inflate and bind methods resolve R.layout.activity_my_material_library
 * through ViewDataBinding, using DataBindingUtil's default component unless one is supplied.
 */
package com.qualeria.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualeria.www.R;
import com.qualeria.www.weight.ListLoadStateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMyMaterialLibraryBinding extends ViewDataBinding {
  /**
   * ctlTitle is the title bar's own binding rather than a view, so the title's views are reached
   * through its fields.
   */
  @NonNull
  public final LayoutTitlebarBinding ctlTitle;

  @NonNull
  public final ImageView ivMaterialToptipsClose;

  @NonNull
  public final LinearLayout linMaterialToptips;

  @NonNull
  public final ListLoadStateLayout loadLayout;

  @NonNull
  public final ProgressBar progressHorizontal;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMaterial;

  @NonNull
  public final TextView tvProgress;

  /**
   * _localFieldCount is how many observed fields ViewDataBinding tracks; the subclass passes 1,
   * for ctlTitle. Each view argument arrives already cast from the mapped array.
   */
  protected ActivityMyMaterialLibraryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTitlebarBinding ctlTitle, ImageView ivMaterialToptipsClose,
      LinearLayout linMaterialToptips, ListLoadStateLayout loadLayout,
      ProgressBar progressHorizontal, SmartRefreshLayout refreshLayout, RecyclerView rvMaterial,
      TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlTitle = ctlTitle;
    this.ivMaterialToptipsClose = ivMaterialToptipsClose;
    this.linMaterialToptips = linMaterialToptips;
    this.loadLayout = loadLayout;
    this.progressHorizontal = progressHorizontal;
    this.refreshLayout = refreshLayout;
    this.rvMaterial = rvMaterial;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static ActivityMyMaterialLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent while leaving attachToRoot false still gives the new root view the parent's
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityMyMaterialLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyMaterialLibraryBinding>inflateInternal(inflater, R.layout.activity_my_material_library, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyMaterialLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityMyMaterialLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates detached, with no parent and no attachment, so the caller must add the root
    // view itself.
    return ViewDataBinding.<ActivityMyMaterialLibraryBinding>inflateInternal(inflater, R.layout.activity_my_material_library, null, false, component);
  }

  public static ActivityMyMaterialLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityMyMaterialLibraryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_my_material_library, whose layout id
    // selects this binding class.
    return (ActivityMyMaterialLibraryBinding)bind(component, view, R.layout.activity_my_material_library);
  }
}
