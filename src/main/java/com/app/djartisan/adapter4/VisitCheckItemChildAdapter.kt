/*
 * Lists check records as read-only rows with a pass or fail label. A tap on a row opens the screen
 * that matches the record's result.
 */
package com.app.djartisan.adapter4

import android.app.Activity
import android.content.Context
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemvisitCheckItemChildBinding
import com.app.djartisan.ui.craftsman.activity.NotUpToStandardActivity
import com.app.djartisan.ui.craftsman.activity.UpToStandardActivity
import com.soltatro.framework.network.bean.house.CheckRecordItem
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setTextColorRes
import app.util2.Throttle

class VisitCheckItemChildAdapter(context: Context) : InflatingListAdapter<CheckRecordItem, ItemvisitCheckItemChildBinding>(context) {

    override fun bindItem(bind: ItemvisitCheckItemChildBinding, item: CheckRecordItem, position: Int) {
        bind.itemName.text = item.nodeName
        // Any checkResult other than 1, including null, is labelled and coloured as a fail.
        if (item.checkResult?.toInt() != 1) {
            bind.itemResult.text = "不达标"
            bind.itemResult.setTextColorRes(R.color.c_ff344e)
        } else {
            bind.itemResult.text = "达标"
            bind.itemResult.setTextColorRes(R.color.c_green_00c649)
        }
        bind.itemLayout.setOnClickListener {
            // The tap is dropped when Throttle.skip() returns false. The context cast requires the
            // adapter to be built with an Activity.
            if (!Throttle.skip()) return@setOnClickListener
            // The same test as the label decides which screen opens, so the label and the opened
            // screen always agree.
            if (item.checkResult?.toInt() != 1) {
                NotUpToStandardActivity.start(context as Activity, item, 1)
            } else {
                UpToStandardActivity.start(context as Activity, item, 1)
            }
        }
    }
}
