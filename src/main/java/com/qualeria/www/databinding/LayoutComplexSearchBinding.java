/*
 * Typed access to the search bar layout layout_complex_search. Its keyword EditText, back
 * ImageView and search-button TextView sit in final fields set once by the constructor. The
 * inflate overloads reach inflateInternal with R.layout.layout_complex_search, and the bind
 * overloads reach the base bind with the same id. The shorter forms only add DataBindingUtil's
 * default component before delegating.
 */
package com.qualeria.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualeria.www.R;

/**
 * Binding for the search bar: back button, keyword field and search button.
 */
public abstract class LayoutComplexSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etComplexSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvSearchGo;

  /**
   * The order is etComplexSearch, imgBack, tvSearchGo; all three types differ, so a wrong order
   * fails at compile time.
   */
  protected LayoutComplexSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etComplexSearch, ImageView imgBack, TextView tvSearchGo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComplexSearch = etComplexSearch;
    this.imgBack = imgBack;
    this.tvSearchGo = tvSearchGo;
  }

  @NonNull
  public static LayoutComplexSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot takes effect only with a non-null root; the new root is then added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutComplexSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutComplexSearchBinding>inflateInternal(inflater, R.layout.layout_complex_search, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutComplexSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutComplexSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the view comes back detached and without layout params
    // from a parent.
    return ViewDataBinding.<LayoutComplexSearchBinding>inflateInternal(inflater, R.layout.layout_complex_search, null, false, component);
  }

  public static LayoutComplexSearchBinding bind(@NonNull View view) {
    // Works on an existing view tree instead of inflating a new one; the default component is
    // added on the way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutComplexSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_complex_search, or the cast fails.
    return (LayoutComplexSearchBinding)bind(component, view, R.layout.layout_complex_search);
  }
}
