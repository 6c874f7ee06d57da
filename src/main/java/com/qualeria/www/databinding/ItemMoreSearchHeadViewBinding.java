/*
 * Wraps the item_more_search_head_view layout, a lone TextView root that is also the only bound
 * view. The inflate overloads build it and bind casts the root, so getRoot and tvMoreSearchHead
 * return the same object.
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

public final class ItemMoreSearchHeadViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvMoreSearchHead;

  private ItemMoreSearchHeadViewBinding(@NonNull TextView rootView,
      @NonNull TextView tvMoreSearchHead) {
    this.rootView = rootView;
    this.tvMoreSearchHead = tvMoreSearchHead;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreSearchHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreSearchHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching inside inflate would return parent instead of the TextView, so attachment is done
    // afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_more_search_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreSearchHeadViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is needed because the root itself is the header, and a root that is not a
    // TextView fails with ClassCastException.
    TextView tvMoreSearchHead = (TextView) rootView;

    return new ItemMoreSearchHeadViewBinding((TextView) rootView, tvMoreSearchHead);
  }
}
