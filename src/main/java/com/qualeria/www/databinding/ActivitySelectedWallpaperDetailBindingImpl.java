/*
 * Drives the wallpaper detail screen: it shows or hides groupBottom from the view model's
 * bottomViewState LiveData and forwards clicks on downloadOroPenMember to the click proxy. setVm
 * and setProxyClick store the value, set a dirty bit and request a rebind; executeBindings copies
 * and clears the bits under the lock, then, when vm-related bits are set, re-reads the LiveData
 * and registers it as field 0, so later value changes come back through onFieldChange as bit 0x1.
 * Clicks arrive at _internalCallbackOnClick, which reads mProxyClick at that moment.
 */
package com.qualeria.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualeria.www.R;

public class ActivitySelectedWallpaperDetailBindingImpl extends ActivitySelectedWallpaperDetailBinding implements com.qualeria.www.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views and their slots; slots 1 and 2 hold groupBottom and downloadOroPenMember,
        // the views this class updates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.viewBg, 4);
        sViewsWithIds.put(R.id.back, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One listener built in the constructor with source id 1 and reused on each full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ActivitySelectedWallpaperDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySelectedWallpaperDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (android.view.View) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.downloadOroPenMember.setTag(null);
        this.groupBottom.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.qualeria.www.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit; it falls inside both masks tested in
                // executeBindings, so the first pass sets the click listener and the visibility.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 and 2 are the variable ids this class reports in setVm and setProxyClick; any other id
        // is rejected with false.
        if (4 == variableId) {
            setVm((com.qualeria.www.viewmodel.request.RequestSelectedWallPapersListChildViewModel) variable);
        }
        else if (2 == variableId) {
            setProxyClick((com.qualeria.www.ui.activity.SelectedWallPaperDetailActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.qualeria.www.viewmodel.request.RequestSelectedWallPapersListChildViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setProxyClick(@Nullable com.qualeria.www.ui.activity.SelectedWallPaperDetailActivity.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // Bit 0x4 lies outside both masks 0xb and 0x8, so a new proxy changes no view; the
            // click callback picks it up from mProxyClick instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmBottomViewState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBottomViewState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmBottomViewState, int fieldId) {
        // fieldId 0 marks a new LiveData value; bit 0x1 makes the next executeBindings re-read it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then clearing under the lock means a change that lands while bindings run
            // sets fresh bits for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualeria.www.viewmodel.request.RequestSelectedWallPapersListChildViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmBottomViewState = null;
        java.lang.Boolean vmBottomViewStateGetValue = null;
        com.qualeria.www.ui.activity.SelectedWallPaperDetailActivity.ProxyClick proxyClick = mProxyClick;
        boolean viewGone = false;

        // 0xb is 0x1 | 0x2 | 0x8: after setVm alone the flags are 0x2, and 0x2 & 0xb is non-zero
        // so this runs; after setProxyClick alone, 0x4 & 0xb is 0 and it is skipped.
        if ((dirtyFlags & 0xbL) != 0) {

                if (vm != null) {
                    // read vm.bottomViewState
                    vmBottomViewState = vm.getBottomViewState();
                }
                // Called even when vmBottomViewState is null, so field 0 is updated whenever the
                // vm is replaced.
                updateLiveDataRegistration(0, vmBottomViewState);

                if (vmBottomViewState != null) {
                    // read vm.bottomViewState.getValue()
                    vmBottomViewStateGetValue = vmBottomViewState.getValue();
                }
                // A null vm, null LiveData or null value each leave viewGone false.
                if (vmBottomViewStateGetValue != null) {
                    viewGone = vmBottomViewStateGetValue;
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on a full refresh, since mCallback6 never changes.
            this.downloadOroPenMember.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.qualeria.www.ext.BindeAdapterExt.viewGone(this.groupBottom, viewGone);
        }
    }
    /**
     * sourceId is not checked; mCallback6, with id 1, is the only listener this class creates.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // proxyClick != null
        boolean proxyClickJavaLangObjectNull = false;
        // proxyClick
        com.qualeria.www.ui.activity.SelectedWallPaperDetailActivity.ProxyClick proxyClick = mProxyClick;

        proxyClickJavaLangObjectNull = (proxyClick) != (null);
        // Clicks before setProxyClick, or after it is set to null, do nothing.
        if (proxyClickJavaLangObjectNull) {

            proxyClick.loginOrSaveOrOpen();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.bottomViewState
        flag 1 (0x2L): vm
        flag 2 (0x4L): proxyClick
        flag 3 (0x8L): null
    flag mapping end*/
}
