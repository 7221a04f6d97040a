/*
 * Shows each check record's node name and a result label, coloured green when checkResult is 1 and
 * red otherwise. Tapping a row opens the detail screen that matches the result.
 */
package com.app.djartisan.adapter4

import android.app.Activity
import android.content.Context
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemCheckChildBinding
import com.app.djartisan.ui.craftsman.activity.NotUpToStandardActivity
import com.app.djartisan.ui.craftsman.activity.UpToStandardActivity
import com.soltatro.framework.network.bean.house.CheckRecordItem
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setTextColorRes
import app.util2.Throttle

/** 验收记录项 */
class CheckRecordAdapter(context: Context?) : InflatingListAdapter<CheckRecordItem, ItemCheckChildBinding>(context) {
    override fun bindItem(bind: ItemCheckChildBinding, item: CheckRecordItem, position: Int) {
        bind.itemName.text = item.nodeName
        when {
            item.checkResult == 1 -> {
                bind.itemResult.text = ""
                bind.itemResult.setTextColorRes(R.color.c_green_00c649)
            }
            else -> {
                bind.itemResult.text = ""
                bind.itemResult.setTextColorRes(R.color.c_ff344e)
            }
        }
        bind.itemLayout.setOnClickListener { onItemClick(item, it) }
    }

    private fun onItemClick(item: CheckRecordItem, view: View) {
        // A tap is ignored whenever Throttle.tryAcquire returns false.
        if (!Throttle.tryAcquire()) return
        val result = item.checkResult
        when {
            // A null or any result other than 1 opens NotUpToStandardActivity, matching the red
            // label; only 1 opens UpToStandardActivity. The cast requires an Activity context,
            // otherwise a tap throws ClassCastException.
            result == null || result!=1 -> NotUpToStandardActivity.start(
                context as Activity, item, 1)
            else -> UpToStandardActivity.start(
                context as Activity, item, 1)
        }
    }
}
