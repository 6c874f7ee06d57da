/*
 * Binds the template-center fragment layout. One pass over the view tree maps the root
 * ConstraintLayout, a NestedScrollableHost, two RecyclerViews, an empty-state layout and an
 * included top-search binding, and hands them to FragTemplateCenterBinding. No variables are
 * declared, so the only rebinding work is forwarding to the included search binding. A dirty-flag
 * long, guarded by synchronizing on this, holds the pending state: 0x1 when the included binding
 * reports a change, 0x2 after a full invalidation.
 */
package com.qualeria.www.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualeria.www.BR;
import com.qualeria.www.R;

public class FragTemplateCenterBindingImpl extends FragTemplateCenterBinding {

    /**
     * Six binding slots; the layout at slot 0 includes layout_home_top_search, whose binding is
     * stored in slot 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_home_top_search"},
            new int[] {3},
            new int[] {R.layout.layout_home_top_search});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no expressions get slots 2, 4 and 5, so bindings[] ends up as
        // root 0, scroll host 1, empty layout 2, search include 3, then the two lists.
        sViewsWithIds.put(R.id.layoutEmpty, 2);
        sViewsWithIds.put(R.id.rcLiftTab, 4);
        sViewsWithIds.put(R.id.rcTemplageCcenterCalss, 5);
    }
    // views
    @NonNull
    private final com.qualeria.commonui.recycleview.NestedScrollableHost mboundView1;

    public FragTemplateCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 must match the slot count given to IncludedLayouts, or the index lookups below
        // fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragTemplateCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the search include, watched
        // as field 0; slot 2 is wrapped with LayoutEmptyBinding.bind when found and passed as null
        // otherwise.
        super(bindingComponent, root, 1
            , bindings[2] != null ? com.qualeria.www.databinding.LayoutEmptyBinding.bind((View) bindings[2]) : null
            , (com.qualeria.www.databinding.LayoutHomeTopSearchBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Makes this binding the container of the search binding, so the child's rebind requests
        // go through this one.
        setContainedBinding(this.layoutTopSearchentrance);
        this.mboundView1 = (com.qualeria.commonui.recycleview.NestedScrollableHost) bindings[1];
        this.mboundView1.setTag(null);
        this.rootview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending 0x1 bit, since a full pass also covers the
                // child.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so its own bindings are redone on the next pass.
        layoutTopSearchentrance.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included binding still counts as pending here.
        if (layoutTopSearchentrance.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and every id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so its observers follow the same lifecycle.
        layoutTopSearchentrance.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTopSearchentrance((com.qualeria.www.databinding.LayoutHomeTopSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTopSearchentrance(com.qualeria.www.databinding.LayoutHomeTopSearchBinding LayoutTopSearchentrance, int fieldId) {
        // Only a whole-binding change from the child sets a bit; any other field id returns false
        // and schedules nothing.
        if (fieldId == BR._all) {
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
            // Flags are cleared under the lock before the child runs, so a change that arrives
            // during its pass sets a fresh bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTopSearchentrance);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTopSearchentrance
        flag 1 (0x2L): null
    flag mapping end*/
}
