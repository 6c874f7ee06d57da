/*
 * Binds the item_personal_vip_tags layout: a ConstraintLayout root with a single required
 * TextView. inflate produces the root view and hands it to bind, which resolves tvPersonalVipTag
 * or throws. Only then is the binding constructed, so both fields are always non-null.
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

public final class ItemPersonalVipTagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPersonalVipTag;

  private ItemPersonalVipTagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPersonalVipTag) {
    this.rootView = rootView;
    this.tvPersonalVipTag = tvPersonalVipTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalVipTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalVipTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout parameters; the
    // optional attach step below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_personal_vip_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalVipTagsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.tvPersonalVipTag;
      TextView tvPersonalVipTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalVipTag == null) {
        break missingId;
      }

      return new ItemPersonalVipTagsBinding((ConstraintLayout) rootView, tvPersonalVipTag);
    }
    // Reached only when the lookup failed; id then still holds R.id.tvPersonalVipTag, which
    // getResourceName turns into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
