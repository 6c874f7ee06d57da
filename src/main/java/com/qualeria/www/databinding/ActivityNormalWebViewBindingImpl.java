/*
 * Concrete binding for activity_normal_web_view. At construction it maps the views and the
 * included title bar into a seven-slot array, passes them to ActivityNormalWebViewBinding, and
 * links layoutTitlebar as a child. The dirty state lives in mDirtyFlags plus the child's own
 * state, so invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each cover
 * both. Flag updates are made under the instance lock.
 */
package com.qualeria.www.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualeria.www.R;

public class ActivityNormalWebViewBindingImpl extends ActivityNormalWebViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // One include in the root at index 0: layout_titlebar at slot 1. The size 7 matches the
        // slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
                        , new String[]{"layout_titlebar"}
                        , new int[]{1}
                        , new int[]{R.layout.layout_titlebar});
        // Views with ids take slots 2 to 6, after the root at 0 and the include at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivShare, 2);
        sViewsWithIds.put(R.id.tvWebShare, 3);
        sViewsWithIds.put(R.id.viewline, 4);
        sViewsWithIds.put(R.id.webView, 5);
        sViewsWithIds.put(R.id.pb_loading, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNormalWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills each slot from the tables above, for example the view with id webView
        // goes to index 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityNormalWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is for layoutTitlebar, local field 0. Casts follow the slot table,
        // so bindings[1] becomes the nested binding and bindings[6] the ProgressBar.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (com.qualeria.www.databinding.LayoutTitlebarBinding) bindings[1]
                , (android.widget.ProgressBar) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[4]
                , (android.webkit.WebView) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the title bar so that its rebind requests go through this binding.
        setContainedBinding(this.layoutTitlebar);
        // Stores this binding on the root view so a later bind of that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so one rebind request covers both.
        layoutTitlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Title bar work still pending makes this return true even when the local flags are zero.
        if (layoutTitlebar.hasPendingBindings()) {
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
        // Keeps the included binding on the same lifecycle as this one.
        layoutTitlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is layoutTitlebar, the only observed field.
                return onChangeLayoutTitlebar((com.qualeria.www.databinding.LayoutTitlebarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutTitlebar(LayoutTitlebarBinding LayoutTitlebar, int fieldId) {
        // Only field id 0 sets bit 0 and reports a change. Other ids return false without touching
        // the flags.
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
        // Runs after the flags are cleared, applying any pending title bar bindings in this pass.
        executeBindingsOn(layoutTitlebar);
    }
    // dirty flag; bit 0: layoutTitlebar changed, bit 1: set by invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
