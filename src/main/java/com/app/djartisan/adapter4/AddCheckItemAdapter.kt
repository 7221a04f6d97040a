/*
 * Binds one goods entry per row, each with its own nested list of check records shown by
 * AddCheckChildAdapter. updateCheckResult receives an edited record and copies its fields onto the
 * matching nested record in place. It then rebinds the owning row and posts that goods entry on a
 * FlowBus channel.
 */
package com.app.djartisan.adapter4

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.app.djartisan.databinding.ItemAddCheckItemBinding
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.network.bean.house.CheckRecordItem
import com.soltatro.framework.network.bean.house.WorkCheckSptGood
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setGoneText as setTextOrGone
import app.util2.CollectionUtils
import com.soltatro.framework.utils.bindAdapter as setupVerticalDefault

class AddCheckItemAdapter(context: Context?) : InflatingListAdapter<WorkCheckSptGood, ItemAddCheckItemBinding>(context) {

    override fun bindItem(bind: ItemAddCheckItemBinding, item: WorkCheckSptGood, position: Int) {
        bind.itemName.text = item.goodsName
        bind.itemSpec.setTextOrGone(item.specsValName)
        // A new child adapter is built on every bind, so a rebind from notifyItemChanged always
        // shows the current state of decWorkPunchCheckList.
        val itemsAdapter = AddCheckChildAdapter(context)
        bind.itemList.setupVerticalDefault(itemsAdapter)
        itemsAdapter.setItems(item.decWorkPunchCheckList)
    }

    /**
     * Records are matched by workAcceptItemId across all goods. If several goods hold a match,
     * every match is updated, but only the last goods entry found is refreshed and posted; with
     * matches at indexes 0 and 2, only row 2 is notified.
     */
    fun updateCheckResult(item: CheckRecordItem?) {
        if (item == null) return
        var updatePosition: Int? = null
        var updatePatrolItem: WorkCheckSptGood? = null
        dataList.forEachIndexed { index, patrolItem ->
            if (!CollectionUtils.isEmpty(patrolItem.decWorkPunchCheckList)) {
                patrolItem.decWorkPunchCheckList!!.forEach {
                    if (item.workAcceptItemId == it.workAcceptItemId) {
                        it.checkResult = item.checkResult
                        it.checkImage = item.checkImage
                        it.reason = item.reason
                        updatePosition = index
                        updatePatrolItem = patrolItem
                    }
                }
            }
        }
        if (updatePosition != null) {
            // A record with no match leaves both variables null, so nothing is refreshed or
            // posted.
            notifyItemChanged(updatePosition!!)
        }
        updatePatrolItem?.apply {
            // The event is posted on the host's lifecycleScope, so the context must be an
            // AppCompatActivity or this cast throws.
            FlowBus.getOrCreateEventBus("update_patrol_clock_check_item").post((this@AddCheckItemAdapter.context as AppCompatActivity).lifecycleScope, this)
        }
    }
}
