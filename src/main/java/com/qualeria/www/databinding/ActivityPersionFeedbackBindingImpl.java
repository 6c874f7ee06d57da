/*
 * Binds the views of an inflated layout to typed fields and passes rebind work on to the embedded
 * title bar binding. The constructor has mapBindings walk the view tree into an eight-slot array,
 * then casts each slot into the matching base class field. All state is one dirty bitmask guarded
 * by the instance lock. invalidateAll and title bar change callbacks set its bits, and
 * hasPendingBindings reads them together with the title bar's own state. executeBindings clears
 * them, then runs the title bar's bindings, because this class binds no expressions of its own.
 */
package com.qualeria.www.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualeria.www.R;

public class ActivityPersionFeedbackBindingImpl extends ActivityPersionFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: index 0 is the root, 1 holds the included title bar binding, and 2 to 7
        // hold the id-matched views listed below. The count must equal the 8 passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits inside slot 0 (the root), is recognised by the "layout_titlebar" tag,
        // and its binding lands in slot 1.
        sIncludes.setIncludes(0,
            new String[] {"layout_titlebar"},
            new int[] {1},
            new int[] {R.layout.layout_titlebar});
        // Maps each view id to its slot, so mapBindings can place views that carry an id but no
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewline, 2);
        sViewsWithIds.put(R.id.tv_persion_feedback_man, 3);
        sViewsWithIds.put(R.id.tv_persion_feedback1, 4);
        sViewsWithIds.put(R.id.set_persion_content, 5);
        sViewsWithIds.put(R.id.tv_persion_words_num, 6);
        sViewsWithIds.put(R.id.stv_feedback_confirm, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityPersionFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array first, because the super call needs every view before the
        // body runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityPersionFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the title bar binding, matching
        // case 0 in onFieldChange. Slots are passed in the base constructor's parameter order, not
        // in slot order.
        super(bindingComponent, root, 1
            , (com.qualeria.www.databinding.LayoutTitlebarBinding) bindings[1]
            , (com.hjq.shape.view.ShapeEditText) bindings[5]
            , (com.hjq.shape.view.ShapeTextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            );
        // Registers this binding as the container of the title bar binding.
        setContainedBinding(this.layoutTitle);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked the root during mapping.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so it can be retrieved from that view later.
        setRootTag(root);
        // Field initializers already set every dirty bit; this replaces them with the single 0x2
        // flag and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any pending 0x1 title bar bit is dropped;
                // executeBindings does not read individual bits.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the title bar too, so its views rebind in the same pass.
        layoutTitle.invalidateAll();
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, means work is waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, so the child's own locking never nests inside this one.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This class has no variable fields, so nothing is stored and every id is reported as
        // accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the title bar so both bindings follow one lifecycle.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar; any other id reports no change.
                return onChangeLayoutTitle((com.qualeria.www.databinding.LayoutTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.qualeria.www.databinding.LayoutTitlebarBinding LayoutTitle, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0 (0x1). Example: with mDirtyFlags at 0, a whole-object title bar
                    // change leaves it at 0x1, so hasPendingBindings returns true until
                    // executeBindings resets it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Changes to single properties (fieldId other than 0) are not tracked here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so a change arriving meanwhile sets a fresh bit and
            // is not lost.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
