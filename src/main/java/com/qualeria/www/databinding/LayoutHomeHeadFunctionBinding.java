/*
 * Publishes three plain View handles from layout_home_head_function, goIdPhotoList,
 * groupNewTemplate and groupSmallRedBook, so callers can reach them without findViewById. The
 * fields are typed as View, so callers must cast them to use any API of a subclass. The static
 * inflate and bind methods forward to ViewDataBinding with the layout id and the default
 * component. The concrete class it creates fills the fields through the protected constructor.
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
 * Binding for the home function area: the three clickable entries.
 */
public abstract class LayoutHomeHeadFunctionBinding extends ViewDataBinding {
  @NonNull
  public final View goIdPhotoList;

  @NonNull
  public final View groupNewTemplate;

  @NonNull
  public final View groupSmallRedBook;

  /**
   * The argument order differs from the slot order in the subclass: goIdPhotoList comes first here
   * although it sits in slot 3.
   */
  protected LayoutHomeHeadFunctionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View goIdPhotoList, View groupNewTemplate, View groupSmallRedBook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goIdPhotoList = goIdPhotoList;
    this.groupNewTemplate = groupNewTemplate;
    this.groupSmallRedBook = groupSmallRedBook;
  }

  @NonNull
  public static LayoutHomeHeadFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeHeadFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeHeadFunctionBinding>inflateInternal(inflater, R.layout.layout_home_head_function, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeHeadFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeHeadFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached binding; the caller adds getRoot() to a parent when it is ready.
    return ViewDataBinding.<LayoutHomeHeadFunctionBinding>inflateInternal(inflater, R.layout.layout_home_head_function, null, false, component);
  }

  public static LayoutHomeHeadFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeHeadFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_home_head_function, or the cast fails.
    return (LayoutHomeHeadFunctionBinding)bind(component, view, R.layout.layout_home_head_function);
  }
}
