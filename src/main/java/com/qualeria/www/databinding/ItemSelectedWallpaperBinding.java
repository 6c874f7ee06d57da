/*
 * Binds the item_selected_wallpaper layout: a ConstraintLayout root with an ImageView and a child
 * exposed as a nested LayoutVipLogoBinding. bind finds both children by id, wraps the second with
 * LayoutVipLogoBinding.bind, and then builds the outer binding. Callers reach that child's own
 * views through vipTag.
 */
package com.qualeria.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.www.R;

public final class ItemSelectedWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LayoutVipLogoBinding vipTag;

  private ItemSelectedWallpaperBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull LayoutVipLogoBinding vipTag) {
    this.rootView = rootView;
    this.iv = iv;
    this.vipTag = vipTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent while the view stays detached; the attach below fails on
    // a null parent.
    View root = inflater.inflate(R.layout.item_selected_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedWallpaperBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.vipTag;
      // Found as a plain View and handed whole to LayoutVipLogoBinding.bind, which supplies the
      // typed access to what lies inside it.
      View vipTag = ViewBindings.findChildViewById(rootView, id);
      if (vipTag == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so a missing vipTag is reported with this
      // layout's id rather than reaching the nested binding.
      LayoutVipLogoBinding binding_vipTag = LayoutVipLogoBinding.bind(vipTag);

      return new ItemSelectedWallpaperBinding((ConstraintLayout) rootView, iv, binding_vipTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
