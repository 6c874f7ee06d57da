/*
 * Connects the views of a linear-rooted layout to the base class fields and drives rebinds for its
 * one included title bar. mapBindings collects eight slots: the root, the title bar binding, and
 * six views found by id. A lock-guarded dirty bitmask records pending work. invalidateAll and
 * title bar changes set it, and hasPendingBindings reads it along with the title bar's state.
 * executeBindings clears it and only delegates to the title bar, since this binding declares no
 * variables or expressions.
 */
package com.qualeria.www.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualeria.www.R;

public class ActivityPersionMaterialBindingImpl extends ActivityPersionMaterialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the title bar binding, and 2 to 7 the views below, eight in all,
        // matching the size given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include is a child of slot 0, found by its "layout_titlebar" tag; its binding goes
        // to slot 1.
        sIncludes.setIncludes(0,
            new String[] {"layout_titlebar"},
            new int[] {1},
            new int[] {R.layout.layout_titlebar});
        // Views without binding tags are placed into their slots by id through this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lin_persion_data_head, 2);
        sViewsWithIds.put(R.id.iv_persion_data_head, 3);
        sViewsWithIds.put(R.id.iv_item_right, 4);
        sViewsWithIds.put(R.id.wil_persion_data_nickname, 5);
        sViewsWithIds.put(R.id.wil_persion_data_account, 6);
        sViewsWithIds.put(R.id.wil_persion_data_intro, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityPersionMaterialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must be built before the private constructor runs, because the super call
        // consumes it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityPersionMaterialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title bar at index 0. Arguments follow the base
        // constructor's parameter order; for example, slot 4 is the first argument and becomes
        // ivItemRight.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.qualeria.www.databinding.LayoutTitlebarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.qualeria.www.weight.WmBaseItemLayout) bindings[6]
            , (com.qualeria.www.weight.WmBaseItemLayout) bindings[7]
            , (com.qualeria.www.weight.WmBaseItemLayout) bindings[5]
            );
        // Makes this binding the container of the title bar binding.
        setContainedBinding(this.layoutTitle);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the tag used to find the root during mapping.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view for later retrieval.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: 0x2 alone marks a full rebind, clearing any earlier 0x1.
                mDirtyFlags = 0x2L;
        }
        // The title bar is invalidated alongside, so both rebind together.
        layoutTitle.invalidateAll();
        // Defers the work to a scheduled executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means either the full-rebind bit or the title bar bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is asked outside the lock, so no lock is held while it takes its own.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored because the class has no variable fields; true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar shares this owner, so its observers follow the same lifecycle.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the title bar, is observed; other ids fall through to false.
                return onChangeLayoutTitle((com.qualeria.www.databinding.LayoutTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.qualeria.www.databinding.LayoutTitlebarBinding LayoutTitle, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks flag 0 (0x1); returning true tells the base class the change needs a
                    // rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Single-property changes (fieldId not 0) are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset before delegating, so a change during the child's run leaves a new bit set.
            mDirtyFlags = 0;
        }
        // The whole binding pass consists of the title bar's pending work.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
