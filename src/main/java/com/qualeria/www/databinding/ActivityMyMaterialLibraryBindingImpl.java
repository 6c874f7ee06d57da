/*
 * Implements the material-library binding. mapBindings places the root, the included title bar and
 * seven id-tagged views into a nine-slot array, and the constructor casts each slot into the
 * parent's fields. ctlTitle is registered as contained binding 0. Invalidation, the pending check,
 * the lifecycle owner and execution are each forwarded to it. In mDirtyFlags, 0x1 records a change
 * reported by ctlTitle and 0x2 a full invalidation, and executeBindings clears both under the lock
 * before running ctlTitle's bindings. No view here is set from data.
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

public class ActivityMyMaterialLibraryBindingImpl extends ActivityMyMaterialLibraryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root LinearLayout, 1 is the included title bar, and 2 to 8 hold the
        // views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include hangs under the root in slot 0, and its binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {1},
            new int[] {R.layout.layout_titlebar});
        sViewsWithIds = new SparseIntArray();
        // Each number is the view's slot, and the constructor reads these same indexes. For
        // example, slot 7 must stay the ProgressBar or its cast fails.
        sViewsWithIds.put(R.id.lin_material_toptips, 2);
        sViewsWithIds.put(R.id.iv_material_toptips_close, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.rv_material, 5);
        sViewsWithIds.put(R.id.loadLayout, 6);
        sViewsWithIds.put(R.id.progress_horizontal, 7);
        sViewsWithIds.put(R.id.tv_progress, 8);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityMyMaterialLibraryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMyMaterialLibraryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.qualeria.www.databinding.LayoutTitlebarBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.qualeria.www.weight.ListLoadStateLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // This makes ctlTitle observed field 0, which is how its change notifications reach
        // onFieldChange.
        setContainedBinding(this.ctlTitle);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tag has already been read by mapBindings. setRootTag then marks the root with this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the initial all-ones value with 0x2. A ctlTitle change later ORs
                // in 0x1, giving 0x3 until executeBindings resets it to 0.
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
        // Pending work inside ctlTitle also counts as pending for this binding, even when its own
        // flags are 0.
        if (ctlTitle.hasPendingBindings()) {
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
        // ctlTitle shares the owner, so any lifecycle-aware observation in it follows this screen.
        ctlTitle.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCtlTitle((com.qualeria.www.databinding.LayoutTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCtlTitle(LayoutTitlebarBinding CtlTitle, int fieldId) {
        switch (fieldId) {
            // Field id 0 is BR._all, a change of the whole title binding. Only that case sets 0x1
            // and returns true, which asks for a rebind.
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
        // Flags are reset before ctlTitle's bindings run, so a change reported during that run
        // leaves a new bit instead of being lost.
        executeBindingsOn(ctlTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
