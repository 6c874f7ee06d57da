/*
 * Binding type for the activity_pptlist_details layout, holding its one id'd view. The static
 * inflate and bind methods all end in ViewDataBinding's shared helpers with this layout's id.
 * WmBaseActivity finds the one-argument inflate by reflection, and WmBaseFragment finds the
 * three-argument form.
 */
package com.qualeria.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.qualeria.www.R;

/**
 * Binding for activity_pptlist_details, whose only view the code reads is the export button.
 */
public abstract class ActivityPptlistDetailsBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never null after binding.
   */
  @NonNull
  public final ShapeTextView stvPptlTopcConfirm;

  /**
   * Only subclasses call this, passing the view already found in the layout.
   */
  protected ActivityPptlistDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView stvPptlTopcConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stvPptlTopcConfirm = stvPptlTopcConfirm;
  }

  /**
   * Uses the app-wide default binding component.
   */
  @NonNull
  public static ActivityPptlistDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPptlistDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks what is inflated, and the cast assumes the layout maps to this binding.
    return ViewDataBinding.<ActivityPptlistDetailsBinding>inflateInternal(inflater, R.layout.activity_pptlist_details, root, attachToRoot, component);
  }

  /**
   * This is the overload WmBaseActivity looks up by reflection.
   */
  @NonNull
  public static ActivityPptlistDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPptlistDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityPptlistDetailsBinding>inflateInternal(inflater, R.layout.activity_pptlist_details, null, false, component);
  }

  /**
   * Binds a view that has already been inflated instead of inflating a new one.
   */
  public static ActivityPptlistDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPptlistDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_pptlist_details, or the cast fails.
    return (ActivityPptlistDetailsBinding)bind(component, view, R.layout.activity_pptlist_details);
  }
}
