/*
 * Binds the share dialog layout. The constructor maps the inflated tree into eight slots and hands
 * the typed views and the included close-arrow binding to the parent class. It then registers that
 * include as its one observed field. The dialog has no variables of its own, so invalidation,
 * pending-work checks, lifecycle owner and binding passes are all forwarded to the include.
 * mDirtyFlags, read and written under the object's lock, records whether the whole layout (0x2) or
 * the include (0x1) needs a pass.
 */
package com.qualeria.www.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualeria.www.BR;
import com.qualeria.www.R;

public class DialogAppHomeShareBindingImpl extends DialogAppHomeShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array holds 8 slots. The include sits inside slot 0, the root, and its binding fills
        // slot 1, while sViewsWithIds places the six id-bearing views in slots 2 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_dialog_close_arrow"},
            new int[] {1},
            new int[] {com.qualeria.www.R.layout.layout_dialog_close_arrow});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgShare, 2);
        sViewsWithIds.put(R.id.wx_logo, 3);
        sViewsWithIds.put(R.id.tvShare, 4);
        sViewsWithIds.put(R.id.imgColloct, 5);
        sViewsWithIds.put(R.id.tvCollect, 6);
        sViewsWithIds.put(R.id.tvCancle, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogAppHomeShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the slots described by sIncludes and
        // sViewsWithIds, so both must be set before any instance is built.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogAppHomeShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 stands for the included close-arrow binding. Each cast reads the
        // slot the static block gave that view; for example, slot 5 is R.id.imgColloct.
        super(bindingComponent, root, 1
            , (com.qualeria.www.databinding.LayoutDialogCloseArrowBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        // Registering the include as a contained binding makes its changes arrive in onFieldChange
        // as local field 0.
        setContainedBinding(this.ctlDialogClose);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to locate the root once mapping is
        // done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind. Assigning instead of OR-ing replaces the all-ones
                // start value and any include bit set earlier.
                mDirtyFlags = 0x2L;
        }
        ctlDialogClose.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The dialog still counts as pending while the include has work, even when its own flags
        // are clear.
        if (ctlDialogClose.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared for this layout, so nothing is stored and every id is reported
        // as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include is given the same owner so its observers follow the dialog's lifecycle.
        ctlDialogClose.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is watched; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCtlDialogClose((com.qualeria.www.databinding.LayoutDialogCloseArrowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCtlDialogClose(com.qualeria.www.databinding.LayoutDialogCloseArrowBinding ctlDialogClose, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; other field ids set
        // nothing.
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
            // The dialog binds no expressions itself, so clearing the flags and running the
            // include's pending bindings is the whole pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(ctlDialogClose);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ctlDialogClose
        flag 1 (0x2L): null
    flag mapping end*/
}
