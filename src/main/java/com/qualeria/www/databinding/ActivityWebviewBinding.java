/*
 * Holds typed references to the views of activity_webview and the static methods that create or
 * attach an instance. The inflate overloads route through ViewDataBinding.inflateInternal with
 * this layout's id, and bind routes through ViewDataBinding's bind. Overloads without a component
 * fall back to DataBindingUtil's default.
 */
package com.qualeria.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.qualeria.www.R;

/**
 * Binding for activity_webview: the included title bar, the bridge web view and its loading bar.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
  /**
   * The binding of the included layout_titlebar, not a view.
   */
  @NonNull
  public final LayoutTitlebarBinding layoutTitlebar;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final BridgeWebView webView;

  /**
   * The arguments are stored in the order received, so a subclass must keep each view matched to
   * its parameter.
   */
  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitlebarBinding layoutTitlebar, ProgressBar pbLoading, BridgeWebView webView) {
    // _localFieldCount is passed to ViewDataBinding before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitlebar = layoutTitlebar;
    this.pbLoading = pbLoading;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and continues to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_webview under root, attaching only when attachToRoot is true, and casts
    // the result to this type.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root returns detached and has no layout params from a parent.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_webview, or the cast fails.
    return (ActivityWebviewBinding)bind(component, view, R.layout.activity_webview);
  }
}
