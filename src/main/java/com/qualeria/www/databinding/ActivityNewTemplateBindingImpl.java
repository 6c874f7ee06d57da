/*
 * Concrete binding for activity_new_template. It maps the layout's views and the included title
 * bar into slots, passes them to ActivityNewTemplateBinding, and links titleBar as a child
 * binding. The dirty state is split between mDirtyFlags and titleBar's own state, so invalidating,
 * checking for pending work, rebinding and setting the lifecycle owner all act on both. Every flag
 * change happens under the instance lock.
 */
package com.qualeria.www.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualeria.www.R;

public class ActivityNewTemplateBindingImpl extends ActivityNewTemplateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Declares one include in the root at index 0: layout_titlebar at slot 1. mapBindings
        // therefore builds a LayoutTitlebarBinding there. 14 is the slot count, matching the size
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0
                        , new String[]{"layout_titlebar"}
                        , new int[]{1}
                        , new int[]{R.layout.layout_titlebar});
        // Views with ids take slots 2 to 13. With the root at 0 and the include at 1, the array
        // needs 14 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.bgEtWidth, 3);
        sViewsWithIds.put(R.id.etWidth, 4);
        sViewsWithIds.put(R.id.px1, 5);
        sViewsWithIds.put(R.id.bgEtHeight, 6);
        sViewsWithIds.put(R.id.etHeight, 7);
        sViewsWithIds.put(R.id.px2, 8);
        sViewsWithIds.put(R.id.tvCreate, 9);
        sViewsWithIds.put(R.id.title2, 10);
        sViewsWithIds.put(R.id.rcTemplates, 11);
        sViewsWithIds.put(R.id.bg, 12);
        sViewsWithIds.put(R.id.ivClose, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNewTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityNewTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers titleBar as local field 0. bindings[1] holds a
        // LayoutTitlebarBinding, not a View. Other slots follow the table, for example
        // bindings[12] becomes bg.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[12]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[3]
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[4]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (com.qualeria.www.databinding.LayoutTitlebarBinding) bindings[1]
                , (android.widget.TextView) bindings[9]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links titleBar to this binding, so a rebind the title bar requests is routed through
        // this binding instead of running on its own.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so both bindings are dirty before the single rebind
        // request below.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts too, even when this binding's own flags are zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding follows the same lifecycle as this one.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is titleBar, the only observed field.
                return onChangeTitleBar((com.qualeria.www.databinding.LayoutTitlebarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(LayoutTitlebarBinding TitleBar, int fieldId) {
        // Only field id 0 sets bit 0 and reports a change. Any other id returns false and leaves
        // the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first, then the title bar's pending bindings run in this same
        // pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag; bit 0: titleBar changed, bit 1: set by invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
