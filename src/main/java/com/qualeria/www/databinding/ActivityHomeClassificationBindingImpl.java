/*
 * Concrete data binding for a layout whose ConstraintLayout root includes a title bar layout and a
 * refresh-recycler layout, and also exposes a tab layout found by id. The constructor lets
 * mapBindings fill a four-slot array (root 0, includes 1 and 2, tab layout 3). It then hands the
 * pieces to the abstract parent, links the two child bindings and marks everything dirty.
 * Rebinding is driven by one dirty-bit word: change callbacks set bits, invalidateAll resets it,
 * and executeBindings clears it before running both child bindings.
 */
package com.qualeria.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityHomeClassificationBindingImpl extends ActivityHomeClassificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in total; setIncludes(0, ...) says both includes sit under slot 0, the root,
        // and get slots 1 and 2 with the given layout resources.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar", "layout_refresh_recycleview"},
            new int[] {1, 2},
            new int[] {com.qualeria.www.R.layout.layout_titlebar, com.qualeria.www.R.layout.layout_refresh_recycleview});
        sViewsWithIds = new android.util.SparseIntArray();
        // The tab layout has no include, so it is matched by its id and placed in slot 3.
        sViewsWithIds.put(com.qualeria.www.R.id.tablayout, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHomeClassificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityHomeClassificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one per included binding; onFieldChange
        // receives them as local field ids 0 and 1.
        super(bindingComponent, root, 2
            , (com.qualeria.www.databinding.LayoutTitlebarBinding) bindings[1]
            , (com.qualeria.www.databinding.LayoutRefreshRecycleviewBinding) bindings[2]
            , (com.qualeria.www.weight.WmTabLayout) bindings[3]
            );
        // Registers the included binding as a child of this one, so it is invalidated and executed
        // together with this binding.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.refreshLayout);
        // Records this binding on the root view so later bind calls for that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier 0x1 or 0x2 bit is replaced by 0x4, the
                // bit tied to no child; the children are invalidated directly below instead.
                mDirtyFlags = 0x4L;
        }
        layoutTitle.invalidateAll();
        refreshLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either child still has dirty state, stopping
            // at the first hit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        if (refreshLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every id is answered with
        // true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so both included layouts use the same owner as this binding.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
        refreshLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the refresh layout and 1 the title bar, matching the flag mapping at
        // the end of the class.
        switch (localFieldId) {
            case 0 :
                return onChangeRefreshLayout((com.qualeria.www.databinding.LayoutRefreshRecycleviewBinding) object, fieldId);
            case 1 :
                return onChangeLayoutTitle((com.qualeria.www.databinding.LayoutTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRefreshLayout(com.qualeria.www.databinding.LayoutRefreshRecycleviewBinding RefreshLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 means the child binding object as a whole changed; returning
                        // true asks for a rebind, and any other field id is ignored.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.qualeria.www.databinding.LayoutTitlebarBinding LayoutTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children execute, so a change arriving during execution
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitle);
        executeBindingsOn(refreshLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refreshLayout
        flag 1 (0x2L): layoutTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
