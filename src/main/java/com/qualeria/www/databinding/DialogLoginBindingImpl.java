/*
 * Binds the login dialog. The constructor maps the inflated tree into fourteen slots, places the
 * views and the two included layouts in the parent fields, and creates two click listeners with
 * source ids 1 and 2. The first binding pass, triggered by the constructor's invalidateAll, widens
 * the touch area of ckBox and attaches those listeners to tvCoutDownTime and tvLogin. Clicks come
 * back through _internalCallbackOnClick, which reads mClick at click time and calls getSMSCode or
 * loginByMobile. mDirtyFlags, guarded by the object's lock, records which of the include, the
 * click handler or the whole layout needs rebinding.
 */
package com.qualeria.www.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualeria.www.BR;
import com.qualeria.www.R;

public class DialogLoginBindingImpl extends DialogLoginBinding implements com.qualeria.www.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots. The close-arrow include lives inside the root (slot 0) and takes slot 5,
        // and the id-bearing views take slots 4 and 6 to 13. Slots 1 to 3 (tvCoutDownTime,
        // tvLogin, ckBox) are found by mapBindings through their binding tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_dialog_close_arrow"},
            new int[] {5},
            new int[] {com.qualeria.www.R.layout.layout_dialog_close_arrow});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loginByOther, 4);
        sViewsWithIds.put(R.id.ivLoginTips, 6);
        sViewsWithIds.put(R.id.etPhone, 7);
        sViewsWithIds.put(R.id.viewLine1, 8);
        sViewsWithIds.put(R.id.etCode, 9);
        sViewsWithIds.put(R.id.viewLine2, 10);
        sViewsWithIds.put(R.id.tvServiceAgreement, 11);
        sViewsWithIds.put(R.id.groupAgument, 12);
        sViewsWithIds.put(R.id.tvBindPhoneTip, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * mCallback7 and mCallback8 are created with source ids 1 and 2. Both route to
     * _internalCallbackOnClick, which uses that id to choose the action.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public DialogLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 holds the root view of the loginByOther include and is wrapped with
        // LayoutLoginByOtherBinding.bind; a missing view gives null instead of a bind call. Slot 5
        // already holds a binding object because sIncludes registered that include.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[3]
            , (com.qualeria.commonui.edittext.WmClearEditText) bindings[9]
            , (com.qualeria.commonui.edittext.WmClearEditText) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (com.qualeria.www.databinding.LayoutDialogCloseArrowBinding) bindings[5]
            , (bindings[4] != null) ? com.qualeria.www.databinding.LayoutLoginByOtherBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            );
        // The tags on ckBox, the root and the two text views are cleared once mapping has used
        // them.
        this.ckBox.setTag(null);
        // Only layoutclose is registered as contained, so only its changes reach onFieldChange;
        // loginByOther is not observed.
        setContainedBinding(this.layoutclose);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCoutDownTime.setTag(null);
        this.tvLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.qualeria.www.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.qualeria.www.generated.callback.OnClickListener(this, 2);
        // Called after both callbacks exist, so the first binding pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and it is the only bit that makes executeBindings
                // attach listeners and set the touch area.
                mDirtyFlags = 0x4L;
        }
        layoutclose.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for the whole dialog.
        if (layoutclose.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the click handler, the same id setClick passes to
        // notifyPropertyChanged. Any other id is rejected with false.
        if (1 == variableId) {
            setClick((com.qualeria.www.dialog.Dialog_Login.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.qualeria.www.dialog.Dialog_Login.ProxyClick Click) {
        // No listener needs to be reattached for a new handler, because the callbacks read mClick
        // when they fire.
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 schedules a pass but is not tested in executeBindings. For example, after
            // setClick(h) the flags are 0x2, the pass skips the listener block, and h serves the
            // next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutclose.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is layoutclose, matching the single field count given to the parent
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutclose((com.qualeria.www.databinding.LayoutDialogCloseArrowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutclose(com.qualeria.www.databinding.LayoutDialogCloseArrowBinding layoutclose, int fieldId) {
        // Only BR._all from the include sets bit 0x1; other field ids are ignored and return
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
        // Flags are copied and cleared under the lock, so a change made during the pass sets new
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualeria.www.dialog.Dialog_Login.ProxyClick click = mClick;
        // True only after invalidateAll, including the call from the constructor. A setClick alone
        // sets 0x2 and skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

                com.qualeria.www.ext.BindeAdapterExt.expandTouchArea(this.ckBox, "20 30 10 10");
            this.tvCoutDownTime.setOnClickListener(mCallback7);
            this.tvLogin.setOnClickListener(mCallback8);
        }
        // The include's pending bindings run last, after this layout's own views.
        executeBindingsOn(layoutclose);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mClick is read when the click happens, so the handler current at that moment is used; if
        // it is null, the click does nothing.
        com.qualeria.www.dialog.Dialog_Login.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // Source id 1 comes from mCallback7 on tvCoutDownTime and calls getSMSCode. Source id 2
        // comes from mCallback8 on tvLogin and calls loginByMobile. Other ids do nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.getSMSCode();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.loginByMobile();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutclose
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
