/*
 * Holds typed references to the views of R.layout.activity_persion_modify_phone and builds
 * instances by inflating or binding that layout. The references cover two edit texts, two shape
 * text views, several text views and containers, a plain divider view and the nested title bar
 * binding. The concrete subclass finds the views and passes them through the protected
 * constructor. Each inflate overload ends in ViewDataBinding.inflateInternal, and each bind
 * overload ends in the base bind call, both with this layout id. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.qualeria.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.qualeria.www.R;

public abstract class ActivityPersionModifyPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consNewPhone;

  @NonNull
  public final EditText etPersionNewPhonemsg;

  @NonNull
  public final EditText etPersionNewPhonenum;

  /**
   * A binding object, not a view; its own fields give access to the title bar's views.
   */
  @NonNull
  public final LayoutTitlebarBinding layoutTitle;

  @NonNull
  public final LinearLayout lineNowphone;

  @NonNull
  public final ShapeTextView stvPersionConfirmPhonnum;

  @NonNull
  public final ShapeTextView stvPersionPhoneGetmsg;

  @NonNull
  public final TextView tvPersionNewPhone;

  @NonNull
  public final TextView tvPersionNewPhoneMsg;

  @NonNull
  public final TextView tvPersionNowPhonenum;

  /**
   * Typed only as View, so no widget-specific methods are available without a cast.
   */
  @NonNull
  public final View viewline;

  /**
   * Parameter order here defines the order in which the subclass must pass its looked-up views.
   */
  protected ActivityPersionModifyPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout consNewPhone, EditText etPersionNewPhonemsg,
      EditText etPersionNewPhonenum, LayoutTitlebarBinding layoutTitle,
      LinearLayout lineNowphone, ShapeTextView stvPersionConfirmPhonnum,
      ShapeTextView stvPersionPhoneGetmsg, TextView tvPersionNewPhone,
      TextView tvPersionNewPhoneMsg, TextView tvPersionNowPhonenum, View viewline) {
    // _localFieldCount is the number of observable fields the subclass watches; the subclass
    // passes 1 for the title bar.
    super(_bindingComponent, _root, _localFieldCount);
    this.consNewPhone = consNewPhone;
    this.etPersionNewPhonemsg = etPersionNewPhonemsg;
    this.etPersionNewPhonenum = etPersionNewPhonenum;
    this.layoutTitle = layoutTitle;
    this.lineNowphone = lineNowphone;
    this.stvPersionConfirmPhonnum = stvPersionConfirmPhonnum;
    this.stvPersionPhoneGetmsg = stvPersionPhoneGetmsg;
    this.tvPersionNewPhone = tvPersionNewPhone;
    this.tvPersionNewPhoneMsg = tvPersionNewPhoneMsg;
    this.tvPersionNowPhonenum = tvPersionNowPhonenum;
    this.viewline = viewline;
  }

  @NonNull
  public static ActivityPersionModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersionModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id ties the result to activity_persion_modify_phone.
    return ViewDataBinding.<ActivityPersionModifyPhoneBinding>inflateInternal(inflater, R.layout.activity_persion_modify_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersionModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersionModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach mean the views come back unattached.
    return ViewDataBinding.<ActivityPersionModifyPhoneBinding>inflateInternal(inflater, R.layout.activity_persion_modify_phone, null, false, component);
  }

  public static ActivityPersionModifyPhoneBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersionModifyPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_persion_modify_phone.
    return (ActivityPersionModifyPhoneBinding)bind(component, view, R.layout.activity_persion_modify_phone);
  }
}
