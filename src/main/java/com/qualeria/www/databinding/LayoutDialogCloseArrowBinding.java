/*
 * Exposes the three views of layout_dialog_close_arrow as final fields and offers static factories
 * that either inflate that layout or wrap a tree that is already inflated. Each inflate and bind
 * overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). Those twins hand the layout id to ViewDataBinding, which
 * builds the concrete subclass and fills the fields through the protected constructor.
 */
package com.qualeria.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualeria.www.R;

/**
 * Binding for the close strip at the top of the bottom dialogs; ctlDialogClose is the root.
 */
public abstract class LayoutDialogCloseArrowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlDialogClose;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final View viewbg;

  /**
   * Subclasses pass views they have already found in the inflated tree; _localFieldCount is the
   * number of observable fields they track and goes straight to ViewDataBinding.
   */
  protected LayoutDialogCloseArrowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ctlDialogClose, ImageView imgClose, View viewbg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlDialogClose = ctlDialogClose;
    this.imgClose = imgClose;
    this.viewbg = viewbg;
  }

  @NonNull
  public static LayoutDialogCloseArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogCloseArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot only takes effect when root is given, in which case the
    // inflated tree is also added to root.
    return ViewDataBinding.<LayoutDialogCloseArrowBinding>inflateInternal(inflater, R.layout.layout_dialog_close_arrow, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogCloseArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogCloseArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<LayoutDialogCloseArrowBinding>inflateInternal(inflater, R.layout.layout_dialog_close_arrow, null, false, component);
  }

  public static LayoutDialogCloseArrowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogCloseArrowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_dialog_close_arrow, or the cast fails.
    return (LayoutDialogCloseArrowBinding)bind(component, view, R.layout.layout_dialog_close_arrow);
  }
}
