/*
 * Binds receipt lists, one row per receipt. Each row has a numbered title, a state label, the
 * received amount, the receipt number, the creation time and a nested ReceiptChildAdapter for its
 * goods.
 */
package com.app.djartisan.ui.work.adapter

import android.annotation.SuppressLint
import android.content.Context
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import app.util2.DateTimeUtil
import app.util2.MoneyUtils
import app.util2.RecyclerViewUtils
import com.app.djartisan.databinding.ItemReceiptBinding
import com.soltatro.framework.network.bean.garrevio.WorkReceiptItem
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

@SuppressLint("SetTextI18n")
class ReceiptAdapter(context: Context?) : InflatingListAdapter<WorkReceiptItem, ItemReceiptBinding>(context) {
    override fun bindItem(bind: ItemReceiptBinding, item: WorkReceiptItem, position: Int) {
        // Numbering starts at one, so position 0 shows as list 1.
        bind.itemTitle.text = "收货清单${position + 1}"
        when (item.state) {
            // 待业主收货
            2, 3 -> bind.itemState.text = "待业主收货"
            4 -> bind.itemState.text = "业主已收货"

            // States 1 and 5 clear the label, so those rows show no status.
            1, 5 -> bind.itemState.text = ""

            6 -> bind.itemState.text = "业主已退款"
        }

        // Each bind creates a new child adapter. An empty item list hides the child list instead
        // of leaving blank space.
        val adapter = ReceiptChildAdapter(context)
        RecyclerViewUtils.setLinearLayout(bind.itemList, adapter)
        when {
            CollectionUtils.isEmpty(item.itemList) -> setGone(bind.itemList)
            else -> {
                setVisible(bind.itemList)
                adapter.setItems(item.itemList)
            }
        }
        bind.itemMoney.text =
            "¥${MoneyUtils.formatYuanCompact(item.haveMoney)}"
        bind.itemNum.text = item.receiveNo
        bind.itemTime.text = DateTimeUtil.formatChineseDateMinute(item.createDate)
    }
}
