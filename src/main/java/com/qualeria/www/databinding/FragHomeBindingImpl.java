/*
 * Concrete binding for frag_home. It resolves twelve slots from the view tree, two of which are
 * included layouts that become child bindings. Its own dirty bits are 0x1 for the top-search
 * child, 0x2 for the refresh child and 0x4 for a full invalidation, all changed only while
 * synchronized on this. Invalidation and the lifecycle owner are pushed down to both children, and
 * pending checks consult them. executeBindings clears the local bits and then runs each child, so
 * rebinding this object also refreshes the included layouts.
 */
package com.qualeria.www.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualeria.www.BR;
import com.qualeria.www.R;

public class FragHomeBindingImpl extends FragHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 is the slot count. setIncludes on slot 0, the root, says its included children go
        // into slots 1 and 2 as bindings of the named layouts rather than as plain views.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_home_top_search", "layout_refresh_recycleview"},
            new int[] {1, 2},
            new int[] {R.layout.layout_home_top_search, R.layout.layout_refresh_recycleview});
        // Slots 3 to 11 hold plain views with ids; the constructor casts each slot to its field's
        // type, so renumbering here must be matched there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_home_view, 3);
        sViewsWithIds.put(R.id.viewBottom, 4);
        sViewsWithIds.put(R.id.groupLogin, 5);
        sViewsWithIds.put(R.id.viewLoginBg, 6);
        sViewsWithIds.put(R.id.ivBottomLogin, 7);
        sViewsWithIds.put(R.id.tvBottomLoginTip, 8);
        sViewsWithIds.put(R.id.tvLogin, 9);
        sViewsWithIds.put(R.id.viewBg, 10);
        sViewsWithIds.put(R.id.ivCloase, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves local field ids 0 and 1, which onFieldChange maps to the two child bindings.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (com.qualeria.www.databinding.LayoutHomeTopSearchBinding) bindings[1]
            , (com.qualeria.www.databinding.LayoutRefreshRecycleviewBinding) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of each child, so a child's rebind requests are routed
        // through this binding.
        setContainedBinding(this.layoutTopSearchentrance);
        setContainedBinding(this.refreshRc);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidate bit is set here; the child bits 0x1 and 0x2 come from
                // onFieldChange.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, so the next executeBindings rebinds them completely
        // instead of treating them as up to date.
        layoutTopSearchentrance.invalidateAll();
        refreshRc.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes this binding pending even when its own flags are zero.
        if (layoutTopSearchentrance.hasPendingBindings()) {
            return true;
        }
        if (refreshRc.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            default:
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner goes to both children, so all three bindings share one lifecycle.
        layoutTopSearchentrance.setLifecycleOwner(lifecycleOwner);
        refreshRc.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only ids 0 and 1 are reserved by the constructor; any other id falls through and reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTopSearchentrance((com.qualeria.www.databinding.LayoutHomeTopSearchBinding) object, fieldId);
            case 1 :
                return onChangeRefreshRc((com.qualeria.www.databinding.LayoutRefreshRecycleviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTopSearchentrance(com.qualeria.www.databinding.LayoutHomeTopSearchBinding LayoutTopSearchentrance, int fieldId) {
        // Only BR._all, meaning the whole child changed, sets the bit and returns true; a
        // single-property change returns false, so this binding is not marked dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshRc(com.qualeria.www.databinding.LayoutRefreshRecycleviewBinding RefreshRc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives during their
            // execution sets a new bit and gets another pass.
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so its only work is running the two
        // children.
        executeBindingsOn(layoutTopSearchentrance);
        executeBindingsOn(refreshRc);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
