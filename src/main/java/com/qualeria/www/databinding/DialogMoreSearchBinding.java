/*
 * Declares the view fields of R.layout.dialog_more_search for a subclass that maps them from the
 * inflated tree: a root ConstraintLayout, a close-arrow include, a RecyclerView and two TextViews.
 * No bindable variables are defined. The static inflate and bind methods hand the layout id to
 * ViewDataBinding, and the short forms supply DataBindingUtil.getDefaultComponent().
 */
package com.qualeria.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualeria.www.R;

public abstract class DialogMoreSearchBinding extends ViewDataBinding {
  /**
   * The subclass fills ctl from slot 0, the root of the mapped tree.
   */
  @NonNull
  public final ConstraintLayout ctl;

  @NonNull
  public final LayoutDialogCloseArrowBinding layoutclose;

  @NonNull
  public final RecyclerView rcMoreSearch;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  /**
   * Parameters list tvConfirm before tvReset, and the subclass has to pass them in that order.
   */
  protected DialogMoreSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctl, LayoutDialogCloseArrowBinding layoutclose, RecyclerView rcMoreSearch,
      TextView tvConfirm, TextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctl = ctl;
    this.layoutclose = layoutclose;
    this.rcMoreSearch = rcMoreSearch;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
  }

  @NonNull
  public static DialogMoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding of the inflated dialog_more_search. When attachToRoot is false, the
    // caller adds getRoot() itself.
    return ViewDataBinding.<DialogMoreSearchBinding>inflateInternal(inflater, R.layout.dialog_more_search, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMoreSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMoreSearchBinding>inflateInternal(inflater, R.layout.dialog_more_search, null, false, component);
  }

  public static DialogMoreSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMoreSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_more_search; the returned binding is cast to this base type.
    return (DialogMoreSearchBinding)bind(component, view, R.layout.dialog_more_search);
  }
}
