/*
 * Declares the main screen's views and its two bindable variables, a MainViewModel and a
 * MainActivity.ProxyClick, along with the static inflate and bind entry points for the
 * activity_main layout. The tab bar holds five LinearLayout buttons. Four have an icon and a
 * label, one has only an icon, and the bar also has a FrameLayout for page content and a
 * background image. The setters are abstract and the subclass implements them, while the getters
 * return the stored values.
 */
package com.qualeria.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualeria.www.R;
import com.qualeria.www.ui.MainActivity;
import com.qualeria.www.viewmodel.state.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout mainBtAdd;

  @NonNull
  public final ImageView mainBtAddTabImg;

  @NonNull
  public final LinearLayout mainBtHome;

  @NonNull
  public final ImageView mainBtHomeTabImg;

  @NonNull
  public final TextView mainBtHomeTabTxt;

  @NonNull
  public final LinearLayout mainBtMember;

  @NonNull
  public final ImageView mainBtMemberTabImg;

  @NonNull
  public final TextView mainBtMemberTabTxt;

  @NonNull
  public final LinearLayout mainBtPersonalCenter;

  @NonNull
  public final ImageView mainBtPersonalCenterTabImg;

  @NonNull
  public final TextView mainBtPersonalCenterTabTxt;

  @NonNull
  public final LinearLayout mainBtTemplateCenter;

  @NonNull
  public final ImageView mainBtTemplateCenterTabImg;

  @NonNull
  public final TextView mainBtTemplateCenterTabText;

  /**
   * Holds the page content area, separate from the tab buttons.
   */
  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final ImageView viewTabBg;

  @Bindable
  protected MainViewModel mVm;

  /**
   * The subclass reads this value at click time, so it can be swapped without reattaching
   * listeners.
   */
  @Bindable
  protected MainActivity.ProxyClick mClick;

  /**
   * Views arrive in alphabetical field order, and the subclass passes its mapped slots in that
   * same order.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, LinearLayout mainBtAdd, ImageView mainBtAddTabImg,
      LinearLayout mainBtHome, ImageView mainBtHomeTabImg, TextView mainBtHomeTabTxt,
      LinearLayout mainBtMember, ImageView mainBtMemberTabImg, TextView mainBtMemberTabTxt,
      LinearLayout mainBtPersonalCenter, ImageView mainBtPersonalCenterTabImg,
      TextView mainBtPersonalCenterTabTxt, LinearLayout mainBtTemplateCenter,
      ImageView mainBtTemplateCenterTabImg, TextView mainBtTemplateCenterTabText,
      FrameLayout mainContent, ImageView viewTabBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.mainBtAdd = mainBtAdd;
    this.mainBtAddTabImg = mainBtAddTabImg;
    this.mainBtHome = mainBtHome;
    this.mainBtHomeTabImg = mainBtHomeTabImg;
    this.mainBtHomeTabTxt = mainBtHomeTabTxt;
    this.mainBtMember = mainBtMember;
    this.mainBtMemberTabImg = mainBtMemberTabImg;
    this.mainBtMemberTabTxt = mainBtMemberTabTxt;
    this.mainBtPersonalCenter = mainBtPersonalCenter;
    this.mainBtPersonalCenterTabImg = mainBtPersonalCenterTabImg;
    this.mainBtPersonalCenterTabTxt = mainBtPersonalCenterTabTxt;
    this.mainBtTemplateCenter = mainBtTemplateCenter;
    this.mainBtTemplateCenterTabImg = mainBtTemplateCenterTabImg;
    this.mainBtTemplateCenterTabText = mainBtTemplateCenterTabText;
    this.mainContent = mainContent;
    this.viewTabBg = viewTabBg;
  }

  /**
   * The implementation decides whether setting the model marks anything dirty.
   */
  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    return mVm;
  }

  /**
   * Null is allowed; in the subclass, taps then do nothing.
   */
  public abstract void setClick(@Nullable MainActivity.ProxyClick click);

  @Nullable
  public MainActivity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the default component and no parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path reaches inflateInternal with the activity_main layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the tree is never attached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Looks up the binding for a view inflated from activity_main, using the default component.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found belongs to this layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
