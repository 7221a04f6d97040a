/*
 * Shows week plan items as a toggle list. selectMode 1 shows the select icon, and a click flips
 * isSelect between 0 and 1, redraws that row and calls doAction so the owner can react.
 */
package com.app.djartisan.adapter5

import android.content.Context
import app.image.adapter.setGone
import app.image.adapter.setVisible
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemWorkPlanChildBinding
import com.soltatro.framework.network.bean.task.DecWeekPlanItem
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class WorkPlanChildAdapter(
    context: Context?,
    val doAction: () -> Unit
) : InflatingListAdapter<DecWeekPlanItem, ItemWorkPlanChildBinding>(context) {

    var selectMode: Int? = null

    override fun bindItem(bind: ItemWorkPlanChildBinding, item: DecWeekPlanItem, position: Int) {
        bind.itemContent.text = item.itemName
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
            // In select mode 2 the selection cannot be toggled
            if (selectMode == 2) {
                return@setOnClickListener
            } else {
                // Any other mode, null included, toggles even while the icon is hidden; isSelect 1
                // becomes 0, and any value other than 1 becomes 1.
                item.isSelect = if (item.isSelect == 1) {
                    0
                } else {
                    1
                }
                // Only this row is redrawn because no other item's flag changes.
                notifyItemChanged(position)
                doAction()
            }
        }
    }
}
