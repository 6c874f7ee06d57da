/*
 * Binds the main screen's five tab buttons to MainActivity.ProxyClick actions. mapBindings fills
 * seventeen slots: 0 is the root, 1 to 5 are the clickable tabs, and 6 to 16 are the views listed
 * by id. Each tab gets a listener built with its own source id. A tap comes back to
 * _internalCallbackOnClick, which reads the current mClick and calls the matching action. Dirty
 * bits track vm (0x1), click (0x2) and a full rebind (0x4). Listeners are attached only on a full
 * rebind, and they stay valid when click changes because the value is read at tap time.
 */
package com.qualeria.www.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualeria.www.R;

public class ActivityMainBindingImpl extends ActivityMainBinding implements com.qualeria.www.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without binding expressions are listed here. Slots 1 to 5 hold the tab
        // buttons, which mapBindings finds by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 6);
        sViewsWithIds.put(R.id.viewTabBg, 7);
        sViewsWithIds.put(R.id.main_bt_home_tab_img, 8);
        sViewsWithIds.put(R.id.main_bt_home_tab_txt, 9);
        sViewsWithIds.put(R.id.main_bt_template_center_tab_img, 10);
        sViewsWithIds.put(R.id.main_bt_template_center_tab_text, 11);
        sViewsWithIds.put(R.id.main_bt_add_tab_img, 12);
        sViewsWithIds.put(R.id.main_bt_member_tab_img, 13);
        sViewsWithIds.put(R.id.main_bt_member_tab_txt, 14);
        sViewsWithIds.put(R.id.main_bt_personal_center_tab_img, 15);
        sViewsWithIds.put(R.id.main_bt_personal_center_tab_txt, 16);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Each listener carries a source id from 1 to 5, and that id selects the tab action in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because vm and click are plain variables, not observed
        // fields, so onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        // Clears the tags that mapBindings used on the root and on the five tabs.
        this.container.setTag(null);
        this.mainBtHome.setTag(null);
        this.mainBtTemplateCenter.setTag(null);
        this.mainBtAdd.setTag(null);
        this.mainBtMember.setTag(null);
        this.mainBtPersonalCenter.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.qualeria.www.generated.callback.OnClickListener(this, 4);
        // Source ids pair with tabs as follows: 1 home, 2 template center, 3 add, 4 member, 5
        // personal center. This matches the order in which executeBindings sets the listeners.
        mCallback2 = new com.qualeria.www.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.qualeria.www.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.qualeria.www.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.qualeria.www.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so that the first pass attaches all five listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and it replaces any vm or click bits already set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Variable id 4 goes to setVm and id 1 goes to setClick. Any other id returns false, so
        // the caller knows the value was not taken. Example: setVariable(1, proxy) calls setClick
        // and sets bit 0x2.
        boolean variableSet = true;
        if (4 == variableId) {
            setVm((com.qualeria.www.viewmodel.state.MainViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((com.qualeria.www.ui.MainActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.qualeria.www.viewmodel.state.MainViewModel Vm) {
        // Stores the model only; no dirty bit is set and no rebind is requested.
        this.mVm = Vm;
    }
    public void setClick(@Nullable com.qualeria.www.ui.MainActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Marks click as dirty. With only 0x2 set, the next executeBindings finds no 0x4 and
            // leaves the listeners as they are.
            mDirtyFlags |= 0x2L;
        }
        // Property id 1 is the same id that setVariable routes to setClick, so observers of that
        // property learn of the change.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter running meanwhile adds its
        // bits to the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualeria.www.ui.MainActivity.ProxyClick click = mClick;
        // Listeners are set only on a full rebind, as happens after construction or invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mainBtHome.setOnClickListener(mCallback1);
            this.mainBtTemplateCenter.setOnClickListener(mCallback2);
            this.mainBtAdd.setOnClickListener(mCallback3);
            this.mainBtMember.setOnClickListener(mCallback4);
            this.mainBtPersonalCenter.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.qualeria.www.ui.MainActivity.ProxyClick click = mClick;



        // Example: tapping the add tab fires the listener with source id 3, so case 3 calls
        // click.addClick(). If mClick is null the tap is ignored, and an unknown id takes no
        // action.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {
                    // click.homeClick()
                    click.homeClick();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {
                    // click.templateClick()
                    click.templateClick();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {
                    // click.addClick()
                    click.addClick();
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {
                    // click.memberClick()
                    click.memberClick();
                }
                break;
            }
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {
                    // click.personalClick()
                    click.personalClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
