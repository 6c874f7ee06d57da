/*
 * Binding base for layout_fragment_pptlist that carries no view fields of its own and provides
 * static entry points to inflate the layout or wrap an existing root. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated variants. Those variants
 * let ViewDataBinding pick and construct the concrete class for the layout id.
 */
package com.qualeria.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualeria.www.R;

/**
 * layout_fragment_pptlist has no includes and no views with ids, so no view fields are exposed.
 */
public abstract class LayoutFragmentPptlistBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding because there are no views to store; the implementation in
   * this package passes 0 as _localFieldCount.
   */
  protected LayoutFragmentPptlistBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutFragmentPptlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentPptlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFragmentPptlistBinding>inflateInternal(inflater, R.layout.layout_fragment_pptlist, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFragmentPptlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentPptlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a detached binding, so the caller still has to add its root
    // to a parent.
    return ViewDataBinding.<LayoutFragmentPptlistBinding>inflateInternal(inflater, R.layout.layout_fragment_pptlist, null, false, component);
  }

  public static LayoutFragmentPptlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentPptlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_fragment_pptlist, or the cast fails.
    return (LayoutFragmentPptlistBinding)bind(component, view, R.layout.layout_fragment_pptlist);
  }
}
