/*
 * Shows withdrawal records grouped by month. Each list item is itself a list of PutForwardBean,
 * drawn as a month header above a nested list that WithdrawalRecordChildAdapter renders. The
 * header text comes from the first record of the group. Tapping the header opens a date-time
 * picker, and the confirmed value is passed to the doAction callback supplied by the adapter's
 * owner.
 */
package com.app.djartisan.income.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import app.image.adapter.setGone as gone
import app.image.adapter.setVisible as visible
import app.util2.CollectionUtils
import app.util2.MoneyUtils
import app.util2.RecyclerViewUtils
import app.util2.Throttle
import com.app.djartisan.databinding.ItemWithdrawalRecordBinding
import com.soltatro.framework.network.bean.pay.PutForwardBean
import com.soltatro.library.widget.DateTimePickerDialog
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class WithdrawalRecordAdapter(context: Context?, val doAction: (String?) -> Unit) : InflatingListAdapter<List<PutForwardBean>, ItemWithdrawalRecordBinding>(context) {

    fun showDatePicker() {
        InputDialog(context).show()
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemWithdrawalRecordBinding, item: List<PutForwardBean>, position: Int) = bind.run {
        // An empty group hides both the header and the nested list, yet the header click listener
        // below is still attached.
        if (CollectionUtils.isEmpty(item)) {
            flowLayout.gone()
            monthLayout.gone()
        } else {
            flowLayout.visible()
            monthLayout.visible()
            val first = item.first()
            itemMonth.text = first.timeTag
            itemFlowTotal.visible()
            // Both totals are read only from the first record of the group and are formatted as
            // yuan.
            itemFlowTotal.text = "本月¥${MoneyUtils.formatYuan(first.monthlyWithdraw)}    累积¥${MoneyUtils.formatYuan(first.totalWithdraw)}"
            // A new child adapter is created and attached on every bind, then filled with the
            // whole group.
            val adapter = WithdrawalRecordChildAdapter(context)
            RecyclerViewUtils.setLinearLayout(flowList, adapter)
            adapter.setItems(item)
        }
        monthLayout.setOnClickListener {
            if (Throttle.canClick()) {
                showDatePicker()
            }
        }
    }

    /**
     * The picker is built with the adapter's context cast to Activity. Its confirmed string goes
     * to doAction unchanged.
     */
    inner class InputDialog(context: Context?) : DateTimePickerDialog(context as Activity, "", 2, 1, 2) {

        override fun onConfirm(s: String?) {
            this@WithdrawalRecordAdapter.doAction(s)
        }
    }

}
