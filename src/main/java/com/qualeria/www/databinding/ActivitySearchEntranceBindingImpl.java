/*
 * Connects the views of activity_search_entrance to the fields of its parent and forwards
 * invalidation, pending checks, lifecycle owner and rebinds to the included search bar binding.
 * mapBindings fills an eight-slot array, the private constructor casts each slot, and
 * invalidateAll starts the first rebind. This binding has no expressions, so each pass only resets
 * its dirty bits and runs the search bar's pending work. A whole-binding change in the search bar
 * sets bit 0x1 through onFieldChange. All later reads and writes of mDirtyFlags take the lock on
 * this instance.
 */
package com.qualeria.www.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualeria.www.BR;
import com.qualeria.www.R;

public class ActivitySearchEntranceBindingImpl extends ActivitySearchEntranceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: 0 is the root, 1 is the included layout_complex_search, and 2
        // through 7 are the six views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits directly under the root at slot 0, and its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_complex_search"},
            new int[] {1},
            new int[] {R.layout.layout_complex_search});
        // Each id maps to its slot; for example, rv_search_hot lands in slot 5 and rcHotWords in
        // slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_search_history, 2);
        sViewsWithIds.put(R.id.iv_clear_search_history, 3);
        sViewsWithIds.put(R.id.wm_float_layout, 4);
        sViewsWithIds.put(R.id.rv_search_hot, 5);
        sViewsWithIds.put(R.id.llHotWords, 6);
        sViewsWithIds.put(R.id.rcHotWords, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySearchEntranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySearchEntranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observed field is the search bar binding. The casts follow the parent's
        // parameter order rather than slot order: 3, 1, 2, 6, 7, 5, 4.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.qualeria.www.databinding.LayoutComplexSearchBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.qualeria.commonui.customview.WmFloatLayout) bindings[4]
            );
        // Makes this binding the container of the included search bar binding, which is also the
        // object onFieldChange receives as field 0.
        setContainedBinding(this.layoutTopComplexsearch);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag so that the root carries this binding only.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; bit 0x1 is reserved for change reports from
                // the search bar.
                mDirtyFlags = 0x2L;
        }
        layoutTopComplexsearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the search bar makes this binding pending too, because
        // executeBindings drives it.
        if (layoutTopComplexsearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable exists for this layout, so every id is reported as set and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The search bar receives the same owner, so anything lifecycle-aware inside it follows
        // this screen.
        layoutTopComplexsearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTopComplexsearch((com.qualeria.www.databinding.LayoutComplexSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTopComplexsearch(com.qualeria.www.databinding.LayoutComplexSearchBinding LayoutTopComplexsearch, int fieldId) {
        // Only BR._all dirties this binding; a change to a single field of the search bar returns
        // false.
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
            // The reset happens before the included binding executes, so a report arriving during
            // that run is kept.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTopComplexsearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTopComplexsearch
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
