/*
 * Shows one category's SKUs as rows with name, spec and a selection icon, and lets the user toggle
 * isChoose on enabled rows. Disabled rows are drawn at half opacity and always show the selected
 * icon, whatever isChoose holds. Each accepted toggle refreshes only that row and then calls
 * doAction.
 */
package com.app.djartisan.disclose.adapter

import android.annotation.SuppressLint
import android.content.Context
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemSelectWorkItemRightGoodsBinding
import com.soltatro.framework.network.bean.garrevio.StageGood
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class RightGoodsAdapter(context: Context?, val doAction: () -> Unit) :
    InflatingListAdapter<StageGood, ItemSelectWorkItemRightGoodsBinding>(
        context) {
    @SuppressLint("SetTextI18n")
    override fun bindItem(
        bind: ItemSelectWorkItemRightGoodsBinding,
        item: StageGood,
        position: Int
    ) {
        // Hides the divider only on the last row, so with 3 items only position 2 has none.
        if (position == dataList.size - 1) {
            bind.bottomLine.setGone()
        } else {
            bind.bottomLine.setVisible()
        }

        bind.itemName.text = item.goodsName
        bind.itemSpec.text = item.goodsSkuName

        if (item.isDisable != 1) {
            bind.itemLayout.alpha = 1F
            if (item.isChoose != 1) {
                bind.iconSelect.setImageResource(R.mipmap.icon_weixuan)
            } else {
                bind.iconSelect.setImageResource(R.mipmap.icon_xuanzhong02)
            }
        } else {
            bind.itemLayout.alpha = 0.5F
            bind.iconSelect.setImageResource(R.mipmap.icon_xuanzhong02)
        }

        bind.itemLayout.setOnClickListener {
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }
            // Disabled rows ignore taps. Otherwise isChoose is written into the item: 1 becomes 0
            // and any other value becomes 1. This happens before the row refresh and the doAction
            // callback.
            if (item.isDisable != 1) {
                item.isChoose = if (item.isChoose == 1) 0 else 1
                notifyItemChanged(position)
                doAction()
            }
        }
    }
}
