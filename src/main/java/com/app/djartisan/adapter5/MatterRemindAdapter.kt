/*
 * Lists matter reminders with a send-state label and, when isAgain is 1, a prompt showing how many
 * items remain untreated. matterSendSate 2 decides both the label and its colour, and which screen
 * a row tap opens. Both tap handlers pass houseId, matterName and id to SendMatterActivity or
 * ShareMatterActivity.
 */
package com.app.djartisan.adapter5

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import app.image.adapter.setGone
import app.image.adapter.setTextColorRes
import app.image.adapter.setVisible
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemMatterRemindBinding
import com.app.djartisan.ui.task.activity.SendMatterActivity
import com.app.djartisan.ui.task.activity.ShareMatterActivity
import com.soltatro.framework.network.bean.task.MatterRemindList
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class MatterRemindAdapter(context: Context?) :
    InflatingListAdapter<MatterRemindList, ItemMatterRemindBinding>(context) {
    /**
     * Read inside the click handlers rather than at bind time, so an assignment made after binding
     * still reaches existing rows; if left unset, null is passed on.
     */
    var houseId: String? = null

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemMatterRemindBinding, item: MatterRemindList, position: Int) {
        bind.apply {
            itemSkill.text = item.matterName
            // Any value other than 2 counts as pending and gets the pending colour.
            if (item.matterSendSate == 2) {//已发送
                itemState.text = "已发送"
                itemState.setTextColorRes(R.color.c_black_232323)
            } else {
                itemState.text = "待发送"
                itemState.setTextColorRes(R.color.c_f57341)
            }
            // The prompt embeds untreatedNumber, e.g. 3 gives 还剩3个事项未处理, 请提醒业主.
            if (item.isAgain == 1) {//需要再次提醒
                setVisible(bottomLayout)
                itemLess.text = "还剩" + item.untreatedNumber + "个事项未处理, 请提醒业主"
            } else {
                setGone(bottomLayout)
            }
            itemLayout.setOnClickListener {
                //发送/分享事项
                if (!Throttle.tryAcquire()) {
                    return@setOnClickListener
                }
                // Follows the same test as the label: a sent row opens the share screen, while a
                // pending row opens SendMatterActivity with final argument 1.
                if (item.matterSendSate == 2) {
                    //已发送
                    ShareMatterActivity.start(context as Activity, houseId, item.matterName, item.id)
                } else {
                    //待发送SendMatterActivity
                    SendMatterActivity.start(context as Activity, houseId, item.matterName, item.id,1)
                }
            }

            //再次提醒
            remindAgainLayout.setOnClickListener {
                if (!Throttle.tryAcquire()){
                    return@setOnClickListener
                }
                // Same arguments as a pending-row tap except the final 3, and this is offered
                // whatever the send state.
                SendMatterActivity.start(context as Activity, houseId, item.matterName, item.id,3)
            }
        }
    }
}
