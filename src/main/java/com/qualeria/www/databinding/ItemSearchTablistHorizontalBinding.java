/*
 * Binds the item_search_tablist_horizontal layout, a ConstraintLayout root with one required
 * TextView. inflate builds the tree and passes its root to bind. bind finds tvSearchTablistContent
 * or throws a NullPointerException naming the missing id, and only a successful lookup reaches the
 * private constructor.
 */
package com.qualeria.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.www.R;

public final class ItemSearchTablistHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSearchTablistContent;

  private ItemSearchTablistHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSearchTablistContent) {
    this.rootView = rootView;
    this.tvSearchTablistContent = tvSearchTablistContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTablistHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTablistHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps its layout parameters on the root; the real attach is
    // the addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_search_tablist_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTablistHorizontalBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.tv_search_tablist_content;
      TextView tvSearchTablistContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTablistContent == null) {
        break missingId;
      }

      // The root cast runs after the lookup, so the missing-child error wins over a wrong root
      // type; a non-ConstraintLayout root with the child present throws ClassCastException here.
      return new ItemSearchTablistHorizontalBinding((ConstraintLayout) rootView,
          tvSearchTablistContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
