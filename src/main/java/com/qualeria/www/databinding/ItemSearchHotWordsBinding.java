/*
 * Binds the item_search_hot_words layout: a ConstraintLayout root holding one ImageView and two
 * TextViews. Both inflate overloads lead to bind, which checks the three ids in order. It builds
 * the binding only if all are present and otherwise throws with the first missing id's resource
 * name.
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

import com.qualeria.www.R;

public final class ItemSearchHotWordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView tvSearchHotWord;

  @NonNull
  public final TextView tvTip;

  private ItemSearchHotWordsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSearch,
      @NonNull TextView tvSearchHotWord, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.tvSearchHotWord = tvSearchHotWord;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHotWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHotWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout parameters and does not attach; the manual attach
    // below dereferences parent, so it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_hot_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHotWordsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Order matters for the message: if ivSearch and tvTip are both absent, the block exits at
      // ivSearch and tvTip is never checked.
      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tvSearchHotWord;
      // A view with this id that is not a TextView raises ClassCastException on this assignment.
      TextView tvSearchHotWord = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHotWord == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // All lookups passed; the root cast still throws ClassCastException if the layout's root is
      // not a ConstraintLayout.
      return new ItemSearchHotWordsBinding((ConstraintLayout) rootView, ivSearch, tvSearchHotWord,
          tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
