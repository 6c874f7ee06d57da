/*
 * Binds the views of activity_setting_app, whose root is a LinearLayout, to the parent's fields
 * and keeps the included title bar binding in step. mapBindings fills nine slots, the private
 * constructor casts them, and invalidateAll asks for the first rebind. No expressions are bound
 * here, so executeBindings clears the dirty bits and runs the title bar's pending work. A
 * whole-binding change reported by the title bar sets bit 0x1 through onFieldChange. mDirtyFlags
 * is touched under this instance's lock everywhere except its initializer.
 */
package com.qualeria.www.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualeria.www.BR;
import com.qualeria.www.R;

public class ActivitySettingAppBindingImpl extends ActivitySettingAppBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine slots: 0 is the root LinearLayout, 1 is the included title bar, 2 through
        // 6 are the five WmBaseItemLayout views, and 7 and 8 are the two text views.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The title bar include is a direct child of the root at slot 0, and its binding is stored
        // in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {1},
            new int[] {R.layout.layout_titlebar});
        // Ids map to slots in the order listed, from wil_persion_data at 2 through
        // tv_delete_account at 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wil_persion_data, 2);
        sViewsWithIds.put(R.id.wil_persion_phone, 3);
        sViewsWithIds.put(R.id.wil_persion_privacy, 4);
        sViewsWithIds.put(R.id.wil_persion_agreement, 5);
        sViewsWithIds.put(R.id.wil_persion_version, 6);
        sViewsWithIds.put(R.id.loginout, 7);
        sViewsWithIds.put(R.id.tv_delete_account, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree and fills every slot before the private constructor reads
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySettingAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the observed title bar binding. Casts follow the parent's parameter order
        // rather than slot order, so slots 7 and 8 precede the item layouts, and slot 5 comes
        // before slots 2, 3, 4 and 6.
        super(bindingComponent, root, 1
            , (com.qualeria.www.databinding.LayoutTitlebarBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.qualeria.www.weight.WmBaseItemLayout) bindings[5]
            , (com.qualeria.www.weight.WmBaseItemLayout) bindings[2]
            , (com.qualeria.www.weight.WmBaseItemLayout) bindings[3]
            , (com.qualeria.www.weight.WmBaseItemLayout) bindings[4]
            , (com.qualeria.www.weight.WmBaseItemLayout) bindings[6]
            );
        // Makes this binding the container of the included title bar, the same object
        // onFieldChange handles as field 0.
        setContainedBinding(this.layoutTitle);
        // The root is cast to LinearLayout here, so the layout's root must stay a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets only bit 0x2, which keeps bit 0x1 for title bar
                // reports.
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
        // A title bar with unfinished work keeps this binding pending, since executeBindings runs
        // that work.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so every id is reported as accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar receives the same lifecycle owner as this binding.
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
    private boolean onChangeLayoutTitle(com.qualeria.www.databinding.LayoutTitlebarBinding LayoutTitle, int fieldId) {
        // Any field id other than BR._all is ignored, returns false and leaves the dirty bits
        // alone.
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
            // Bits are cleared before the title bar executes, so a change reported during that run
            // leaves a bit set for later.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
