/*
 * Implements the my-design binding. mapBindings fills a ten-slot array from the include and id
 * tables, and the constructor casts each slot into the parent's fields. The included title bar
 * becomes contained binding 0. Invalidation, the pending check, the lifecycle owner and execution
 * are each forwarded to it, so both refresh together. In mDirtyFlags, 0x1 marks a change reported
 * by the title binding and 0x2 a full invalidation. executeBindings clears both under the lock,
 * then runs the title's pending bindings. No view on this screen is set from data.
 */
package com.qualeria.www.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.qualeria.www.R;

public class ActivityMyDesignBindingImpl extends ActivityMyDesignBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root ConstraintLayout, 1 is the included title bar, and 2 to 9 hold
        // the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {1},
            new int[] {R.layout.layout_titlebar});
        sViewsWithIds = new SparseIntArray();
        // Each id's number is its slot, and the constructor casts by the same indexes. A change
        // here must match the cast list; for example, slot 4 must stay the CheckBox.
        sViewsWithIds.put(R.id.magic_indicator_mydesign, 2);
        sViewsWithIds.put(R.id.cb_shape_extarea, 3);
        sViewsWithIds.put(R.id.cb_mydesign_switch, 4);
        sViewsWithIds.put(R.id.view_top_line, 5);
        sViewsWithIds.put(R.id.view_pager_mydesign, 6);
        sViewsWithIds.put(R.id.layout_load_error, 7);
        sViewsWithIds.put(R.id.iv, 8);
        sViewsWithIds.put(R.id.tvReload, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityMyDesignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMyDesignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields, which is just the title binding at field 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[4]
            , (com.hjq.shape.view.ShapeView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.qualeria.www.databinding.LayoutTitlebarBinding) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (android.view.View) bindings[5]
            );
        // Without this registration, changes inside the title bar would never reach onFieldChange.
        setContainedBinding(this.layoutTitle);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already consumed the root's tag. setRootTag then attaches this binding
        // to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the initial all-ones value with 0x2. A later title change ORs in
                // 0x1, giving 0x3 until executeBindings resets it to 0.
                mDirtyFlags = 0x2L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the title bar makes this binding pending too, even when its own
        // flags are 0.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding shares the owner, so lifecycle-aware observation inside it follows
        // this screen.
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
    private boolean onChangeLayoutTitle(LayoutTitlebarBinding LayoutTitle, int fieldId) {
        switch (fieldId) {
            // Field id 0 is BR._all, a change of the whole title binding. Only that id sets a flag
            // and returns true; any other id is ignored.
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clearing first means a change raised while the title's bindings run sets a new bit
        // instead of being wiped.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
