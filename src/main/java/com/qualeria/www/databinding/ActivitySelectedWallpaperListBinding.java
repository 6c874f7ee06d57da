/*
 * Declares typed references for the activity_selected_wallpaper_list layout: an empty-state
 * layout, an included title bar binding, a MagicIndicator, a ViewPager2 and a divider view, with
 * no bindable variables. The static inflate and bind overloads pass that layout's resource id to
 * ViewDataBinding, filling in DataBindingUtil's default component when none is given.
 */
package com.qualeria.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.qualeria.www.R;
import com.qualeria.www.weight.ListLoadStateLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivitySelectedWallpaperListBinding extends ViewDataBinding {

  @NonNull
  public final ListLoadStateLayout layoutEmpty;

  /**
   * A nested binding rather than a view; reach the title bar's views through its own fields.
   */
  @NonNull
  public final LayoutTitlebarBinding layoutTitle;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewline;

  /**
   * The subclass casts each reference out of its mapped array; _localFieldCount is how many
   * observable fields the base class watches.
   */
  protected ActivitySelectedWallpaperListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListLoadStateLayout layoutEmpty, LayoutTitlebarBinding layoutTitle,
      MagicIndicator magicIndicator, ViewPager2 viewPager, View viewline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.layoutTitle = layoutTitle;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
    this.viewline = viewline;
  }

  @NonNull
  public static ActivitySelectedWallpaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated view to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectedWallpaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectedWallpaperListBinding>inflateInternal(inflater, R.layout.activity_selected_wallpaper_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectedWallpaperListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectedWallpaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the caller must attach the returned root view.
    return ViewDataBinding.<ActivitySelectedWallpaperListBinding>inflateInternal(inflater, R.layout.activity_selected_wallpaper_list, null, false, component);
  }

  public static ActivitySelectedWallpaperListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectedWallpaperListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result.
    return (ActivitySelectedWallpaperListBinding)bind(component, view, R.layout.activity_selected_wallpaper_list);
  }
}
