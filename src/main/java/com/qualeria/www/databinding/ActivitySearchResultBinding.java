/*
 * Holds typed references to the views of activity_search_result and provides the static ways to
 * create or attach an instance. The inflate overloads route through
 * ViewDataBinding.inflateInternal with this layout's id, and bind routes through ViewDataBinding's
 * bind. Overloads without a component use DataBindingUtil's default component. The fields are
 * final, non-null and set only in the constructor.
 */
package com.qualeria.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.view.ShapeImageView;
import com.qualeria.www.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for activity_search_result: the included search bar, the tab indicator with its pager and
 * the empty-result layout.
 */
public abstract class ActivitySearchResultBinding extends ViewDataBinding {
  /**
   * A plain include, wrapped with its view binding's bind(); its changes are not observed.
   */
  @NonNull
  public final LayoutSearchResultEmptyBinding includeSearchResultEmpty;

  /**
   * The image view is a ShapeImageView from the com.hjq.shape library and is held as that type.
   */
  @NonNull
  public final ShapeImageView ivDirectionDownTab;

  /**
   * The binding of the included layout_complex_search, not a view.
   */
  @NonNull
  public final LayoutComplexSearchBinding layoutSearchResult;

  @NonNull
  public final MagicIndicator magicIndicatorSearchresult;

  @NonNull
  public final ViewPager2 viewPagerSearchresult;

  /**
   * Both line fields are typed as plain View, so no widget-specific methods are available on them
   * without a cast.
   */
  @NonNull
  public final View viewTopLine;

  @NonNull
  public final View viewline;

  /**
   * The two include fields differ in kind: includeSearchResultEmpty is a plain view binding, while
   * layoutSearchResult is a data binding that the subclass can observe.
   */
  protected ActivitySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSearchResultEmptyBinding includeSearchResultEmpty, ShapeImageView ivDirectionDownTab,
      LayoutComplexSearchBinding layoutSearchResult, MagicIndicator magicIndicatorSearchresult,
      ViewPager2 viewPagerSearchresult, View viewTopLine, View viewline) {
    // _localFieldCount tells ViewDataBinding how many local fields it observes; this happens
    // before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeSearchResultEmpty = includeSearchResultEmpty;
    this.ivDirectionDownTab = ivDirectionDownTab;
    this.layoutSearchResult = layoutSearchResult;
    this.magicIndicatorSearchresult = magicIndicatorSearchresult;
    this.viewPagerSearchresult = viewPagerSearchresult;
    this.viewTopLine = viewTopLine;
    this.viewline = viewline;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and continues to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_search_result under root, attaching only if attachToRoot is true, and
    // casts the resulting binding to this type.
    return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, this takes the overload that passes a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned unattached, so layout params from a parent are never applied to it.
    return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivitySearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_search_result, or the cast fails.
    return (ActivitySearchResultBinding)bind(component, view, R.layout.activity_search_result);
  }
}
