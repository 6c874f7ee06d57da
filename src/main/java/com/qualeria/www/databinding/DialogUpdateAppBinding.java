/*
 * View binding for the dialog_update_app layout, holding the root ConstraintLayout and eleven
 * child views. Both inflate overloads end in bind, which looks up each child by id in a fixed
 * order and builds the instance only if every lookup succeeds. Otherwise bind throws a
 * NullPointerException that names the first missing id. Unlike the data-binding classes beside it,
 * it keeps no dirty flags and schedules no rebinds, so the fields are plain references fixed at
 * construction.
 */
package com.qualeria.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.www.R;

public final class DialogUpdateAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupPb;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPbTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final ProgressBar upPb;

  @NonNull
  public final View viewBottom;

  /**
   * Private, so an instance exists only after bind has found every view non-null.
   */
  private DialogUpdateAppBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupPb,
      @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull NestedScrollView nsv,
      @NonNull TextView tvButton, @NonNull TextView tvContent, @NonNull TextView tvPbTips,
      @NonNull TextView tvTitle, @NonNull TextView tvVersionName, @NonNull ProgressBar upPb,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.groupPb = groupPb;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.nsv = nsv;
    this.tvButton = tvButton;
    this.tvContent = tvContent;
    this.tvPbTips = tvPbTips;
    this.tvTitle = tvTitle;
    this.tvVersionName = tvVersionName;
    this.upPb = upPb;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, which must be the layout's ConstraintLayout root.
    return rootView;
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied, and the caller must
    // attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the parent only supplies layout params; the explicit
    // addView below does the attaching. Parent must be non-null when attachToParent is true, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor call and falling
    // through to the error path below. For example, if tvContent is absent, id still holds
    // R.id.tvContent when control leaves the block.
    missingId: {
      id = R.id.groupPb;
      Group groupPb = ViewBindings.findChildViewById(rootView, id);
      if (groupPb == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.tvButton;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvPbTips;
      TextView tvPbTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPbTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.upPb;
      ProgressBar upPb = ViewBindings.findChildViewById(rootView, id);
      if (upPb == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogUpdateAppBinding((ConstraintLayout) rootView, groupPb, ivBg, ivClose, nsv,
          tvButton, tvContent, tvPbTips, tvTitle, tvVersionName, upPb, viewBottom);
    }
    // getResourceName gives the package:type/name form, so the message names the view rather than
    // printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
