/*
 * Gives typed, non-null handles to the children of the item_mydesign_waterfall layout, whose root
 * is a ShapeConstraintLayout holding two images and two texts. Both inflate overloads end in bind,
 * which looks up each required child before the private constructor runs, so a built object never
 * holds a missing view. The root is exposed twice, through getRoot and through sclRootlayout, and
 * both point at the same view object.
 */
package com.qualeria.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.qualeria.www.R;

public final class ItemMydesignWaterfallBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivDesignMore;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ShapeConstraintLayout sclRootlayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemMydesignWaterfallBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivDesignMore, @NonNull ImageView ivImg,
      @NonNull ShapeConstraintLayout sclRootlayout, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivDesignMore = ivDesignMore;
    this.ivImg = ivImg;
    this.sclRootlayout = sclRootlayout;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMydesignWaterfallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container until some
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMydesignWaterfallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent's type shape the root's layout
    // parameters while the view stays detached; attaching is done by hand below, so a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_mydesign_waterfall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMydesignWaterfallBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_design_more;
      ImageView ivDesignMore = ViewBindings.findChildViewById(rootView, id);
      if (ivDesignMore == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The root doubles as sclRootlayout; this cast runs only after both image lookups pass, so a
      // missing image is reported before a wrong root type can raise ClassCastException.
      ShapeConstraintLayout sclRootlayout = (ShapeConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemMydesignWaterfallBinding((ShapeConstraintLayout) rootView, ivDesignMore,
          ivImg, sclRootlayout, tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
