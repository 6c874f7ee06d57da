/*
 * Concrete binding for the webview layout. mapBindings fills six slots, which are then cast into
 * the parent's fields, with the root itself in slot 0. The included title bar is the one local
 * field: its whole-object changes set dirty bit 0x1, and invalidateAll sets 0x2 and invalidates
 * the title bar. executeBindings clears the mask and runs the title bar's bindings. Lifecycle
 * owner changes are passed on to the title bar as well.
 */
package com.qualeria.www.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.qualeria.www.BR;
import com.qualeria.www.R;

public class ActivityEditorWebviewBindingImpl extends ActivityEditorWebviewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root (ctl), 1 the included title bar, and 2 to 5 the four views with
        // ids.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {1},
            new int[] {R.layout.layout_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivShare, 2);
        sViewsWithIds.put(R.id.tvWebShare, 3);
        sViewsWithIds.put(R.id.viewline, 4);
        sViewsWithIds.put(R.id.webView, 5);
    }

    public ActivityEditorWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityEditorWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.qualeria.www.databinding.LayoutTitlebarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (com.github.lzyzsd.jsbridge.BridgeWebView) bindings[5]
            );
        // ctl is the root from slot 0, so the tag is cleared on it rather than on a separate root
        // field.
        this.ctl.setTag(null);
        setContainedBinding(this.layoutTitlebar);
        setRootTag(root);
        // Must run after the fields are set, since invalidateAll calls into layoutTitlebar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutTitlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts too, so a clean mask alone does not mean nothing is left
        // to bind.
        if (layoutTitlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitlebar((com.qualeria.www.databinding.LayoutTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitlebar(com.qualeria.www.databinding.LayoutTitlebarBinding LayoutTitlebar, int fieldId) {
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
        // The mask is cleared under the lock before the child runs, so a change raised during the
        // run sets a fresh bit instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitlebar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitlebar
        flag 1 (0x2L): null
    flag mapping end*/
}
