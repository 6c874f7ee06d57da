/*
 * Wraps the item_more_search layout, whose root is itself the only bound view, a TextView. bind
 * just checks and casts the root, so rootView and tvMoreSearch are the same object and no child
 * lookup is done.
 */
package com.qualeria.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualeria.www.R;

public final class ItemMoreSearchBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvMoreSearch;

  private ItemMoreSearchBinding(@NonNull TextView rootView, @NonNull TextView tvMoreSearch) {
    this.rootView = rootView;
    this.tvMoreSearch = tvMoreSearch;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching keeps the TextView as the returned view.
    View root = inflater.inflate(R.layout.item_more_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreSearchBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming rootView; a root that is not a
    // TextView fails instead with ClassCastException on the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvMoreSearch = (TextView) rootView;

    return new ItemMoreSearchBinding((TextView) rootView, tvMoreSearch);
  }
}
