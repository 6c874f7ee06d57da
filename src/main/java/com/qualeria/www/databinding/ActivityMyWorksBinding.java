/*
 * Gives typed access to the views of the activity_my_works layout. Each public final field holds
 * one view, set once through the protected constructor and never reassigned. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_my_works, and every bind
 * overload ends in ViewDataBinding.bind with the same layout id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to the deprecated ones.
 * ActivityMyWorksBindingImpl finds the views and passes them to the constructor.
 */
package com.qualeria.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.qualeria.www.R;

/**
 * Abstract because view lookup and rebinding live in ActivityMyWorksBindingImpl. Callers hold this
 * type and only read its fields.
 */
public abstract class ActivityMyWorksBinding extends ViewDataBinding {
  @NonNull
  public final ShapeLinearLayout clWorksBottom;

  @NonNull
  public final ConstraintLayout clWorksTop;

  @NonNull
  public final ImageView ivWorksBack;

  @NonNull
  public final ImageView ivWorksCenter;

  @NonNull
  public final ImageView ivWorksShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWorksCopy;

  @NonNull
  public final TextView tvWorksDown;

  @NonNull
  public final ShapeTextView tvWorksEdit;

  @NonNull
  public final TextView tvWorksName;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track, and
   * ActivityMyWorksBindingImpl passes 0. Each view argument is stored in the field of the same
   * name, so a caller must keep this parameter order.
   */
  protected ActivityMyWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeLinearLayout clWorksBottom, ConstraintLayout clWorksTop, ImageView ivWorksBack,
      ImageView ivWorksCenter, ImageView ivWorksShare, TextView tvTitle, TextView tvWorksCopy,
      TextView tvWorksDown, ShapeTextView tvWorksEdit, TextView tvWorksName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clWorksBottom = clWorksBottom;
    this.clWorksTop = clWorksTop;
    this.ivWorksBack = ivWorksBack;
    this.ivWorksCenter = ivWorksCenter;
    this.ivWorksShare = ivWorksShare;
    this.tvTitle = tvTitle;
    this.tvWorksCopy = tvWorksCopy;
    this.tvWorksDown = tvWorksDown;
    this.tvWorksEdit = tvWorksEdit;
    this.tvWorksName = tvWorksName;
  }

  @NonNull
  public static ActivityMyWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated root is not
    // added to it. root may be null in that case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   *   DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ActivityMyWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding mapped to it, typed here as
    // this class.
    return ViewDataBinding.<ActivityMyWorksBinding>inflateInternal(inflater, R.layout.activity_my_works, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int,
   *   DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ActivityMyWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no container layout parameters until something
    // attaches it.
    return ViewDataBinding.<ActivityMyWorksBinding>inflateInternal(inflater, R.layout.activity_my_works, null, false, component);
  }

  public static ActivityMyWorksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static ActivityMyWorksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_my_works hierarchy.
    return (ActivityMyWorksBinding)bind(component, view, R.layout.activity_my_works);
  }
}
