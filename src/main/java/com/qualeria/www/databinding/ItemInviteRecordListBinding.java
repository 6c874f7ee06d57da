/*
 * Carries the invite time and username text views of the item_invite_record_list row, which has a
 * ConstraintLayout root. Callers inflate or bind and then write into the two fields; the binding
 * keeps no state beyond these references.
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

public final class ItemInviteRecordListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInviteTime;

  @NonNull
  public final TextView tvInviteUsername;

  private ItemInviteRecordListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvInviteTime, @NonNull TextView tvInviteUsername) {
    this.rootView = rootView;
    this.tvInviteTime = tvInviteTime;
    this.tvInviteUsername = tvInviteUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attach inside inflate, because attaching would make it return parent rather than the row
    // root passed to bind. addView attaches afterwards, and only if asked, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_invite_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteRecordListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Layout ids here use underscores, tv_invite_time, while the field is tvInviteTime, so
      // search the layout by the R.id name rather than the field name.
      id = R.id.tv_invite_time;
      TextView tvInviteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTime == null) {
        break missingId;
      }

      id = R.id.tv_invite_username;
      TextView tvInviteUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteUsername == null) {
        break missingId;
      }

      return new ItemInviteRecordListBinding((ConstraintLayout) rootView, tvInviteTime,
          tvInviteUsername);
    }
    // At this point id names the lookup that returned null, for example tv_invite_username when
    // only the username view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
