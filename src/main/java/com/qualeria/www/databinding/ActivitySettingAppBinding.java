/*
 * Declares typed references for the activity_setting_app layout: an included title bar binding,
 * two text views and five WmBaseItemLayout rows, with no bindable variables. The static inflate
 * and bind overloads pass that layout's resource id to ViewDataBinding, using DataBindingUtil's
 * default component when the caller gives none.
 */
package com.qualeria.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualeria.www.R;
import com.qualeria.www.weight.WmBaseItemLayout;

public abstract class ActivitySettingAppBinding extends ViewDataBinding {

  @NonNull
  public final LayoutTitlebarBinding layoutTitle;

  @NonNull
  public final TextView loginout;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final WmBaseItemLayout wilPersionAgreement;

  @NonNull
  public final WmBaseItemLayout wilPersionData;

  @NonNull
  public final WmBaseItemLayout wilPersionPhone;

  @NonNull
  public final WmBaseItemLayout wilPersionPrivacy;

  @NonNull
  public final WmBaseItemLayout wilPersionVersion;

  /**
   * The subclass supplies each reference, already cast from its mapped bindings array;
   * _localFieldCount is how many observable fields the base class watches.
   */
  protected ActivitySettingAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitlebarBinding layoutTitle, TextView loginout, TextView tvDeleteAccount,
      WmBaseItemLayout wilPersionAgreement, WmBaseItemLayout wilPersionData,
      WmBaseItemLayout wilPersionPhone, WmBaseItemLayout wilPersionPrivacy,
      WmBaseItemLayout wilPersionVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.loginout = loginout;
    this.tvDeleteAccount = tvDeleteAccount;
    this.wilPersionAgreement = wilPersionAgreement;
    this.wilPersionData = wilPersionData;
    this.wilPersionPhone = wilPersionPhone;
    this.wilPersionPrivacy = wilPersionPrivacy;
    this.wilPersionVersion = wilPersionVersion;
  }

  @NonNull
  public static ActivitySettingAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated tree to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingAppBinding>inflateInternal(inflater, R.layout.activity_setting_app, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<ActivitySettingAppBinding>inflateInternal(inflater, R.layout.activity_setting_app, null, false, component);
  }

  public static ActivitySettingAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingAppBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_setting_app and casts the result.
    return (ActivitySettingAppBinding)bind(component, view, R.layout.activity_setting_app);
  }
}
