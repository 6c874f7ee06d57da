/*
 * Concrete binding for activity_my_works. It finds the layout's views once, at construction, and
 * hands them to ActivityMyWorksBinding. After that it only tracks whether a rebind is pending.
 * There are no variables and no observed fields, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear mDirtyFlags under the instance lock.
 */
package com.qualeria.www.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualeria.www.R;

public class ActivityMyWorksBindingImpl extends ActivityMyWorksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because this layout declares no included layouts, so mapBindings creates no nested
        // bindings.
        sIncludes = null;
        // Maps each view id to a slot in the bindings array. Slot 0 is taken by the root, so the
        // ids use slots 1 to 10 and the array size is 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_works_top, 1);
        sViewsWithIds.put(R.id.iv_works_back, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.iv_works_share, 4);
        sViewsWithIds.put(R.id.iv_works_center, 5);
        sViewsWithIds.put(R.id.tv_works_name, 6);
        sViewsWithIds.put(R.id.cl_works_bottom, 7);
        sViewsWithIds.put(R.id.tv_works_copy, 8);
        sViewsWithIds.put(R.id.tv_works_down, 9);
        sViewsWithIds.put(R.id.tv_works_edit, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMyWorksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy once and returns an array indexed by these slots.
        // For example, the view with id cl_works_bottom lands at index 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityMyWorksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that sViewsWithIds gave that view. For example, bindings[7]
        // becomes clWorksBottom and bindings[1] becomes clWorksTop.
        super(bindingComponent, root, 0
                , (com.hjq.shape.layout.ShapeLinearLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (com.hjq.shape.view.ShapeTextView) bindings[10]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then stores this binding on the root so
        // that a later bind of the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it inside this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to apply, a pass only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag; bit 0 is set by invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
