/*
 * Binds each invite record into an item_invite_record_list row, showing the invitee's nickname and
 * creation time exactly as given, with no formatting or click handling.
 */
package com.qualeria.www.ui.adapter.invite

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qualeria.www.R
import com.qualeria.www.data.model.InviteRecordBean

class InviteRecordListAdapter : BaseQuickAdapter<InviteRecordBean, BaseViewHolder>(R.layout.item_invite_record_list) {
    override fun convert(holder: BaseViewHolder, item: InviteRecordBean) {
        holder.setText(R.id.tv_invite_username, item.inviteNickName)
        holder.setText(R.id.tv_invite_time, item.createdAt)
    }
}
