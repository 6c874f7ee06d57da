/*
 * Concrete binding for the invite layout: the ConstraintLayout root includes a title bar and
 * exposes an image and a text view by id. The constructor maps four slots, passes them to the
 * abstract parent in field order, registers the title bar as a child and marks everything dirty.
 * Two dirty bits track state: 0x1 for a change of the title-bar binding and 0x2 for a full
 * invalidation. executeBindings clears both and then runs the title bar's pending bindings.
 */
package com.qualeria.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityInviteBindingImpl extends ActivityInviteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include under the root takes slot 1, so the two views matched by id take slots 2 and
        // 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {1},
            new int[] {com.qualeria.www.R.layout.layout_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qualeria.www.R.id.bg, 2);
        sViewsWithIds.put(com.qualeria.www.R.id.tvInviteCode, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the field order bg, ctlTitle, tvInviteCode rather than slot order, so
        // they read slots 2, 1 and 3.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.qualeria.www.databinding.LayoutTitlebarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        setContainedBinding(this.ctlTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 alone, dropping any earlier 0x1, and then invalidates the title bar
                // itself.
                mDirtyFlags = 0x2L;
        }
        ctlTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no flags of its own, this binding is pending while the title bar still has
        // work.
        if (ctlTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ctlTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title-bar binding, the only observed field; other ids
                // return false.
                return onChangeCtlTitle((com.qualeria.www.databinding.LayoutTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCtlTitle(com.qualeria.www.databinding.LayoutTitlebarBinding CtlTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                // Field id 0 stands for the title-bar binding object as a whole; returning true
                // requests a rebind.
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so a change during execution sets a new bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(ctlTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ctlTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
