/*
 * Gives typed, non-null handles to the three children of the item_mymaterial_list layout, which
 * sit under a ConstraintLayout root. The one-argument inflate delegates to the three-argument one,
 * which inflates the layout and passes the root to bind. bind finds every child or throws, and
 * only then builds the object.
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

import com.hjq.shape.view.ShapeImageView;
import com.qualeria.www.R;

public final class ItemMymaterialListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMymaterialL;

  @NonNull
  public final ShapeImageView ivMymaterialLDelete;

  @NonNull
  public final TextView tvMymaterialTop;

  private ItemMymaterialListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMymaterialL, @NonNull ShapeImageView ivMymaterialLDelete,
      @NonNull TextView tvMymaterialTop) {
    this.rootView = rootView;
    this.ivMymaterialL = ivMymaterialL;
    this.ivMymaterialLDelete = ivMymaterialLDelete;
    this.tvMymaterialTop = tvMymaterialTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMymaterialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMymaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout parameters; with false as the third argument the
    // view is not attached here, and the manual addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_mymaterial_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMymaterialListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_mymaterial_l;
      ImageView ivMymaterialL = ViewBindings.findChildViewById(rootView, id);
      if (ivMymaterialL == null) {
        break missingId;
      }

      id = R.id.iv_mymaterial_l_delete;
      // The lookup's return type comes from this variable, so a view with this id that is not a
      // ShapeImageView raises ClassCastException here rather than taking the missing-view path.
      ShapeImageView ivMymaterialLDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivMymaterialLDelete == null) {
        break missingId;
      }

      id = R.id.tv_mymaterial_top;
      TextView tvMymaterialTop = ViewBindings.findChildViewById(rootView, id);
      if (tvMymaterialTop == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; the root cast throws ClassCastException
      // if the inflated root is not a ConstraintLayout.
      return new ItemMymaterialListBinding((ConstraintLayout) rootView, ivMymaterialL,
          ivMymaterialLDelete, tvMymaterialTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
