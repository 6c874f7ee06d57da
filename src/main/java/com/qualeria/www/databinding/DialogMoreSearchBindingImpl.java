/*
 * Binds the more-search dialog. It maps the tree into five slots, hands the root, the close-arrow
 * include, the RecyclerView and the two TextViews to the parent fields, and registers the include
 * as its one observed field. The layout has no variables or expressions of its own, so
 * invalidation, pending checks, lifecycle owner and binding passes are forwarded to the include.
 * mDirtyFlags, read and written under the object's lock, tracks the include bit 0x1 and the
 * full-rebind bit 0x2.
 */
package com.qualeria.www.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualeria.www.BR;
import com.qualeria.www.R;

public class DialogMoreSearchBindingImpl extends DialogMoreSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root that holds the include, slot 1 is the include's binding, and slots 2
        // to 4 are the RecyclerView, tvReset and tvConfirm.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_dialog_close_arrow"},
            new int[] {1},
            new int[] {com.qualeria.www.R.layout.layout_dialog_close_arrow});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcMoreSearch, 2);
        sViewsWithIds.put(R.id.tvReset, 3);
        sViewsWithIds.put(R.id.tvConfirm, 4);
    }

    public DialogMoreSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogMoreSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvConfirm comes from slot 4 and tvReset from slot 3, so the casts follow the parent's
        // parameter order, not slot order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.qualeria.www.databinding.LayoutDialogCloseArrowBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // ctl is the slot 0 root, so clearing its tag clears the marker that mapping used.
        this.ctl.setTag(null);
        setContainedBinding(this.layoutclose);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, overwriting the all-ones start value and any include bit.
                mDirtyFlags = 0x2L;
        }
        layoutclose.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The dialog reports pending work whenever the include has any.
        if (layoutclose.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutclose.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is layoutclose; no other id is tracked.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutclose((com.qualeria.www.databinding.LayoutDialogCloseArrowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutclose(com.qualeria.www.databinding.LayoutDialogCloseArrowBinding layoutclose, int fieldId) {
        // Only BR._all marks bit 0x1 and returns true; any other field id is ignored.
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
            // This layout binds nothing by expressions, so the pass clears every bit and then runs
            // the include's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutclose);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutclose
        flag 1 (0x2L): null
    flag mapping end*/
}
