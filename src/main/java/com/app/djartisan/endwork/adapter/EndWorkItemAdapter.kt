/*
 * Lists end-work orders. Each row shows the order number, name, creation time and a coloured
 * status label mapped from the numeric status. Tapping a row opens EndWorkDetailActivity with the
 * item id, but only when Throttle.tryAcquire allows it. The list always has a footer 32 high.
 */
package com.app.djartisan.endwork.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import app.image.adapter.setTextColorRes
import app.util2.DateTimeUtil
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemEndWorkBinding
import com.app.djartisan.ui.endwork.activity.EndWorkDetailActivity
import com.soltatro.framework.network.bean.endwork.EndWorkItem
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class EndWorkItemAdapter(context: Context?) : InflatingListAdapter<EndWorkItem, ItemEndWorkBinding>(context) {

    @SuppressLint("SetTextI18n")
    override fun bindItem(binding: ItemEndWorkBinding, item: EndWorkItem, position: Int) {
        binding.itemNo.text = "终止服务单号: ${item.workTerminationNo}"
        binding.sptName.text = item.sptName
        binding.startTime.text = DateTimeUtil.formatChineseDateMinute(item.createdDate)
        val stateTxt = binding.nowState
        // The colour is reset to yellow on each bind, so a recycled row does not keep grey from an
        // earlier item. Statuses 5, 6, 10 and 11 then switch it to grey.
        stateTxt.setTextColorRes(R.color.c_yellow_ff7031)
        // Statuses outside 1–11 match no branch, so this bind sets no status text.
        when (item.status) {
            1 -> stateTxt.text = "待工匠处理"
            2 -> stateTxt.text = "工匠已拒绝"
            3 -> stateTxt.text = "待业主处理"
            4 -> stateTxt.text = "业主已同意"
            5 -> {
                stateTxt.setTextColorRes(R.color.c_black_767676)
                stateTxt.text = "业主已取消"
            }
            6 -> {
                stateTxt.text = "超时已取消"
                stateTxt.setTextColorRes(R.color.c_black_767676)
            }
            7 -> stateTxt.text = "申诉中"
            8 -> stateTxt.text = "超时转申诉"
            9 -> stateTxt.text = "结算中"
            10 -> {
                stateTxt.setTextColorRes(R.color.c_black_767676)
                stateTxt.text = "申诉完成"
            }
            11 -> {
                stateTxt.setTextColorRes(R.color.c_black_767676)
                stateTxt.text = "已完成"
            }
        }
        binding.itemLayout.setOnClickListener {
            // A click is dropped when the throttle refuses it, so quick repeated taps do not open
            // several detail screens.
            if (!Throttle.tryAcquire()) return@setOnClickListener
            EndWorkDetailActivity.start(context as Activity, item.id)
        }
    }

    override fun hasFooter(): Boolean = true
    override fun getFooterHeight(): Int = 32
}
