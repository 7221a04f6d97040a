/*
 * Labels each disclosure jump row by its reportStatus and sends a throttled tap to a screen chosen
 * by status and flowType. The caller sets flowType and flowSource, which are read only at tap time
 * and passed along with the item's bizId.
 */
package com.app.djartisan.disclose.adapter

import android.app.Activity
import android.content.Context
import app.util2.Throttle
import com.app.djartisan.databinding.ItemViewDiscloseContentBinding
import com.app.djartisan.ui.disclose.activity.DiscloseReportActivity
import com.app.djartisan.ui.disclose.activity.LookDiscloseContentActivity
import com.soltatro.framework.network.bean.disclose.DiscloseJump
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class DiscloseJumpAdapter(context: Context?) :
    InflatingListAdapter<DiscloseJump, ItemViewDiscloseContentBinding>(context) {

    var flowType: Int? = null
    var flowSource: Int? = null
    override fun bindItem(bind: ItemViewDiscloseContentBinding, item: DiscloseJump, position: Int) {
        // Statuses 0, 1 and 2 map to view-unsubmitted, view-pending and view-confirmed labels. Any
        // other value, null included, clears the text.
        when (item.reportStatus) {
            // 0未提交   1待确认   2已确认
            0 -> bind.itemTv.text = "查看未提交的交底内容"
            1 -> bind.itemTv.text = "查看待确认的交底内容"
            2 -> bind.itemTv.text = "查看已确认的交底内容"
            else -> bind.itemTv.text = ""
        }


        bind.itemLayout.setOnClickListener {
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }

            // Status 0 always opens the content viewer with both flow values. Status 1 opens
            // record mode only when flowType is 1 and otherwise does nothing. Status 2 opens the
            // report with flowSource when flowType is 1 and otherwise opens the older report, so a
            // null flowType takes the older path.
            when (item.reportStatus) {
                // 0未提交   1待确认   2已确认

                1 -> if (flowType == 1) {
                    DiscloseReportActivity.startByRecordMode(context as Activity, item.bizId,
                        flowSource)
                }
                2 -> if (flowType != 1) {
                    DiscloseReportActivity.startByOldReport(context as Activity, item.bizId)
                } else {
                    DiscloseReportActivity.startByReport(context as Activity, item.bizId,
                        flowSource)
                }
                0 -> LookDiscloseContentActivity
                    .start(context as Activity, item.bizId, flowSource, flowType)
            }
        }
    }
}
