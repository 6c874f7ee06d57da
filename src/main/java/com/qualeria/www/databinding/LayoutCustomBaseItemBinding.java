/*
 * Plain view binding, without data binding, for layout_custom_base_item. inflate builds the view
 * tree, then bind looks up the six child views by id. It returns a binding only if all six are
 * present. The constructor just stores them, and getRoot hands back the RelativeLayout root. A
 * missing child ends in a NullPointerException that names its id, and a root that is not a
 * RelativeLayout fails the cast in bind.
 */
package com.qualeria.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.www.R;

/**
 * Binding for layout_custom_base_item, the row that WmBaseItemLayout inflates: an icon and a text on
 * each side, a centre text and a bottom line.
 */
public final class LayoutCustomBaseItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemLeft;

  @NonNull
  public final ImageView ivItemRight;

  @NonNull
  public final TextView tvItemCenter;

  @NonNull
  public final TextView tvItemLeft;

  @NonNull
  public final TextView tvItemRight;

  @NonNull
  public final View viewItemBottomLine;

  private LayoutCustomBaseItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemLeft, @NonNull ImageView ivItemRight,
      @NonNull TextView tvItemCenter, @NonNull TextView tvItemLeft, @NonNull TextView tvItemRight,
      @NonNull View viewItemBottomLine) {
    this.rootView = rootView;
    this.ivItemLeft = ivItemLeft;
    this.ivItemRight = ivItemRight;
    this.tvItemCenter = tvItemCenter;
    this.tvItemLeft = tvItemLeft;
    this.tvItemRight = tvItemRight;
    this.viewItemBottomLine = viewItemBottomLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomBaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomBaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false lets the parent supply layout params; the attach
    // is then done by hand below.
    View root = inflater.inflate(R.layout.layout_custom_base_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomBaseItemBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so a break reports the first missing view.
    int id;
    missingId: {
      id = R.id.iv_item_left;
      // findChildViewById searches the children of rootView, so each id must sit below the root,
      // not on the root itself.
      ImageView ivItemLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLeft == null) {
        break missingId;
      }

      id = R.id.iv_item_right;
      ImageView ivItemRight = ViewBindings.findChildViewById(rootView, id);
      if (ivItemRight == null) {
        break missingId;
      }

      id = R.id.tv_item_center;
      TextView tvItemCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCenter == null) {
        break missingId;
      }

      id = R.id.tv_item_left;
      TextView tvItemLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLeft == null) {
        break missingId;
      }

      id = R.id.tv_item_right;
      TextView tvItemRight = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRight == null) {
        break missingId;
      }

      id = R.id.view_item_bottom_line;
      View viewItemBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewItemBottomLine == null) {
        break missingId;
      }

      return new LayoutCustomBaseItemBinding((RelativeLayout) rootView, ivItemLeft, ivItemRight,
          tvItemCenter, tvItemLeft, tvItemRight, viewItemBottomLine);
    }
    // Example: if tv_item_center is absent, id still holds R.id.tv_item_center, so the message
    // ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
