/*
 * Drives the membership screen's views from a RequestMemberViewModel. The constructor looks up 40
 * views once. Each rebind then reads three observables off the view model and passes their values
 * to the selection, visibility and touch-area helpers in BindeAdapterExt. Setters and change
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the object lock, then rewrites only the views whose masks overlap them.
 * The observable fields sixDiscount and vipTypePersonal and the LiveData payType are registered on
 * local slots 0, 2 and 1, so their changes come back through onFieldChange.
 */
package com.qualeria.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualeria.www.R;

public class FragMemberBindingImpl extends FragMemberBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and slots 11 to 39 are found this
        // way. Slots 0 to 10 are not listed here: they hold the root and the ten views that the
        // constructor clears tags on and that executeBindings writes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollview, 11);
        sViewsWithIds.put(R.id.imgBg, 12);
        sViewsWithIds.put(R.id.userHeadView, 13);
        sViewsWithIds.put(R.id.vipBg, 14);
        sViewsWithIds.put(R.id.viewLeft, 15);
        sViewsWithIds.put(R.id.viewRight, 16);
        sViewsWithIds.put(R.id.tvChooseCombo, 17);
        sViewsWithIds.put(R.id.rcVipCombo, 18);
        sViewsWithIds.put(R.id.tvChoosePayType, 19);
        sViewsWithIds.put(R.id.groupWx, 20);
        sViewsWithIds.put(R.id.ivWx, 21);
        sViewsWithIds.put(R.id.tvWxPay, 22);
        sViewsWithIds.put(R.id.gropAliPay, 23);
        sViewsWithIds.put(R.id.ivAli, 24);
        sViewsWithIds.put(R.id.tvAliPay, 25);
        sViewsWithIds.put(R.id.gropHuaweiPay, 26);
        sViewsWithIds.put(R.id.ivHuawei, 27);
        sViewsWithIds.put(R.id.tvHuaweiPay, 28);
        sViewsWithIds.put(R.id.payGroup, 29);
        sViewsWithIds.put(R.id.payBg, 30);
        sViewsWithIds.put(R.id.tvPay, 31);
        sViewsWithIds.put(R.id.tvPayDesc, 32);
        sViewsWithIds.put(R.id.viewDivider, 33);
        sViewsWithIds.put(R.id.tvMemberExclusiveBenefits, 34);
        sViewsWithIds.put(R.id.rcBenefits, 35);
        sViewsWithIds.put(R.id.toolbar, 36);
        sViewsWithIds.put(R.id.imgBack, 37);
        sViewsWithIds.put(R.id.tvTitle, 38);
        sViewsWithIds.put(R.id.ivService, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 40 slots, indices 0 to 39. Every slot number in sViewsWithIds must stay below
        // this count, and adding a view means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the exact order the parent constructor lists its fields.
     * Several parameters share a type, so reordering would hand a view to the wrong field or throw
     * ClassCastException. The 3 is the number of local observable slots, matching ids 0 to 2 used
     * by updateRegistration and onFieldChange.
     */
    private FragMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.view.View) bindings[30]
            , (androidx.constraintlayout.widget.Group) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[36]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[22]
            , (com.qualeria.www.weight.UserHeadView) bindings[13]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[14]
            );
        // Clears the tag on each view that executeBindings writes to, and on the root below.
        this.ivDiscount.setTag(null);
        this.ivLeftBg.setTag(null);
        this.ivMerchantIcon.setTag(null);
        this.ivPayAli.setTag(null);
        this.ivPayHuawei.setTag(null);
        this.ivPayWx.setTag(null);
        this.ivPersonalIcon.setTag(null);
        this.ivRightBg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMatcherTitle.setTag(null);
        this.tvPersonTitle.setTag(null);
        // Ties this binding to the root view so a later bind or getBinding on that view finds it.
        setRootTag(root);
        // Marks a full refresh and schedules the first pass, so every bound view gets a value even
        // before a view model is set. With vm null, every boolean below falls back to false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all pending bits with flag 5 (0x20) rather than ORing. Every mask in
        // executeBindings includes 0x20, so this single bit refreshes every bound view. It is also
        // the only bit that reaches the touch-area step.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit is set. No included bindings exist whose
            // state would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 4 or 3, telling the caller the variable does not
        // belong to this layout. For a known id, an object of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        // 4: vm, 3: userinfo
        if (4 == variableId) {
            setVm((com.qualeria.www.viewmodel.request.RequestMemberViewModel) variable);
        }
        else if (3 == variableId) {
            setUserinfo((com.qualeria.www.data.model.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.qualeria.www.viewmodel.request.RequestMemberViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 3 (0x8) is part of all three read masks, so a new view model makes every
            // observable be re-read and re-registered. This happens even when the same instance is
            // set again.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners on this binding that property 4 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setUserinfo(@Nullable com.qualeria.www.data.model.UserInfo userinfo) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mUserinfo = userinfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration: 0
        // sixDiscount, 1 payType, 2 vipTypePersonal. Unknown slots return false and schedule
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSixDiscount((com.qualeria.base.callback.databind.BooleanObservableField) object, fieldId);
            case 1 :
                return onChangeVmPayType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmVipTypePersonal((com.qualeria.base.callback.databind.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSixDiscount(com.qualeria.base.callback.databind.BooleanObservableField VmSixDiscount, int fieldId) {
        // Only field id 0 marks a bit. Returning true makes the base class schedule a rebind,
        // while false leaves the views untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPayType(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmPayType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // With bit 0x2 set, only the 0x2a mask matches, so just the three pay-method
                    // icons are rewritten.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVipTypePersonal(com.qualeria.base.callback.databind.BooleanObservableField VmVipTypePersonal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 falls only in the 0x2c mask, so only the six views tied to
                    // vipTypePersonal are rewritten.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the bits and clears them inside the lock. A change arriving during this pass
        // then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmSixDiscountGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmPayTypeGetValueInt1 = false;
        java.lang.Boolean vmVipTypePersonalGet_1 = null;
        com.qualeria.www.viewmodel.request.RequestMemberViewModel vm = mVm;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmPayTypeGetValueInt2 = false;
        com.qualeria.base.callback.databind.BooleanObservableField vmSixDiscount = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmPayTypeGetValueInt3 = false;
        java.lang.Integer vmPayTypeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmPayType = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmSixDiscountGet1 = false;
        com.qualeria.base.callback.databind.BooleanObservableField vmVipTypePersonal = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmVipTypePersonalGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmVipTypePersonalGetInverse = false;


        // Mask 0x29 covers full refresh, a new vm, or a sixDiscount change. Example: a sixDiscount
        // change sets only 0x1. Since 0x1 & 0x29 is nonzero, ivDiscount is updated, while 0x1 &
        // 0x2c and 0x1 & 0x2a are zero, so the other views are skipped.
        if ((dirtyFlags & 0x29L) != 0) {
                if (vm != null) {
                    // read vm.sixDiscount
                    vmSixDiscount = vm.getSixDiscount();
                }
                // Re-registers slot 0 on the current observable, so after a vm change the listener
                // follows the new view model's field. With vm null, null is passed and the slot
                // has nothing to observe.
                updateRegistration(0, vmSixDiscount);


                if (vmSixDiscount != null) {
                    // read vm.sixDiscount.get()
                    vmSixDiscountGet = vmSixDiscount.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.sixDiscount.get())
                androidxDatabindingViewDataBindingSafeUnboxVmSixDiscountGet1 = androidx.databinding.ViewDataBinding.safeUnbox(vmSixDiscountGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
                if (vm != null) {
                    // read vm.vipTypePersonal
                    vmVipTypePersonal = vm.getVipTypePersonal();
                }
                updateRegistration(2, vmVipTypePersonal);


                if (vmVipTypePersonal != null) {
                    // read vm.vipTypePersonal.get()
                    vmVipTypePersonalGet_1 = vmVipTypePersonal.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.vipTypePersonal.get())
                androidxDatabindingViewDataBindingSafeUnboxVmVipTypePersonalGet = androidx.databinding.ViewDataBinding.safeUnbox(vmVipTypePersonalGet_1);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.vipTypePersonal.get())
            androidxDatabindingViewDataBindingSafeUnboxVmVipTypePersonalGetInverse = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxVmVipTypePersonalGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
                if (vm != null) {
                    // read vm.payType
                    vmPayType = vm.getPayType();
                }
                // payType is LiveData, so slot 1 is registered through updateLiveDataRegistration
                // rather than updateRegistration.
                updateLiveDataRegistration(1, vmPayType);


                if (vmPayType != null) {
                    // read vm.payType.getValue()
                    vmPayTypeGetValue = vmPayType.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.payType.getValue()) == 2
                androidxDatabindingViewDataBindingSafeUnboxVmPayTypeGetValueInt2 = androidx.databinding.ViewDataBinding.safeUnbox(vmPayTypeGetValue) == 2;
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.payType.getValue()) == 3
                androidxDatabindingViewDataBindingSafeUnboxVmPayTypeGetValueInt3 = androidx.databinding.ViewDataBinding.safeUnbox(vmPayTypeGetValue) == 3;
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.payType.getValue()) == 1
                androidxDatabindingViewDataBindingSafeUnboxVmPayTypeGetValueInt1 = androidx.databinding.ViewDataBinding.safeUnbox(vmPayTypeGetValue) == 1;
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            com.qualeria.www.ext.BindeAdapterExt.viewIsSelected(this.ivPayAli, androidxDatabindingViewDataBindingSafeUnboxVmPayTypeGetValueInt2);
            com.qualeria.www.ext.BindeAdapterExt.viewIsSelected(this.ivPayHuawei, androidxDatabindingViewDataBindingSafeUnboxVmPayTypeGetValueInt3);
            com.qualeria.www.ext.BindeAdapterExt.viewIsSelected(this.ivPayWx, androidxDatabindingViewDataBindingSafeUnboxVmPayTypeGetValueInt1);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Example: vipTypePersonal true passes true for ivLeftBg, ivPersonalIcon and
            // tvPersonTitle, and false for ivRightBg, ivMerchantIcon and tvMatcherTitle. A false
            // value swaps the two groups.
            com.qualeria.www.ext.BindeAdapterExt.viewInVisible(this.ivLeftBg, androidxDatabindingViewDataBindingSafeUnboxVmVipTypePersonalGet);
            com.qualeria.www.ext.BindeAdapterExt.viewGone(this.ivMerchantIcon, androidxDatabindingViewDataBindingSafeUnboxVmVipTypePersonalGetInverse);
            com.qualeria.www.ext.BindeAdapterExt.viewGone(this.ivPersonalIcon, androidxDatabindingViewDataBindingSafeUnboxVmVipTypePersonalGet);
            com.qualeria.www.ext.BindeAdapterExt.viewInVisible(this.ivRightBg, androidxDatabindingViewDataBindingSafeUnboxVmVipTypePersonalGetInverse);
            com.qualeria.www.ext.BindeAdapterExt.viewIsSelected(this.tvMatcherTitle, androidxDatabindingViewDataBindingSafeUnboxVmVipTypePersonalGetInverse);
            com.qualeria.www.ext.BindeAdapterExt.viewIsSelected(this.tvPersonTitle, androidxDatabindingViewDataBindingSafeUnboxVmVipTypePersonalGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // ivDiscount receives the plain sixDiscount value, false when vm or the field is null.
            com.qualeria.www.ext.BindeAdapterExt.viewGone(this.ivDiscount, androidxDatabindingViewDataBindingSafeUnboxVmSixDiscountGet1);
        }
        // Only the full-refresh bit from invalidateAll reaches here. The touch area of ivPayWx is
        // therefore set once per full refresh, not on view model or field changes.
        if ((dirtyFlags & 0x20L) != 0) {

            com.qualeria.www.ext.BindeAdapterExt.expandTouchArea(this.ivPayWx, "20 20 20 20");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.sixDiscount
        flag 1 (0x2L): vm.payType
        flag 2 (0x4L): vm.vipTypePersonal
        flag 3 (0x8L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
