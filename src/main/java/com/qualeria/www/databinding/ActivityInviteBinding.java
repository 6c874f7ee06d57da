/*
 * Abstract data-binding type for the invite layout, exposing a background image, an included title
 * bar binding and an invite-code text view. The inflate and bind overloads route through the
 * library with this layout's resource id, using the default component when none is passed. The
 * generated subclass supplies the views through the protected constructor.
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

@SuppressWarnings("unchecked")
public abstract class ActivityInviteBinding extends ViewDataBinding {
  public final ImageView bg;

  /**
   * Holds the included layout's binding object rather than a view; the subclass registers it as a
   * child so it is invalidated and executed along with this binding.
   */
  public final LayoutTitlebarBinding ctlTitle;

  public final TextView tvInviteCode;

  protected ActivityInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, LayoutTitlebarBinding ctlTitle, TextView tvInviteCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.ctlTitle = ctlTitle;
    this.tvInviteCode = tvInviteCode;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ActivityInviteBinding>inflateInternal(inflater, R.layout.activity_invite, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteBinding>inflateInternal(inflater, R.layout.activity_invite, null, false, component);
  }
  public static ActivityInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result; the layout id selects which binding class is built for this
    // view.
    return (ActivityInviteBinding)bind(component, view, R.layout.activity_invite);
  }
}
