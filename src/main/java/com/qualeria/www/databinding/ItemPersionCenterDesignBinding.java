/*
 * Binds the item_persion_center_design layout, a ConstraintLayout root with one required
 * ShapeImageView child. inflate passes the inflated root to bind, which looks the child up and
 * throws with the resource name if it is absent. The constructor therefore only ever receives
 * non-null views.
 */
package com.qualeria.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeImageView;
import com.qualeria.www.R;

public final class ItemPersionCenterDesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeImageView ivDesignCenter;

  private ItemPersionCenterDesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeImageView ivDesignCenter) {
    this.rootView = rootView;
    this.ivDesignCenter = ivDesignCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersionCenterDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersionCenterDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the explicit addView below, not by the inflater, so a true
    // flag with a null parent throws there.
    View root = inflater.inflate(R.layout.item_persion_center_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersionCenterDesignBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_design_center;
      ShapeImageView ivDesignCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivDesignCenter == null) {
        break missingId;
      }

      // The cast assumes the bound view's root is a ConstraintLayout; any other root type throws
      // ClassCastException after the child has already been found.
      return new ItemPersionCenterDesignBinding((ConstraintLayout) rootView, ivDesignCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
