/*
 * Renders a numbered list of matters the user can toggle for owner reminders, each with an
 * optional latest completion time. Tapping the select area flips reminderState, rebinds that row
 * and posts on the "update_btn" FlowBus channel through the host's lifecycleScope, so context must
 * be an AppCompatActivity. The time row shows only when the item is toggled on, time is enabled
 * and mode is 2. Tapping the time row opens a TimeDropDialog whose result is written back into the
 * item.
 */
package com.app.djartisan.adapter5

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemMatterSendBinding
import com.app.djartisan.dialog.TimeDropDialog
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.network.bean.task.MatterItem
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setGone
import app.image.adapter.setGoneText as setTextOrGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import app.util2.DateTimeUtil
import app.util2.TextSpanUtils
import app.util2.Throttle
import app.util2.SafeUnbox.isPositive
import java.util.ArrayList

class MatterSendAdapter(context: Context?) :
    InflatingListAdapter<MatterItem, ItemMatterSendBinding>(context) {

    var remindDays: Int? = null
    var mode: Int? = null

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemMatterSendBinding, item: MatterItem, i: Int) {
        bind.itemTitle.text = "${i + 1}." + item.matterItemTitle
        bind.itemContent.setTextOrGone("注意事项：" + item.matterItemContent)
        if (item.timeEnable == 1) {
            // Tip and time text are filled only in mode 2. The required variant colours offsets 6
            // to 10 of its prompt, which cover the parenthesised marker.
            if (mode == 2) {
                if (item.timeRequired != 1) {
                    bind.itemTip.text = "设置最晚完成时间(选填)"
                } else {
                    bind.itemTip.text =
                        TextSpanUtils.colorText("最晚完成时间(必填)", Color.parseColor("#ff7031"), 6, 10)
                }
                bind.itemTime.text = DateTimeUtil.formatChineseDate(item.ownerDealLastTime)
            }
        }
        // Any reminderState other than 1, including null, counts as unselected and hides the time
        // row.
        if (item.reminderState != 1) {
            bind.iconSelect.setImageResource(R.mipmap.icon_weixuan)
            bind.timeLayout.setGone()
        } else {
            bind.iconSelect.setImageResource(R.mipmap.icon_xuanzhong02)
            if (item.timeEnable == 1 && mode == 2) {
                bind.timeLayout.setVisible()
            } else {
                bind.timeLayout.setGone()
            }
        }
        bind.selectLayout.setOnClickListener {
            // null or 0 becomes 1, and 1 becomes 0.
            item.reminderState = if (item.reminderState != 1) 1 else 0
            notifyItemChanged(i)
            FlowBus.getOrCreateEventBus<Unit?>("update_btn")
                .post((context as AppCompatActivity).lifecycleScope, null)
        }
        bind.chooseTimeLayout.setOnClickListener {
            if (!Throttle.canClick()) return@setOnClickListener
            showReminderDialog(bind, item)
        }
    }

    override fun setItems(items: List<MatterItem>?) {
        if (CollectionUtils.isEmpty(items)) {
            this.dataList = ArrayList()
        } else {
            items!!.forEach {
                // Items with ownerDealResult 4 lose any stored last time, so their row shows no
                // time until a new one is picked.
                if (it.ownerDealResult == 4 && !TextUtils.isEmpty(it.ownerDealLastTime)) {
                    it.ownerDealLastTime = ""
                }
            }
            this.dataList = items
        }
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    private fun showReminderDialog(
        bind: ItemMatterSendBinding, item: MatterItem
    ) {
        // The dialog hint mentions the repeat interval only when remindDays is positive; otherwise
        // it is empty.
        val desc =
            if (remindDays.isPositive()) "设置了提醒时间的内容, 系统将每隔" + remindDays + "天提醒业主" else ""
        TimeDropDialog(context as Activity, desc) {
            if (!TextUtils.isEmpty(it)) {
                val time = it.split(Regex("-"))
                // Only results with at least three dash-separated parts are kept. For example,
                // "X-Y-Z" stores "X-Y-Z 00:00:00" as ownerDealLastTime, and X, Y and Z fill the
                // year, month and day text.
                if (time.size >= 3) {
                    item.ownerDealLastTime = it + " 00:00:00"
                    bind.itemTime.text = time[0] + "年" + time[1] + "月" + time[2] + "日"
                }
            }
        }.show()
    }
}
