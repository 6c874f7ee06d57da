/*
 * Declares the typed view fields and two bindable variables, a view model and a click proxy, for
 * the activity_selected_wallpaper_detail layout. Subclasses must implement setVm and
 * setProxyClick, while the getters just return the stored field. The static inflate and bind
 * overloads all pass that layout's resource id to ViewDataBinding, filling in DataBindingUtil's
 * default component when the caller supplies none.
 */
package com.qualeria.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.qualeria.www.R;
import com.qualeria.www.ui.activity.SelectedWallPaperDetailActivity;
import com.qualeria.www.viewmodel.request.RequestSelectedWallPapersListChildViewModel;

public abstract class ActivitySelectedWallpaperDetailBinding extends ViewDataBinding {

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView downloadOroPenMember;

  @NonNull
  public final Group groupBottom;

  @NonNull
  public final View viewBg;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Assigned by the subclass's setVm, which also marks the binding dirty.
   */
  @Bindable
  protected RequestSelectedWallPapersListChildViewModel mVm;

  /**
   * Read at click time by the subclass's click callback, so a null value makes clicks do nothing.
   */
  @Bindable
  protected SelectedWallPaperDetailActivity.ProxyClick mProxyClick;

  /**
   * View references come from the subclass, which casts them out of its mapped bindings array;
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  protected ActivitySelectedWallpaperDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView back, TextView downloadOroPenMember, Group groupBottom,
      View viewBg, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.downloadOroPenMember = downloadOroPenMember;
    this.groupBottom = groupBottom;
    this.viewBg = viewBg;
    this.viewPager = viewPager;
  }

  public abstract void setVm(RequestSelectedWallPapersListChildViewModel vm);

  public RequestSelectedWallPapersListChildViewModel getVm() {
    return mVm;
  }

  public abstract void setProxyClick(SelectedWallPaperDetailActivity.ProxyClick proxyClick);

  public SelectedWallPaperDetailActivity.ProxyClick getProxyClick() {
    return mProxyClick;
  }

  @NonNull
  public static ActivitySelectedWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the layout is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectedWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectedWallpaperDetailBinding>inflateInternal(inflater, R.layout.activity_selected_wallpaper_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectedWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectedWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is attached nowhere and the caller must
    // add it.
    return ViewDataBinding.<ActivitySelectedWallpaperDetailBinding>inflateInternal(inflater, R.layout.activity_selected_wallpaper_detail, null, false, component);
  }

  public static ActivitySelectedWallpaperDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectedWallpaperDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (ActivitySelectedWallpaperDetailBinding)bind(component, view, R.layout.activity_selected_wallpaper_detail);
  }
}
