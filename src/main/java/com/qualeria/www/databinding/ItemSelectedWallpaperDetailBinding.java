/*
 * Binds the item_selected_wallpaper_detail layout, a FrameLayout root holding a ProgressBar. bind
 * takes itemLayout from the root itself and looks up only progressBar. itemLayout and getRoot
 * therefore return the same FrameLayout, and a binding exists only when the progress bar is
 * present.
 */
package com.qualeria.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.www.R;

public final class ItemSelectedWallpaperDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout itemLayout;

  @NonNull
  public final ProgressBar progressBar;

  private ItemSelectedWallpaperDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemLayout, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout parameters only; attaching happens through the addView below, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_selected_wallpaper_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedWallpaperDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Casting before the lookup means a root that is not a FrameLayout throws ClassCastException
      // first, before any missing progress bar would be reported.
      FrameLayout itemLayout = (FrameLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts yield the same object, stored in rootView
      // and itemLayout.
      return new ItemSelectedWallpaperDetailBinding((FrameLayout) rootView, itemLayout,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
