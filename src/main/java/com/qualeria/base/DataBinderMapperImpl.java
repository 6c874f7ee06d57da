/*
 * Each override returns the no-match value that MergedDataBinderMapper looks for: null for
 * bindings and BR names, zero for layout ids.
 */
package com.qualeria.base;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The mapper the data binding compiler generates for a module with data binding on and no
 * data-binding layouts of its own; the app's mapper lists it in collectDependencies(). It knows no
 * layout, tag or variable, so every lookup falls through to the other mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Null for any layout id means no binding here, so the merged mapper moves on to the next
    // mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Zero signals an unknown tag, because a real layout resource id is never zero.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // No dependencies are added, so nothing beyond this mapper is collected from it.
    return new ArrayList<DataBinderMapper>(0);
  }
}
