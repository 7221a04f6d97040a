/*
 * Lists delivery records, numbering them downward from the first row. Each record gets a state
 * label and colour, plus a nested price-record list when it has prices.
 */
package com.app.djartisan.ui.work.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.image.adapter.setTextColorHex
import app.util2.CollectionUtils
import com.app.djartisan.databinding.ItemWorkItemDeliversRecordBinding
import com.soltatro.framework.network.bean.garrevio.WorkItemDeliversRecordBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class WorkItemDeliversRecordAdapter(context: Context?):InflatingListAdapter<WorkItemDeliversRecordBean, ItemWorkItemDeliversRecordBinding>(context) {

    /**
     * Suppresses the lint warning for the concatenated text passed to setText.
     */
    @SuppressLint("SetTextI18n")
    override fun bindItem(
        bind: ItemWorkItemDeliversRecordBinding,
        item: WorkItemDeliversRecordBean,
        position: Int
    ) {
        // The count runs backwards: with three records, positions 0, 1 and 2 read 第3次, 第2次 and
        // 第1次交付.
        bind.deliversTime.text = "第${ dataList.size - position}次交付"

        // States 0 to 4 each set text and colour. Any other value leaves both as the recycled view
        // last had them.
        when(item.state){
            0 -> {
                bind.deliversState.text = "未验收"
                bind.deliversState.setTextColorHex("#ff7031")
            }
            1 -> {
                bind.deliversState.text = "已通过"
                bind.deliversState.setTextColorHex("#232323")
            }
            2 -> {
                bind.deliversState.text = "未通过"
                bind.deliversState.setTextColorHex("#fc3d55")
            }
            3 -> {
                bind.deliversState.text = "待业主收货"
                bind.deliversState.setTextColorHex("#232323")
            }
            4 -> {
                bind.deliversState.text = "业主已收货"
                bind.deliversState.setTextColorHex("#00c649")
            }
        }

        if(!CollectionUtils.isEmpty(item.priceList)){
            // 价格记录
            bind.recordList.visibility = View.VISIBLE
            // A new PriceRecordAdapter and layout manager are built on each bind, with nested
            // scrolling off so the inner list moves with the outer one.
            val adapter = PriceRecordAdapter(context)
            bind.recordList.isNestedScrollingEnabled = false
            val linearLayoutManager = LinearLayoutManager(context)
            bind.recordList.layoutManager=linearLayoutManager
            bind.recordList.adapter = adapter
            adapter.setItems(item.priceList)
        }else{
            bind.recordList.visibility = View.GONE
        }
    }
}
