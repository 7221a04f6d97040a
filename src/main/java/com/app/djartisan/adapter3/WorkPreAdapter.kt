/*
 * Lists pre-work items with their name, operation time and a done or not-started state, and opens
 * the item's detail screen on tap. Only a status of 1 counts as done. For other states the arrow
 * icon is made invisible rather than gone, so it still takes up its space in the row.
 * openWorkPreDetail drops taps that Throttle refuses, and taps on items that are not done.
 */
package com.app.djartisan.adapter3

import android.app.Activity
import android.content.Context
import android.view.View
import app.image.adapter.setInvisible
import app.image.adapter.setTextColorRes
import app.image.adapter.setVisible
import app.util2.DateTimeUtil
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemHsWorkPreBinding
import com.app.djartisan.ui.otherartisan2.activity.WorkPreActivity
import com.soltatro.framework.network.bean.house.WorkPre
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class WorkPreAdapter(context: Context?) : InflatingListAdapter<WorkPre, ItemHsWorkPreBinding>(context) {

    override fun bindItem(binds: ItemHsWorkPreBinding, item: WorkPre, position: Int) {
        binds.itemName.text = item.name
        binds.itemTime.text = DateTimeUtil.formatDateTimeMinute(item.operationDate)
        if (item.status == 1) {
            binds.itemState.text = "已完成"
            binds.itemState.setTextColorRes(R.color.c_00b42a)
            binds.iconRight.setVisible()
        } else {
            binds.itemState.text = "未开始"
            binds.itemState.setTextColorRes(R.color.c_black_999999)
            binds.iconRight.setInvisible()
        }
        binds.itemLayout.setOnClickListener { view ->
            openWorkPreDetail(item, this, view)
        }
    }

    // 打开工前明细
    private fun openWorkPreDetail(item: WorkPre, adapter: WorkPreAdapter, view: View) {
        if (!Throttle.tryAcquire()) {
            return
        }
        // An unfinished item shows no arrow and opens nothing, which matches the state that
        // bindItem shows.
        if (item.status != 1) {
            return
        }
        WorkPreActivity.start(adapter.context as Activity, item.name, item.workAcceptItemId)
    }
}
