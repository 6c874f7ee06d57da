/*
 * Abstract data-binding type for the id-photo fragment layout, holding its FrameLayout content
 * view as a public field. Each inflate overload funnels into inflateInternal with that layout's
 * resource id, using the default binding component when none is given. bind attaches to an already
 * inflated view of the same layout, and the concrete subclass supplies the view through the
 * protected constructor.
 */
package com.qualeria.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualeria.www.R;

@SuppressWarnings("unchecked")
public abstract class ActivityIdPhotoFlutterFragmentBinding extends ViewDataBinding {
  /**
   * Container view the layout exposes by id; set once at construction and never reassigned.
   */
  public final FrameLayout mainIdphotoContent;

  protected ActivityIdPhotoFlutterFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout mainIdphotoContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainIdphotoContent = mainIdphotoContent;
  }

  @NonNull
  public static ActivityIdPhotoFlutterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityIdPhotoFlutterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets the library pick the generated subclass that matches this layout.
    return ViewDataBinding.<ActivityIdPhotoFlutterFragmentBinding>inflateInternal(inflater, R.layout.activity_id_photo_flutter_fragment, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityIdPhotoFlutterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityIdPhotoFlutterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and without layout params from a parent.
    return ViewDataBinding.<ActivityIdPhotoFlutterFragmentBinding>inflateInternal(inflater, R.layout.activity_id_photo_flutter_fragment, null, false, component);
  }
  public static ActivityIdPhotoFlutterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityIdPhotoFlutterFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id mapping this view to a subclass of this type.
    return (ActivityIdPhotoFlutterFragmentBinding)bind(component, view, R.layout.activity_id_photo_flutter_fragment);
  }
}
