/*
 * Lists invitations sent to partners: each row shows the artisan's name, avatar, an authentication
 * badge, the invite time and a status label. The status code also decides which icon shows and
 * what a tap on the status area does: status 10 sends the cooperation confirmation again and
 * status 40 opens the failure-reason dialog. The call button opens a CallDialog for the artisan,
 * every click passes through Throttle first, and the list ends with a footer.
 */
package com.app.djartisan.partner.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemInvitePartnerRecordBinding
import com.app.djartisan.partner.dialog.InviteFailDialog
import com.soltatro.framework.network.bean.partner.HasCooperatePartner
import com.soltatro.library.widget.CallDialog
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.getDisplayName
import app.image.adapter.setGone as gone
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setButtonTextColorRes
import app.image.adapter.setVisible as visible
import app.net.artisan.ArtisanRequest
import app.util2.Throttle
import app.image.adapter.loadImageDefault
import app.util2.formatChineseDateMinute as toChineseDateMinute

class InvitePartnerRecordAdapter constructor(context: Context?) :
    InflatingListAdapter<HasCooperatePartner, ItemInvitePartnerRecordBinding>(context) {

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemInvitePartnerRecordBinding, item: HasCooperatePartner, position: Int) {
        bind.itemName.text = item.artisanInfo.getDisplayName()
        bind.itemHead.loadImageDefault(item.artisanInfo?.avatarUrl)
        // Only isAuthExpire 1 gives the expired badge in red on pink; any other value, null
        // included, gives the certified badge in dark grey on light grey.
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
        // Both icons are hidden first so that only the branch for the current status turns one on,
        // whatever the row's views showed before.
        bind.iconError.gone()
        bind.iconRight.gone()
        // 10 shows invite again with the arrow icon, 20 success, 30 rejected, 40 failed with the
        // error icon, 50 cooperation ended; any other code leaves the label empty.
        when (item.status) {
            10 -> {
                bind.inviteState.text = "再次邀请"
                bind.iconRight.visible()
            }

            20 -> {
                bind.inviteState.text = "邀请成功"
            }

            30 -> {
                bind.inviteState.text = "已拒绝"
            }

            40 -> {
                bind.inviteState.text = "邀请失败"
                bind.iconError.visible()
            }

            50 -> {
                bind.inviteState.text = "已解除合作"
            }

            else -> {
                bind.inviteState.text = ""
            }
        }
        bind.btnCall.setOnClickListener {
            if (!Throttle.tryAcquire()) return@setOnClickListener
            // The adapter's context must be an Activity, otherwise this cast throws when the
            // button is tapped.
            CallDialog(context as Activity, item.artisanInfo.getDisplayName(), item.artisanInfo?.mobile).show()
        }
        bind.inviteResultLayout.setOnClickListener {
            if (!Throttle.tryAcquire()) return@setOnClickListener
            // The two checks are independent; statuses other than 10 and 40 make the tap do
            // nothing.
            if (item.status == 10) {//再次邀请
                // The name passed joins inviteSptName and inviteUserName with no separator, and
                // item.id names the record to confirm.
                ArtisanRequest.confirmCooperation(
                    "${item.inviteSptName}${item.inviteUserName}",
                    item.id
                )
            }
            if (item.status == 40) {//查看邀请失败原因
                InviteFailDialog(context as Activity, item.failReason).show()
            }
        }
    }

    /**
     * Adds a footer after the last row, with 32 returned by getFooterHeight as its height.
     */
    override fun hasFooter(): Boolean {
        return true
    }

    override fun getFooterHeight(): Int {
        return 32
    }
}
