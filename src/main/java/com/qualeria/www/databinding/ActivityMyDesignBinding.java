/*
 * Declares the typed handle for the my-design screen layout, with nine final references. They
 * cover the included title bar as a nested binding, a MagicIndicator and a ViewPager2, a CheckBox,
 * a ShapeView, a plain top-line view, a load-error ConstraintLayout, an ImageView and a reload
 * TextView. The subclass fills them once, through the protected constructor, after mapping the
 * layout. The static inflate and bind methods resolve R.layout.activity_my_design through
 * ViewDataBinding, using DataBindingUtil's default component unless one is passed.
 */
package com.qualeria.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.view.ShapeView;
import com.qualeria.www.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMyDesignBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbMydesignSwitch;

  @NonNull
  public final ShapeView cbShapeExtarea;

  @NonNull
  public final ImageView iv;

  /**
   * This field is typed as ConstraintLayout. The view with id layout_load_error must be of that
   * class, or the subclass's cast fails during construction.
   */
  @NonNull
  public final ConstraintLayout layoutLoadError;

  /**
   * Unlike the other fields, this is the binding of the included title bar layout, so its views
   * are reached through its own fields.
   */
  @NonNull
  public final LayoutTitlebarBinding layoutTitle;

  @NonNull
  public final MagicIndicator magicIndicatorMydesign;

  @NonNull
  public final TextView tvReload;

  @NonNull
  public final ViewPager2 viewPagerMydesign;

  /**
   * This field is typed as a plain View, so any widget with id view_top_line fits, but only View
   * methods are available on it.
   */
  @NonNull
  public final View viewTopLine;

  protected ActivityMyDesignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbMydesignSwitch, ShapeView cbShapeExtarea, ImageView iv,
      ConstraintLayout layoutLoadError, LayoutTitlebarBinding layoutTitle,
      MagicIndicator magicIndicatorMydesign, TextView tvReload, ViewPager2 viewPagerMydesign,
      View viewTopLine) {
    // _localFieldCount is the number of observed fields to track; the subclass passes 1, for the
    // title binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbMydesignSwitch = cbMydesignSwitch;
    this.cbShapeExtarea = cbShapeExtarea;
    this.iv = iv;
    this.layoutLoadError = layoutLoadError;
    this.layoutTitle = layoutTitle;
    this.magicIndicatorMydesign = magicIndicatorMydesign;
    this.tvReload = tvReload;
    this.viewPagerMydesign = viewPagerMydesign;
    this.viewTopLine = viewTopLine;
  }

  @NonNull
  public static ActivityMyDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent without attaching still lets the inflater use the parent's layout params
    // for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityMyDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyDesignBinding>inflateInternal(inflater, R.layout.activity_my_design, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityMyDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates the layout detached, with no parent and no attachment. The caller must add the
    // root view itself, for example through setContentView.
    return ViewDataBinding.<ActivityMyDesignBinding>inflateInternal(inflater, R.layout.activity_my_design, null, false, component);
  }

  public static ActivityMyDesignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityMyDesignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_my_design, whose layout id selects
    // this binding class.
    return (ActivityMyDesignBinding)bind(component, view, R.layout.activity_my_design);
  }
}
