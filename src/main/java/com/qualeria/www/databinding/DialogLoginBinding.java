/*
 * Declares, for R.layout.dialog_login, the typed view fields, the two included sub-bindings and
 * the bindable click handler; storing the handler and binding the views are left to a subclass.
 * The static inflate and bind methods route through ViewDataBinding, which returns the binding
 * registered for the layout. The variants without a component pass
 * DataBindingUtil.getDefaultComponent(). The subclass constructor supplies every view once the
 * inflated tree is mapped, so the fields are final and set once.
 */
package com.qualeria.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualeria.commonui.edittext.WmClearEditText;
import com.qualeria.www.R;
import com.qualeria.www.dialog.Dialog_Login;

public abstract class DialogLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ckBox;

  @NonNull
  public final WmClearEditText etCode;

  @NonNull
  public final WmClearEditText etPhone;

  @NonNull
  public final Group groupAgument;

  @NonNull
  public final ImageView ivLoginTips;

  /**
   * layoutclose is a data binding of an included layout, so it has its own rebind cycle.
   * loginByOther is a separate binding object the subclass builds from its included view.
   */
  @NonNull
  public final LayoutDialogCloseArrowBinding layoutclose;

  @NonNull
  public final LayoutLoginByOtherBinding loginByOther;

  @NonNull
  public final TextView tvBindPhoneTip;

  @NonNull
  public final TextView tvCoutDownTime;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvServiceAgreement;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @Bindable
  protected Dialog_Login.ProxyClick mClick;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * subclass passes 1, for layoutclose.
   */
  protected DialogLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ckBox, WmClearEditText etCode, WmClearEditText etPhone, Group groupAgument,
      ImageView ivLoginTips, LayoutDialogCloseArrowBinding layoutclose,
      LayoutLoginByOtherBinding loginByOther, TextView tvBindPhoneTip, TextView tvCoutDownTime,
      TextView tvLogin, TextView tvServiceAgreement, View viewLine1, View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckBox = ckBox;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.groupAgument = groupAgument;
    this.ivLoginTips = ivLoginTips;
    this.layoutclose = layoutclose;
    this.loginByOther = loginByOther;
    this.tvBindPhoneTip = tvBindPhoneTip;
    this.tvCoutDownTime = tvCoutDownTime;
    this.tvLogin = tvLogin;
    this.tvServiceAgreement = tvServiceAgreement;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  /**
   * Left abstract so the subclass can store the handler together with its dirty bit and its rebind
   * request.
   */
  public abstract void setClick(@Nullable Dialog_Login.ProxyClick click);

  @Nullable
  public Dialog_Login.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_login and returns its binding, attaching the view
    // to root only when attachToRoot is true.
    return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller has to add getRoot() to a container itself.
    return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, null, false, component);
  }

  public static DialogLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the dialog_login layout; the result is cast to this base type.
    return (DialogLoginBinding)bind(component, view, R.layout.dialog_login);
  }
}
