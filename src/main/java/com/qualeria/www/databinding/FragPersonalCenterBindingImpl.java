/*
 * Connects the frag_personal_center views to the fields of FragPersonalCenterBinding without
 * pushing any values into them. The constructor looks up 25 views, 24 by id plus the root at slot
 * 0, hands them to the parent and runs invalidateAll. executeBindings only clears mDirtyFlags, and
 * setVm only stores the view model. As a result, a rebind never writes to any view: the rebind
 * cycle runs, but there is nothing for it to update.
 */
package com.qualeria.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualeria.www.R;

public class FragPersonalCenterBindingImpl extends FragPersonalCenterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 24 are found by id. Slot 0 is the NestedScrollView root and is not listed
        // here.
        sViewsWithIds.put(R.id.bg, 1);
        sViewsWithIds.put(R.id.iv_user_head, 2);
        sViewsWithIds.put(R.id.tv_user_login_name, 3);
        sViewsWithIds.put(R.id.tv_user_more, 4);
        sViewsWithIds.put(R.id.rcVipTags, 5);
        sViewsWithIds.put(R.id.iv_persion_settingß, 6);
        sViewsWithIds.put(R.id.cstlMemberVip, 7);
        sViewsWithIds.put(R.id.iv_persion_crown, 8);
        sViewsWithIds.put(R.id.tv_persion_member_center, 9);
        sViewsWithIds.put(R.id.tv_persion_member_1, 10);
        sViewsWithIds.put(R.id.stv_open_member_now, 11);
        sViewsWithIds.put(R.id.linear_persion_design_collection, 12);
        sViewsWithIds.put(R.id.wil_persion_my_design, 13);
        sViewsWithIds.put(R.id.stv_login_after_look, 14);
        sViewsWithIds.put(R.id.rec_persion_mydesign, 15);
        sViewsWithIds.put(R.id.wil_persion_my_collection, 16);
        sViewsWithIds.put(R.id.wil_persion_my_material_library, 17);
        sViewsWithIds.put(R.id.llInvite, 18);
        sViewsWithIds.put(R.id.wil_persion_invite_friend, 19);
        sViewsWithIds.put(R.id.wil_persion_receive_welfare, 20);
        sViewsWithIds.put(R.id.wil_persion_share, 21);
        sViewsWithIds.put(R.id.wil_persion_contact, 22);
        sViewsWithIds.put(R.id.wil_persion_follow, 23);
        sViewsWithIds.put(R.id.wil_persion_feedback, 24);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragPersonalCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots cover indices 0 to 24, so any new id entry needs a higher count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragPersonalCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing on the view model is observed. The view casts must
        // follow the parent constructor's parameter order exactly.
        super(bindingComponent, root, 0
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.hjq.shape.view.ShapeTextView) bindings[14]
            , (com.hjq.shape.view.ShapeTextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.qualeria.www.weight.WmBaseItemLayout) bindings[22]
            , (com.qualeria.www.weight.WmBaseItemLayout) bindings[24]
            , (com.qualeria.www.weight.WmBaseItemLayout) bindings[23]
            , (com.qualeria.www.weight.WmBaseItemLayout) bindings[19]
            , (com.qualeria.www.weight.WmBaseItemLayout) bindings[16]
            , (com.qualeria.www.weight.WmBaseItemLayout) bindings[13]
            , (com.qualeria.www.weight.WmBaseItemLayout) bindings[17]
            , (com.qualeria.www.weight.WmBaseItemLayout) bindings[20]
            , (com.qualeria.www.weight.WmBaseItemLayout) bindings[21]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Only the root's tag is cleared; no other view is written by this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one pass, which only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 for a full refresh. executeBindings tests no bits, so any nonzero
                // value only keeps hasPendingBindings true until the pass runs.
                mDirtyFlags = 0x2L;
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
        // Only id 4 (vm) is accepted; any other id returns false.
        boolean variableSet = true;
        // 4: vm
        if (4 == variableId) {
            setVm((com.qualeria.www.viewmodel.request.RequestInviteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.qualeria.www.viewmodel.request.RequestInviteViewModel Vm) {
        // Stores the view model without marking a bit or requesting a rebind, so nothing on screen
        // changes through this call. The value stays reachable through getVm.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no slot ever has a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears pending bits under the lock so hasPendingBindings turns false; no view is
        // written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
