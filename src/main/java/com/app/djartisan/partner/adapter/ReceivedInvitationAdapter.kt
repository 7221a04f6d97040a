/*
 * Lists invitations the user has received, using the same row layout, authentication badge and
 * status codes as InvitePartnerRecordAdapter but with receiver-side labels. Tapping the status
 * area always opens ReceivedInvitationActivity for that record, and the call button opens a
 * CallDialog; both clicks go through onIntervalClick instead of Throttle. The list ends with a
 * footer.
 */
package com.app.djartisan.partner.adapter

import android.app.Activity
import android.content.Context
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemInvitePartnerRecordBinding
import com.app.djartisan.ui.partner.activity.ReceivedInvitationActivity
import com.soltatro.framework.network.bean.partner.HasCooperatePartner
import com.soltatro.library.widget.CallDialog
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.getDisplayName
import app.image.adapter.setGone as gone
import app.image.adapter.setOnIntervalClickListener as onIntervalClick
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setButtonTextColorRes
import app.image.adapter.setVisible as visible
import app.image.adapter.loadImageDefault
import app.util2.formatChineseDateMinute as toChineseDateMinute

/**
 * The context parameter is non-null here, and it must be an Activity for the casts in the click
 * handlers.
 */
class ReceivedInvitationAdapter constructor(context: Context) :
    InflatingListAdapter<HasCooperatePartner, ItemInvitePartnerRecordBinding>(context) {

    override fun bindItem(
        bind: ItemInvitePartnerRecordBinding,
        item: HasCooperatePartner,
        position: Int
    ) {
        bind.itemName.text = item.artisanInfo.getDisplayName()
        bind.itemHead.loadImageDefault(item.artisanInfo?.avatarUrl)

        // Only isAuthExpire 1 gives the expired badge; every other value shows the certified
        // badge.
        if (item.isAuthExpire == 1) {
            bind.artisanAuthentication.text = "已过期"
            bind.artisanAuthentication.setButtonTextColorRes(R.color.c_ff344e)
            bind.artisanAuthentication.setBackgroundColorRes(R.color.c_ffeaec)
        } else {
            bind.artisanAuthentication.text = "已认证"
            bind.artisanAuthentication.setButtonTextColorRes(R.color.c_black_232323)
            bind.artisanAuthentication.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        }

        bind.itemTime.text = "${item.createdDate.toChineseDateMinute()} 邀请"

        // Icons are reset before the switch so each status branch alone decides which one is
        // visible.
        bind.iconError.gone()
        bind.iconRight.gone()
        // 10 shows not added with the arrow icon, 20 added, 30 rejected, 40 expired with the error
        // icon, 50 dissolved; any other code leaves the label empty.
        when (item.status) {
            10 -> {
                bind.inviteState.text = "未添加"
                bind.iconRight.visible()
            }

            20 -> {
                bind.inviteState.text = "已添加"
            }

            30 -> {
                bind.inviteState.text = "已拒绝"
            }

            40 -> {
                bind.inviteState.text = "已失效"
                bind.iconError.visible()
            }

            50 -> {
                bind.inviteState.text = "已解除"
            }

            else -> {
                bind.inviteState.text = ""
            }
        }
        bind.btnCall.onIntervalClick {
            CallDialog(context as Activity, item.artisanInfo.getDisplayName(), item.artisanInfo?.mobile).show()
        }
        bind.inviteResultLayout.onIntervalClick {
            // Unlike the sent-invitation list, every status opens the detail screen, keyed by the
            // record id.
            ReceivedInvitationActivity.start(context as Activity, item.id)
        }
    }

    /**
     * Same footer as the sent-invitation list, with 32 returned by getFooterHeight as its height.
     */
    override fun hasFooter(): Boolean {
        return true
    }

    override fun getFooterHeight(): Int {
        return 32
    }
}
