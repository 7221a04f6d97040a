/*
 * Binds each house reminder row with its address, its distance in kilometres and a nested list of
 * that house's task reminders. Tapping the house info area opens the work order details for the
 * item's garreVioId. A throttle gates the tap so that repeated taps are dropped.
 */
package com.app.djartisan.adapter5

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import com.app.djartisan.databinding.ItemWholeToDoRemindBinding
import com.app.djartisan.databinding.ItemWholeToDoRemindChildBinding
import com.app.djartisan.ui.work.activity.WorkOrderDetailsActivity
import com.soltatro.framework.network.bean.task.HouseToDoTaskRemind
import com.soltatro.framework.network.bean.task.ToDoTaskRemind
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.util2.CollectionUtils
import app.util2.FormatUtil
import app.util2.RecyclerViewUtils
import app.util2.Throttle
import app.image.adapter.setGone
import app.image.adapter.setVisible

class ToDoRemindAdapter2(context: Context?) : InflatingListAdapter<HouseToDoTaskRemind, ItemWholeToDoRemindBinding>(context) {

    private fun onItemClick(adapter: ToDoRemindAdapter2, item: HouseToDoTaskRemind, view: View) {
        if (!Throttle.tryAcquire()) {
            return
        }
        // The `as Activity` cast throws if the adapter was built with a context that is not an
        // Activity.
        WorkOrderDetailsActivity.start(adapter.context as Activity, item.garreVioId)
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemWholeToDoRemindBinding, item: HouseToDoTaskRemind, position: Int) {
        bind.houseName.text = item.houseAddress
        val distance = item.distance
        if (distance == null) {
            bind.houseDistance.text = "-"
        } else {
            // The distance is truncated by toInt, then divided by 1000.0 before formatting with
            // pattern 0.#; for example, 2345 becomes 2.345. A null distance shows a dash instead.
            bind.houseDistance.text = "离我 ${FormatUtil.biggestFormat(distance.toInt() / 1000.0, "0.#")}km"
        }
        if (CollectionUtils.isEmpty(item.taskReminderList)) {
            bind.bottomLayout.setGone()
        } else {
            bind.bottomLayout.setVisible()
            // A new child adapter is created on every bind, so a recycled row never keeps the
            // reminders of the house it showed before.
            val adapter: InflatingListAdapter<ToDoTaskRemind, ItemWholeToDoRemindChildBinding> = ToDoRemindChildAdapter(context)
            RecyclerViewUtils.setLinearLayout(bind.itemList, adapter)
            adapter.setItems(item.taskReminderList)
        }
        bind.houseInfoLayout.setOnClickListener { view: View -> onItemClick(this, item, view) }
    }
}
