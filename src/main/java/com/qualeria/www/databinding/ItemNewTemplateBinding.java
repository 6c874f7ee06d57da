/*
 * Gives typed, non-null handles to the five children of the item_new_template layout under a
 * ConstraintLayout root: two images, two texts and one view held only as a plain View. inflate
 * leads to bind, and bind checks each id in turn before the private constructor stores the
 * references. Callers therefore get either a complete binding or an exception.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.www.R;

public final class ItemNewTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView title;

  @NonNull
  public final View viewContianer;

  private ItemNewTemplateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView ivArrow, @NonNull TextView size, @NonNull TextView title,
      @NonNull View viewContianer) {
    this.rootView = rootView;
    this.icon = icon;
    this.ivArrow = ivArrow;
    this.size = size;
    this.title = title;
    this.viewContianer = viewContianer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters but the inflater does not attach; attaching, when
    // asked, is done below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_new_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewTemplateBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookups run in field order and the first absent id ends the block, so when several
      // children are missing only the first, icon before ivArrow and so on, appears in the
      // message.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewContianer;
      // Held as a plain View, so a view of any type with this id passes; only its absence fails
      // the bind.
      View viewContianer = ViewBindings.findChildViewById(rootView, id);
      if (viewContianer == null) {
        break missingId;
      }

      return new ItemNewTemplateBinding((ConstraintLayout) rootView, icon, ivArrow, size, title,
          viewContianer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
