/*
 * Binds work orders. Each row shows the order number, work amount, floating amount and creation
 * time, and lists the order's items in a nested adapter.
 */
package com.app.djartisan.ui.work.adapter

import com.app.djartisan.ui.work.adapter.WorkRefundListChildAdapter as WorkOrderListAdapter
import android.annotation.SuppressLint
import android.content.Context
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import app.util2.DateTimeUtil
import app.util2.MoneyUtils
import app.util2.RecyclerViewUtils
import com.app.djartisan.databinding.ItemWorkOrderListBinding
import com.soltatro.framework.network.bean.garrevio.WorkOrderList
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

@SuppressLint("SetTextI18n")
class WorkOrderListAdapter2(context: Context?) :
    InflatingListAdapter<WorkOrderList, ItemWorkOrderListBinding>(context) {

    override fun bindItem(bind: ItemWorkOrderListBinding, item: WorkOrderList, position: Int) {
        bind.itemOrderNum.text = "订单编号: ${item.orderNumber}"
        // Both amounts use the compact yuan format with a ¥ prefix.
        bind.itemMoney.text = "¥${MoneyUtils.formatYuanCompact(item.workAmount)}"
        bind.itemFloatMoney.text = "¥${MoneyUtils.formatYuanCompact(item.floatingMoney)}"
        bind.itemTime.text = DateTimeUtil.formatChineseDateMinute(item.createDate)

        // WorkOrderListAdapter is an import alias, so this line builds a
        // WorkRefundListChildAdapter for the order's items.
        val adapter = WorkOrderListAdapter(context)
        RecyclerViewUtils.setLinearLayout(bind.itemList, adapter)
        when {
            // With no items the nested list is hidden rather than left empty.
            CollectionUtils.isEmpty(item.items) -> setGone(bind.itemList)
            else -> {
                setVisible(bind.itemList)
                adapter.setItems(item.items)
            }
        }

    }

}
