/*
 * Binding type for activity_receive_welfare: an invite code field, a confirm text view and the
 * binding of an included title bar. The static inflate and bind methods all end in
 * ViewDataBinding's shared helpers with this layout's id, and WmBaseActivity reaches the
 * one-argument inflate by reflection.
 */
package com.qualeria.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualeria.www.R;

/**
 * Binding for activity_receive_welfare: the included title bar, the invite code field and its
 * confirm button.
 */
public abstract class ActivityReceiveWelfareBinding extends ViewDataBinding {
  /**
   * Holds the invite code the user types.
   */
  @NonNull
  public final EditText etInvitaCode;

  /**
   * The binding of the included layout_titlebar, not a view.
   */
  @NonNull
  public final LayoutTitlebarBinding layoutTitle;

  /**
   * The confirm view; it is a plain TextView.
   */
  @NonNull
  public final TextView tvConfirm;

  /**
   * All three references are final, set once here by the subclass that mapped the layout.
   */
  protected ActivityReceiveWelfareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etInvitaCode, LayoutTitlebarBinding layoutTitle,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInvitaCode = etInvitaCode;
    // Views inside the title bar are reached through this nested binding.
    this.layoutTitle = layoutTitle;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Uses the app-wide default binding component.
   */
  @NonNull
  public static ActivityReceiveWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiveWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks what is inflated, and the result is cast to this binding type.
    return ViewDataBinding.<ActivityReceiveWelfareBinding>inflateInternal(inflater, R.layout.activity_receive_welfare, root, attachToRoot, component);
  }

  /**
   * WmBaseActivity finds this overload by reflection.
   */
  @NonNull
  public static ActivityReceiveWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiveWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityReceiveWelfareBinding>inflateInternal(inflater, R.layout.activity_receive_welfare, null, false, component);
  }

  /**
   * Binds a view that has already been inflated instead of inflating a new one.
   */
  public static ActivityReceiveWelfareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiveWelfareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_receive_welfare, or the cast fails.
    return (ActivityReceiveWelfareBinding)bind(component, view, R.layout.activity_receive_welfare);
  }
}
