/*
 * Binds the item_search_hot layout, a LinearLayout root containing a content TextView and a
 * ShapeTextView. bind resolves both children by id before the private constructor runs, so a
 * returned binding has no null fields. linearSearch and getRoot return the same LinearLayout,
 * since bind takes linearSearch from the root itself rather than from a child lookup.
 */
package com.qualeria.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.qualeria.www.R;

public final class ItemSearchHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final TextView tvSearchhotContent;

  @NonNull
  public final ShapeTextView tvSearchhotNum;

  private ItemSearchHotBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearSearch,
      @NonNull TextView tvSearchhotContent, @NonNull ShapeTextView tvSearchhotNum) {
    this.rootView = rootView;
    this.linearSearch = linearSearch;
    this.tvSearchhotContent = tvSearchhotContent;
    this.tvSearchhotNum = tvSearchhotNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from the parent, but attaching is left to the addView below, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHotBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before a missing child could be reported; id is still unassigned here,
      // which compiles because no break precedes its first assignment.
      LinearLayout linearSearch = (LinearLayout) rootView;

      id = R.id.tv_searchhot_content;
      TextView tvSearchhotContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchhotContent == null) {
        break missingId;
      }

      id = R.id.tv_searchhot_num;
      ShapeTextView tvSearchhotNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchhotNum == null) {
        break missingId;
      }

      return new ItemSearchHotBinding((LinearLayout) rootView, linearSearch, tvSearchhotContent,
          tvSearchhotNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
