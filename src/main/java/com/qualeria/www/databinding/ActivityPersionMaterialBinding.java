/*
 * Holds typed references to the views of R.layout.activity_persion_material, plus the nested title
 * bar binding, and creates instances by inflating or binding that layout. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id. Every bind overload ends in the
 * base bind call with the same id. The concrete subclass looks the views up and hands them to the
 * protected constructor. Overloads without a component argument supply DataBindingUtil's default
 * component.
 */
package com.qualeria.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualeria.www.R;
import com.qualeria.www.weight.WmBaseItemLayout;

public abstract class ActivityPersionMaterialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemRight;

  @NonNull
  public final ImageView ivPersionDataHead;

  /**
   * A binding object rather than a view; the title bar's own views are reached through it.
   */
  @NonNull
  public final LayoutTitlebarBinding layoutTitle;

  @NonNull
  public final LinearLayout linPersionDataHead;

  @NonNull
  public final WmBaseItemLayout wilPersionDataAccount;

  @NonNull
  public final WmBaseItemLayout wilPersionDataIntro;

  @NonNull
  public final WmBaseItemLayout wilPersionDataNickname;

  /**
   * Receives views the subclass has already looked up and stores them without checks.
   */
  protected ActivityPersionMaterialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivItemRight, ImageView ivPersionDataHead,
      LayoutTitlebarBinding layoutTitle, LinearLayout linPersionDataHead,
      WmBaseItemLayout wilPersionDataAccount, WmBaseItemLayout wilPersionDataIntro,
      WmBaseItemLayout wilPersionDataNickname) {
    // _localFieldCount tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemRight = ivItemRight;
    this.ivPersionDataHead = ivPersionDataHead;
    this.layoutTitle = layoutTitle;
    this.linPersionDataHead = linPersionDataHead;
    this.wilPersionDataAccount = wilPersionDataAccount;
    this.wilPersionDataIntro = wilPersionDataIntro;
    this.wilPersionDataNickname = wilPersionDataNickname;
  }

  @NonNull
  public static ActivityPersionMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the views stay unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersionMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated and therefore which binding class comes back.
    return ViewDataBinding.<ActivityPersionMaterialBinding>inflateInternal(inflater, R.layout.activity_persion_material, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersionMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the views are inflated without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersionMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, the same as inflating with no parent.
    return ViewDataBinding.<ActivityPersionMaterialBinding>inflateInternal(inflater, R.layout.activity_persion_material, null, false, component);
  }

  public static ActivityPersionMaterialBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersionMaterialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_persion_material.
    return (ActivityPersionMaterialBinding)bind(component, view, R.layout.activity_persion_material);
  }
}
