/*
 * Binds the search-result screen's layout to this object. The constructor maps the view tree into
 * eight slots, hands the typed views to the base class, registers the included complex-search
 * binding as a contained child and queues a first rebind. No variables are bound here: the dirty
 * flags only track that child and a full refresh, and invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to the child so the included layout
 * refreshes along with this one.
 */
package com.qualeria.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualeria.www.R;

public class ActivitySearchResultBindingImpl extends ActivitySearchResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight entries, one per slot of the bindings array; the root at index 0 includes
        // layout_complex_search, whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_complex_search"},
            new int[] {2},
            new int[] {com.qualeria.www.R.layout.layout_complex_search});
        // Ids of the remaining views and the slots they fill, 1 and 3 through 7; slot 0 is the
        // root and slot 2 the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_search_result_empty, 1);
        sViewsWithIds.put(R.id.view_top_line, 3);
        sViewsWithIds.put(R.id.magic_indicator_searchresult, 4);
        sViewsWithIds.put(R.id.iv_direction_down_tab, 5);
        sViewsWithIds.put(R.id.viewline, 6);
        sViewsWithIds.put(R.id.view_pager_searchresult, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 is the highest slot index, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included search binding, matching case
        // 0 in onFieldChange; slot 1 is wrapped with LayoutSearchResultEmptyBinding.bind only when
        // a view was found there, otherwise null is passed.
        super(bindingComponent, root, 1
            , bindings[1] != null ? com.qualeria.www.databinding.LayoutSearchResultEmptyBinding.bind((android.view.View) bindings[1]) : null
            , (com.hjq.shape.view.ShapeImageView) bindings[5]
            , (com.qualeria.www.databinding.LayoutComplexSearchBinding) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            );
        // Registers the child as field 0, so its property changes reach
        // onChangeLayoutSearchResult.
        setContainedBinding(this.layoutSearchResult);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with the single
                // full-refresh bit 0x2.
                mDirtyFlags = 0x2L;
        }
        layoutSearchResult.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutSearchResult.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding observes with the same lifecycle.
        layoutSearchResult.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSearchResult((com.qualeria.www.databinding.LayoutComplexSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSearchResult(com.qualeria.www.databinding.LayoutComplexSearchBinding LayoutSearchResult, int fieldId) {
        // fieldId 0 means a property of the child changed; setting bit 0x1 and returning true asks
        // for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in this layout has expressions of its own, so after clearing the flags the
            // only work is running the child's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutSearchResult);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSearchResult
        flag 1 (0x2L): null
    flag mapping end*/
}
