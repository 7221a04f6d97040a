/*
 * Lists work tasks with a numbered label, name, description and an action button whose state
 * follows buttonStatus. Button taps go through onTaskClick, which drops throttled or inactive taps
 * and then picks a screen by taskCode and taskStatus. Every screen receives the shared taskId, so
 * the owner must set it before the user can tap.
 */
package com.app.djartisan.ui.work.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setButtonTextColorRes
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemWorkTaskItemBinding
import com.app.djartisan.ui.disclose.activity.CheckDiscloseActivity
import com.app.djartisan.ui.disclose.activity.DiscloseItemActivity
import com.app.djartisan.ui.disclose.activity.DiscloseReportActivity
import com.app.djartisan.ui.work.activity.WorkAllItemActivity
import com.app.djartisan.ui.work.activity.WorkDeliversActivity
import com.app.djartisan.ui.work.activity.WorkDeliversAlreadyActivity
import com.soltatro.framework.network.bean.garrevio.WorkTaskBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class WorkTaskAdapter(context: Context?) : InflatingListAdapter<WorkTaskBean, ItemWorkTaskItemBinding>(
    context
) {

    /**
     * One id serves the whole list rather than each task, and the empty default is passed on as is
     * if it is never set.
     */
    var taskId: String = ""

    /**
     * 子项点击事件
     */
    private fun onTaskClick(task: WorkTaskBean) {
        if (!Throttle.tryAcquire())return
        // Only buttonStatus 1 opens anything. The listener is still attached to disabled buttons,
        // so this check stops them even if the button delivers the click.
        if (task.buttonStatus!=1)return
        // Codes not listed here do nothing. For 1004 the branch tests taskStatus 1, while 1001 and
        // 1005 test taskStatus 2.
        when (task.taskCode) {
            1001 -> {
                if (task.taskStatus!=2) {
                    // Started with two null arguments and mode 4 for this task id.
                    CheckDiscloseActivity.start(context as Activity, null, null, 4, taskId)
                } else {
                    DiscloseReportActivity.startByGarreVio(context as Activity, taskId)
                }
            }
            1005 -> {
                if (task.taskStatus!=2) {
                    // Flag 0 is passed for any status other than 2, and flag 1 for status 2.
                    DiscloseItemActivity.start(context as Activity, taskId, 0)
                } else {
                    DiscloseItemActivity.start(context as Activity, taskId, 1)
                }
            }
            1004->{
                if (task.taskStatus!=1) {
                    WorkDeliversAlreadyActivity.start(context as Activity, taskId)
                } else {
                    WorkDeliversActivity.start(context as Activity, taskId)
                }
            }
            1006,1003->{
                // Codes 1006 and 1003 open the same screen whatever the task status.
                WorkAllItemActivity.start(context as Activity, taskId)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(binding: ItemWorkTaskItemBinding?, bean: WorkTaskBean?, position: Int) {
        binding!!
        bean!!
        // The sort label is built by prefixing "0": position 0 gives "01", position 8 gives "09",
        // and position 9 gives "010".
        binding.tvSort.text = "0${position+1}"
        binding.tvItemName.text = bean.taskName
        binding.tvItemInfo.text = bean.description
        binding.butOperation.text = bean.buttonText

        // Both branches set clickability and colors, so a recycled row never keeps the previous
        // task's button state.
        if (bean.buttonStatus != 1) {
            //禁用按钮
            binding.butOperation.rkViewAnimationBase.setOnClickable(false)
            binding.butOperation.setButtonTextColorRes(R.color.c_gray_cfcfcf)
            binding.butOperation.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        } else {
            //激活按钮
            binding.butOperation.rkViewAnimationBase.setOnClickable(true)
            binding.butOperation.setButtonTextColorRes(R.color.white)
            binding.butOperation.setBackgroundColorRes(R.color.c_yellow_ff7031)
        }

        binding.butOperation.setOnClickListener { onTaskClick(bean) }
    }
}
