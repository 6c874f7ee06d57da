/*
 * Exposes a RecyclerView and a header TextView from the item_home_class_list_all layout. The
 * inflate overloads produce the view tree, and bind resolves the two children before building the
 * holder; nothing here configures the RecyclerView.
 */
package com.qualeria.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.www.R;

public final class ItemHomeClassListAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final TextView tvMoreSearchHead;

  private ItemHomeClassListAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleview, @NonNull TextView tvMoreSearchHead) {
    this.rootView = rootView;
    this.recycleview = recycleview;
    this.tvMoreSearchHead = tvMoreSearchHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeClassListAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeClassListAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. An attaching inflate would return parent instead of
    // the row root, so attaching is left to addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_home_class_list_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeClassListAllBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.recycleview;
      // Ids are checked in declaration order, so if both children are missing the error names
      // recycleview and never tvMoreSearchHead.
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.tvMoreSearchHead;
      TextView tvMoreSearchHead = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreSearchHead == null) {
        break missingId;
      }

      return new ItemHomeClassListAllBinding((ConstraintLayout) rootView, recycleview,
          tvMoreSearchHead);
    }
    // getResourceName turns the stored int id into the form package:id/entry, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
