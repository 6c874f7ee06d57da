/*
 * Gives typed access to the activity_normal_web_view layout. Its fields hold a WebView, a
 * ProgressBar, share controls, a divider view, and layoutTitlebar, a nested binding for an
 * included title bar. Each field is set once by the protected constructor. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.activity_normal_web_view, and every bind
 * overload ends in ViewDataBinding.bind with that id. The component-less overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.qualeria.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualeria.www.R;

/**
 * Abstract because ActivityNormalWebViewBindingImpl maps the views and handles rebinding.
 */
public abstract class ActivityNormalWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShare;

  /**
   * A nested binding rather than a view. The title bar's own views are reached through its fields.
   */
  @NonNull
  public final LayoutTitlebarBinding layoutTitlebar;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvWebShare;

  @NonNull
  public final View viewline;

  @NonNull
  public final WebView webView;

  /**
   * ActivityNormalWebViewBindingImpl passes a local field count of 1 for layoutTitlebar. Each
   * argument is stored in its same-named field, so the argument order must match.
   */
  protected ActivityNormalWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShare, LayoutTitlebarBinding layoutTitlebar, ProgressBar pbLoading,
      TextView tvWebShare, View viewline, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShare = ivShare;
    this.layoutTitlebar = layoutTitlebar;
    this.pbLoading = pbLoading;
    this.tvWebShare = tvWebShare;
    this.viewline = viewline;
    this.webView = webView;
  }

  @NonNull
  public static ActivityNormalWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and may be null.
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
  public static ActivityNormalWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the mapped binding typed as this class.
    return ViewDataBinding.<ActivityNormalWebViewBinding>inflateInternal(inflater, R.layout.activity_normal_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNormalWebViewBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityNormalWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters apply yet.
    return ViewDataBinding.<ActivityNormalWebViewBinding>inflateInternal(inflater, R.layout.activity_normal_web_view, null, false, component);
  }

  public static ActivityNormalWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static ActivityNormalWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_normal_web_view hierarchy.
    return (ActivityNormalWebViewBinding)bind(component, view, R.layout.activity_normal_web_view);
  }
}
