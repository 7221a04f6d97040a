/*
 * Binds the child rows of one device group, labelling each row with a letter by its position next
 * to the matter name and remark.
 */
package com.app.djartisan.adapter3

import android.annotation.SuppressLint
import android.content.Context
import com.app.djartisan.databinding.ItemOtherDeviceItemChildBinding
import com.soltatro.framework.network.bean.task.MainMaterialDeviceItem
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setGoneText as setTextOrGone

/**
 *  其它material 主材设备 子项
 */
class DeviceItemAdapter(context: Context?) :
    InflatingListAdapter<MainMaterialDeviceItem, ItemOtherDeviceItemChildBinding>(context) {
    /**
     * There are only eight labels: position 0 maps to A and position 7 maps to H.
     */
    private val letters = listOf("A", "B", "C", "D", "E", "F", "G", "H")

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemOtherDeviceItemChildBinding, item: MainMaterialDeviceItem, position: Int) {
        // Rows from index 8 on get an empty label instead of an index error, so position 9 shows
        // no letter.
        bind.itemLetter.text = if (position < letters.size) letters[position] else ""
        bind.itemContent.text = item.matterName
        bind.itemRemark.setTextOrGone(item.matterDesc)
    }
}
