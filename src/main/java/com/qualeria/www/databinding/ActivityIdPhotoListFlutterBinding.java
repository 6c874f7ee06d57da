/*
 * View binding, not data binding, for the id-photo list layout, whose only exposed view is its
 * ConstraintLayout root; inflate creates the view and hands it to bind, which wraps it.
 */
package com.qualeria.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qualeria.www.R;

@SuppressWarnings("unchecked")
public final class ActivityIdPhotoListFlutterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityIdPhotoListFlutterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdPhotoListFlutterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdPhotoListFlutterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for its layout params but never lets the inflater attach;
    // attaching is done by hand below, and only when asked.
    View root = inflater.inflate(R.layout.activity_id_photo_list_flutter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdPhotoListFlutterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast assumes the layout root is a ConstraintLayout; any other view type throws
    // ClassCastException.
    return new ActivityIdPhotoListFlutterBinding((ConstraintLayout) rootView);
  }
}
