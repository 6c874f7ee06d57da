/*
 * Abstract data-binding type for the invite-record list layout: an included title bar binding, a
 * LinearLayout, a load-state layout, a SmartRefreshLayout, a RecyclerView and a text view. The
 * protected constructor receives them from a generated subclass and stores each in a final public
 * field. The static inflate and bind overloads route through the data binding library with this
 * layout's resource id, using the default component when none is passed.
 */
package com.qualeria.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualeria.www.R;
import com.qualeria.www.weight.ListLoadStateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class ActivityInviteRecordListBinding extends ViewDataBinding {
  public final LayoutTitlebarBinding layoutTitle;

  public final LinearLayout llInvite1;

  public final ListLoadStateLayout loadLayout;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView rvInviteList;

  public final TextView tvInviteFriendNum;

  /**
   * Parameters arrive in field-name order, so a subclass passes its mapped slots in that order,
   * not in layout order.
   */
  protected ActivityInviteRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTitlebarBinding layoutTitle, LinearLayout llInvite1,
      ListLoadStateLayout loadLayout, SmartRefreshLayout refreshLayout,
      RecyclerView rvInviteList, TextView tvInviteFriendNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.llInvite1 = llInvite1;
    this.loadLayout = loadLayout;
    this.refreshLayout = refreshLayout;
    this.rvInviteList = rvInviteList;
    this.tvInviteFriendNum = tvInviteFriendNum;
  }

  @NonNull
  public static ActivityInviteRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityInviteRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteRecordListBinding>inflateInternal(inflater, R.layout.activity_invite_record_list, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityInviteRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityInviteRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityInviteRecordListBinding>inflateInternal(inflater, R.layout.activity_invite_record_list, null, false, component);
  }
  public static ActivityInviteRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityInviteRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result; the layout id picks the matching generated subclass.
    return (ActivityInviteRecordListBinding)bind(component, view, R.layout.activity_invite_record_list);
  }
}
