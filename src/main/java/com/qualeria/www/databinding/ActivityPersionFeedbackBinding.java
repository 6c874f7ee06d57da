/*
 * Gives typed access to the activity_persion_feedback layout. Its fields hold an edit field, a
 * confirm button, text views, a divider view, and layoutTitle, a nested binding for an included
 * title bar. The fields are set once through the protected constructor, which a concrete subclass
 * calls with the mapped views. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_persion_feedback, and every bind overload ends in ViewDataBinding.bind with
 * the same id. The overloads without a component pass DataBindingUtil.getDefaultComponent().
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

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.qualeria.www.R;

/**
 * Abstract, so instances come from the inflate and bind factories rather than from direct
 * construction.
 */
public abstract class ActivityPersionFeedbackBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view, so the title bar's views are reached through this
   * object's own fields.
   */
  @NonNull
  public final LayoutTitlebarBinding layoutTitle;

  @NonNull
  public final ShapeEditText setPersionContent;

  @NonNull
  public final ShapeTextView stvFeedbackConfirm;

  @NonNull
  public final TextView tvPersionFeedback1;

  @NonNull
  public final TextView tvPersionFeedbackMan;

  @NonNull
  public final TextView tvPersionWordsNum;

  @NonNull
  public final View viewline;

  /**
   * Each view argument is stored in the field of the same name, so the subclass must pass them in
   * this order. _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityPersionFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTitlebarBinding layoutTitle, ShapeEditText setPersionContent,
      ShapeTextView stvFeedbackConfirm, TextView tvPersionFeedback1, TextView tvPersionFeedbackMan,
      TextView tvPersionWordsNum, View viewline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.setPersionContent = setPersionContent;
    this.stvFeedbackConfirm = stvFeedbackConfirm;
    this.tvPersionFeedback1 = tvPersionFeedback1;
    this.tvPersionFeedbackMan = tvPersionFeedbackMan;
    this.tvPersionWordsNum = tvPersionWordsNum;
    this.viewline = viewline;
  }

  @NonNull
  public static ActivityPersionFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and may be null.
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
  public static ActivityPersionFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding mapped to it, typed as this
    // class.
    return ViewDataBinding.<ActivityPersionFeedbackBinding>inflateInternal(inflater, R.layout.activity_persion_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersionFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityPersionFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters apply until the view is attached.
    return ViewDataBinding.<ActivityPersionFeedbackBinding>inflateInternal(inflater, R.layout.activity_persion_feedback, null, false, component);
  }

  public static ActivityPersionFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static ActivityPersionFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_persion_feedback hierarchy.
    return (ActivityPersionFeedbackBinding)bind(component, view, R.layout.activity_persion_feedback);
  }
}
