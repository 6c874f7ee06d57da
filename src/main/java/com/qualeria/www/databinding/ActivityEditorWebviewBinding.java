/*
 * Typed handle onto the activity_editor_webview layout. The root ConstraintLayout, a share image
 * and text, a divider, a BridgeWebView and the included title bar binding are exposed as final
 * fields, filled by the protected constructor. The inflate and bind overloads without a component
 * pass DataBindingUtil's default component to deprecated overloads. Those overloads call
 * inflateInternal or the base bind with this layout id and cast the result.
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

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.qualeria.www.R;

public abstract class ActivityEditorWebviewBinding extends ViewDataBinding {
  /**
   * Also the layout root: the concrete subclass fills it from slot 0 of its bindings.
   */
  @NonNull
  public final ConstraintLayout ctl;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LayoutTitlebarBinding layoutTitlebar;

  @NonNull
  public final TextView tvWebShare;

  @NonNull
  public final View viewline;

  @NonNull
  public final BridgeWebView webView;

  /**
   * Views arrive already cast by the subclass; this constructor only stores them.
   */
  protected ActivityEditorWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ctl, ImageView ivShare,
      LayoutTitlebarBinding layoutTitlebar, TextView tvWebShare, View viewline,
      BridgeWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctl = ctl;
    this.ivShare = ivShare;
    this.layoutTitlebar = layoutTitlebar;
    this.tvWebShare = tvWebShare;
    this.viewline = viewline;
    this.webView = webView;
  }

  @NonNull
  public static ActivityEditorWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Short form for callers without a component; it forwards to the four-argument overload with
    // the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditorWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditorWebviewBinding>inflateInternal(inflater, R.layout.activity_editor_webview, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityEditorWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditorWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false, so the root is returned unattached, and its root-level layout
    // parameters have no parent to apply to.
    return ViewDataBinding.<ActivityEditorWebviewBinding>inflateInternal(inflater, R.layout.activity_editor_webview, null, false, component);
  }

  public static ActivityEditorWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditorWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree came from activity_editor_webview.
    return (ActivityEditorWebviewBinding)bind(component, view, R.layout.activity_editor_webview);
  }
}
