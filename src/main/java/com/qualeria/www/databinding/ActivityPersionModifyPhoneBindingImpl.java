/*
 * Maps a twelve-slot view tree onto the fields of the modify-phone binding and relays rebinds to
 * its included title bar. mapBindings places the root in slot 0, the title bar binding in slot 1,
 * and ten id-matched views in slots 2 to 11. A single dirty bitmask, touched only under the
 * instance lock, tracks pending work. invalidateAll and title bar change callbacks set it,
 * hasPendingBindings checks it together with the title bar, and executeBindings resets it and
 * delegates. The class binds no variables, so the title bar is the only source of rebind work.
 */
package com.qualeria.www.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualeria.www.R;

public class ActivityPersionModifyPhoneBindingImpl extends ActivityPersionModifyPhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: root, title bar binding, and the ten views below; this must equal the 12
        // given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The title bar include sits inside the root (slot 0), is found by the "layout_titlebar"
        // tag and stored in slot 1.
        sIncludes.setIncludes(0,
            new String[] {"layout_titlebar"},
            new int[] {1},
            new int[] {R.layout.layout_titlebar});
        // Id-to-slot table for views found by id rather than by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_nowphone, 2);
        sViewsWithIds.put(R.id.tv_persion_now_phonenum, 3);
        sViewsWithIds.put(R.id.cons_new_phone, 4);
        sViewsWithIds.put(R.id.tv_persion_new_phone, 5);
        sViewsWithIds.put(R.id.et_persion_new_phonenum, 6);
        sViewsWithIds.put(R.id.viewline, 7);
        sViewsWithIds.put(R.id.tv_persion_new_phone_msg, 8);
        sViewsWithIds.put(R.id.et_persion_new_phonemsg, 9);
        sViewsWithIds.put(R.id.stv_persion_phone_getmsg, 10);
        sViewsWithIds.put(R.id.stv_persion_confirm_phonnum, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityPersionModifyPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views first, because the super call in the private constructor needs them
        // all.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityPersionModifyPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 observed local field, the title bar at index 0. Casts follow the base
        // constructor's parameter order. For example, slot 9 comes second and becomes
        // etPersionNewPhonemsg, while slot 6 comes third and becomes etPersionNewPhonenum.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (com.qualeria.www.databinding.LayoutTitlebarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.hjq.shape.view.ShapeTextView) bindings[11]
            , (com.hjq.shape.view.ShapeTextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        // Registers this binding as the container of the included title bar binding.
        setContainedBinding(this.layoutTitle);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag left on the root by the mapping step.
        this.rootLayout.setTag(null);
        // Records this binding on the root view so it can be looked up from it.
        setRootTag(root);
        // Overrides the all-bits field initializer with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x2 alone stands for a full rebind, and any pending 0x1 is
                // discarded.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so a full rebind reaches the title bar's views.
        layoutTitle.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either flag bit being set counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Queried after the lock is released, keeping the child's locking separate from this one.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist, so every id is accepted and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar receives the same owner so its observers track the same lifecycle.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the only observed field; other indexes report no change.
                return onChangeLayoutTitle((com.qualeria.www.databinding.LayoutTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.qualeria.www.databinding.LayoutTitlebarBinding LayoutTitle, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0 (0x1). Example: starting from 0, a whole-object title bar change
                    // gives 0x1, and hasPendingBindings then returns true.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Property-level changes (fieldId other than 0) do not mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset before the child runs, so changes during that run leave a fresh bit instead of
            // being wiped.
            mDirtyFlags = 0;
        }
        // All binding work here is the title bar's.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
