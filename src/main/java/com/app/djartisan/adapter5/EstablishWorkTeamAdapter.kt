/*
 * Shows work team rows, each with an optional icon, a title and a four-column grid of up to four
 * members drawn by WorkTeamMemberAdapter. Clicking a row opens HasInviteMemberActivity for that
 * team with its sptId, a title built from the same isInviteMember check as the row name, and
 * sourceTag.
 */
package com.app.djartisan.adapter5

import android.app.Activity
import android.content.Context
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import app.util2.ImageLoadUtil
import app.util2.RecyclerViewUtils
import app.util2.Throttle
import com.app.djartisan.databinding.ItemEstablishWorkTeamBinding
import com.app.djartisan.ui.task.activity.HasInviteMemberActivity
import com.soltatro.framework.network.bean.task.SptMember
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class EstablishWorkTeamAdapter(context: Context?) :
    InflatingListAdapter<SptMember, ItemEstablishWorkTeamBinding>(context) {

    /**
     * Passed unchanged to HasInviteMemberActivity on every row click.
     */
    var sourceTag: String? = null

    override fun bindItem(bind: ItemEstablishWorkTeamBinding, item: SptMember, position: Int) {
        if (item.sptIcon == null) {
            bind.itemIcon.setGone()
        } else {
            bind.itemIcon.setVisible()
            ImageLoadUtil.loadFileImage(bind.itemIcon, item.sptIcon)
        }
        if (item.isInviteMember == 1) {
            bind.itemName.text = "已邀请成员"
        } else {
            bind.itemName.text = item.sptName
        }
        val subAdapter = WorkTeamMemberAdapter(context)
        RecyclerViewUtils.setGridLayout(bind.itemList, subAdapter, 4)
        var children = item.memberList
        // Show at most four members
        if (!CollectionUtils.isEmpty(children)) {
            // A list of six members is cut to indices 0 to 3, and subList gives a view of the
            // item's list rather than a copy.
            if (children!!.size > 4) {
                children = children.subList(0, 4)
            }
        }
        subAdapter.items = children
        bind.itemLayout.setOnClickListener {
            if (!Throttle.tryAcquire()) return@setOnClickListener
            (context as Activity).let {
                HasInviteMemberActivity.start(
                    it, item.sptId,
                    if (item.isInviteMember == 1) "已邀请成员" else "${item.sptName}成员",
                    sourceTag
                )
            }
        }
    }
}
