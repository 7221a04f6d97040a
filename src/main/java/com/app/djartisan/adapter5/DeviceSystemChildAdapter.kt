/*
 * Shows the child items of one device row. selectMode 1 shows the select icon, and in any mode
 * except 2 a click flips the item's isSelect flag between 0 and 1, redraws that row and calls
 * doAction. The first eight rows get letter labels, and the first row hides its top divider.
 */
package com.app.djartisan.adapter5

import android.annotation.SuppressLint
import android.content.Context
import app.image.adapter.setGone
import app.image.adapter.setVisible
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemDeviceSystemChildBinding
import com.soltatro.framework.network.bean.task.MainMaterialDeviceItem
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class DeviceSystemChildAdapter(
    context: Context?,
    val doAction: () -> Unit
) : InflatingListAdapter<MainMaterialDeviceItem, ItemDeviceSystemChildBinding>(context) {

    private val arr = listOf("A", "B", "C", "D", "E", "F", "G", "H")
    var selectMode: Int? = null

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemDeviceSystemChildBinding, item: MainMaterialDeviceItem, position: Int) {
        if (position == 0) {
            bind.topLine.setGone()
        } else {
            bind.topLine.setVisible()
        }
        // Prefix the first items with a letter label
        if (position < arr.size) {
            // Positions 0 to 7 get A to H, so position 2 reads "C." before the name; from position
            // 8 on, the name appears without a letter.
            bind.itemContent.text = arr[position] + "." + item.matterName
        } else {
            bind.itemContent.text = item.matterName
        }
        // Only mode 1 shows the icon, and null or any other value hides it, yet a click still
        // toggles the flag unless the mode is 2.
        if (selectMode == 1) {
            bind.iconSelect.setVisible()
        } else {
            bind.iconSelect.setGone()
        }
        if (item.isSelect == 1) {
            bind.iconSelect.setImageResource(R.mipmap.xuanzhong)
        } else {
            bind.iconSelect.setImageResource(R.mipmap.icon_weixuan)
        }
        bind.itemLayout.setOnClickListener {
            if (selectMode == 2) {
                return@setOnClickListener
            } else {
                item.isSelect = if (item.isSelect == 1) {
                    0
                } else {
                    1
                }
                notifyItemChanged(position)
                doAction()
            }
        }
    }
}
