/*
 * Typed access to dialog_app_home_share. The constructor stores the close-arrow binding and the
 * six views once, in final fields. The static inflate and bind overloads reach the base
 * ViewDataBinding helpers with R.layout.dialog_app_home_share. The short overloads add
 * DataBindingUtil's default component before calling the deprecated ones, so both paths build the
 * same kind of object. Callers read the views from these fields as soon as inflate or bind
 * returns.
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
 * Binding for dialog_app_home_share: the included close arrow, the share and collect entries and
 * the cancel button.
 */
public abstract class DialogAppHomeShareBinding extends ViewDataBinding {
  /**
   * The binding of the included layout_dialog_close_arrow, not a view.
   */
  @NonNull
  public final LayoutDialogCloseArrowBinding ctlDialogClose;

  @NonNull
  public final ImageView imgColloct;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final ImageView wxLogo;

  /**
   * Stores each argument as given. Three parameters are ImageViews and three are TextViews, so a
   * caller that breaks the parameter order puts views in the wrong fields with no compile error.
   */
  protected DialogAppHomeShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDialogCloseArrowBinding ctlDialogClose, ImageView imgColloct, ImageView imgShare,
      TextView tvCancle, TextView tvCollect, TextView tvShare, ImageView wxLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlDialogClose = ctlDialogClose;
    this.imgColloct = imgColloct;
    this.imgShare = imgShare;
    this.tvCancle = tvCancle;
    this.tvCollect = tvCollect;
    this.tvShare = tvShare;
    this.wxLogo = wxLogo;
  }

  @NonNull
  public static DialogAppHomeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is not null, the inflated root is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppHomeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAppHomeShareBinding>inflateInternal(inflater, R.layout.dialog_app_home_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAppHomeShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppHomeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the returned root is detached and built without parent layout
    // params.
    return ViewDataBinding.<DialogAppHomeShareBinding>inflateInternal(inflater, R.layout.dialog_app_home_share, null, false, component);
  }

  public static DialogAppHomeShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAppHomeShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_app_home_share, or the cast fails.
    return (DialogAppHomeShareBinding)bind(component, view, R.layout.dialog_app_home_share);
  }
}
