/*
 * Holds typed references to the views of R.layout.activity_pptlist and creates instances by
 * inflating or binding that layout. The references include a toolbar, a MagicIndicator, a
 * NestedScrollLayout, two ConstraintLayouts and plain View fields. There is no included binding,
 * so every field is a view. The concrete subclass looks the views up and hands them to the
 * protected constructor. All inflate overloads end in ViewDataBinding.inflateInternal, and all
 * bind overloads end in the base bind call, both with this layout id. Overloads without a
 * component use DataBindingUtil's default component.
 */
package com.qualeria.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualeria.www.R;
import com.qualeria.www.weight.nestedscrollview.NestedScrollLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityPptlistBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPptlistTop;

  @NonNull
  public final ConstraintLayout ctl;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final MagicIndicator magicIndicatorPptlist;

  @NonNull
  public final NestedScrollLayout nestedScrollview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContentDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a bare View, like viewline, so no widget-specific calls are available without a cast.
   */
  @NonNull
  public final View viewTransparentWhiteBg;

  @NonNull
  public final View viewline;

  /**
   * Parameter order fixes the order in which the subclass must pass its views.
   */
  protected ActivityPptlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPptlistTop, ConstraintLayout ctl, ImageView imgBack,
      MagicIndicator magicIndicatorPptlist, NestedScrollLayout nestedScrollview, Toolbar toolbar,
      TextView tvContentDesc, TextView tvTitle, View viewTransparentWhiteBg, View viewline) {
    // The subclass passes 0 local fields, as this layout has nothing observable.
    super(_bindingComponent, _root, _localFieldCount);
    this.clPptlistTop = clPptlistTop;
    this.ctl = ctl;
    this.imgBack = imgBack;
    this.magicIndicatorPptlist = magicIndicatorPptlist;
    this.nestedScrollview = nestedScrollview;
    this.toolbar = toolbar;
    this.tvContentDesc = tvContentDesc;
    this.tvTitle = tvTitle;
    this.viewTransparentWhiteBg = viewTransparentWhiteBg;
    this.viewline = viewline;
  }

  @NonNull
  public static ActivityPptlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPptlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id determines that activity_pptlist is the layout inflated.
    return ViewDataBinding.<ActivityPptlistBinding>inflateInternal(inflater, R.layout.activity_pptlist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPptlistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the result is unattached and has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPptlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with false attach is the parentless inflate path.
    return ViewDataBinding.<ActivityPptlistBinding>inflateInternal(inflater, R.layout.activity_pptlist, null, false, component);
  }

  public static ActivityPptlistBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPptlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_pptlist.
    return (ActivityPptlistBinding)bind(component, view, R.layout.activity_pptlist);
  }
}
