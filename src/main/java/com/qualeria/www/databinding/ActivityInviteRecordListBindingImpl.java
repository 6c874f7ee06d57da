/*
 * Binds the invite record list screen: mapBindings collects seven views from the inflated tree,
 * the title bar include becomes a child binding, and the remaining views go to the parent class as
 * typed fields. A long of dirty bits records what must be rebound. invalidateAll and the title
 * bar's change callback set bits, requestRebind schedules the work, and executeBindings clears the
 * bits and rebinds the included title bar. Pending-work checks and the lifecycle owner are passed
 * down to the title bar so the child stays in step with this binding.
 */
package com.qualeria.www.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualeria.www.R;

public class ActivityInviteRecordListBindingImpl extends ActivityInviteRecordListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots match the count given to mapBindings. The include inside the view at slot 0
        // is layout_titlebar, and its binding is stored at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {1},
            new int[] {R.layout.layout_titlebar});
        // Maps view ids to slots 2 through 6, which the private constructor casts in the order the
        // parent constructor expects.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_invite_1, 2);
        sViewsWithIds.put(R.id.tv_invite_friend_num, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.rv_invite_list, 5);
        sViewsWithIds.put(R.id.loadLayout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInviteRecordListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityInviteRecordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the title bar binding, the one observed field, which is
        // id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.qualeria.www.databinding.LayoutTitlebarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.qualeria.www.weight.ListLoadStateLayout) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Registers the title bar as a contained binding so that its rebinds are driven through
        // this one.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial value of mDirtyFlags with just the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and 0x1 is kept for title bar changes.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so a full rebind also refreshes the title bar.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has dirty bits or when the title bar still has
     * pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the title bar so that both bindings observe with one lifecycle.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.qualeria.www.databinding.LayoutTitlebarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change the title bar reports under field id 0 sets bit 0x1 and returns true, so a rebind
     * is requested. Other ids are ignored.
     */
    private boolean onChangeLayoutTitle(com.qualeria.www.databinding.LayoutTitlebarBinding LayoutTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports true for any variable id and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared before the child runs, so a change raised during that run marks
            // fresh work.
            mDirtyFlags = 0;
        }
        // Runs the title bar's bindings; no view of this layout is set directly.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
