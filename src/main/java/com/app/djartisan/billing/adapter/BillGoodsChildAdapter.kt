/*
 * Binds one goods line inside a bill category: image, name, pack quantity, spec text and count. A
 * divider shows under every row except the last. A tap, gated by Throttle.tryAcquire, opens
 * VirtualGoodsActivity for the bill with shopId and the item's vgoodsId, each converted through
 * parseLongSafe.
 */
package com.app.djartisan.billing.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import app.util2.Throttle
import app.image.adapter.loadImageFile as loadFileImage
import app.util2.parseLongSafe
import app.image.adapter.setGone
import app.image.adapter.setInvisibleText as setTextOrInvisible
import app.image.adapter.setVisible
import com.app.djartisan.databinding.ItemBillGoodsListChildBinding
import com.app.djartisan.ui.goods.activity.VirtualGoodsActivity
import com.soltatro.framework.network.bean.billing.BillGoodsBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

/**
 * 清单
 */
class BillGoodsChildAdapter(context: Context?) : InflatingListAdapter<BillGoodsBean, ItemBillGoodsListChildBinding>(context) {

    /**
     * Read inside the click listener when a row is tapped, not at bind time, so a value assigned
     * after binding is still used.
     */
    var shopId: String? = null

    @SuppressLint("")
    override fun bindItem(bind: ItemBillGoodsListChildBinding, item: BillGoodsBean, position: Int) {

        // With 3 items, positions 0 and 1 show the bottom line and position 2 hides it.
        if (position == items.size - 1) {
            bind.bottomLine.setGone()
        } else {
            bind.bottomLine.setVisible()
        }

        bind.itemImage.loadFileImage(item.image)
        bind.itemName.text = item.goodsName
        // TextUtils.isEmpty covers both null and empty, and either case is shown as an empty
        // string.
        bind.goodsUnit.text = if (TextUtils.isEmpty(item.packQuantity)) "" else item.packQuantity
        bind.itemIntroduce.setTextOrInvisible(item.specsStr)
        bind.goodsCount.text = "" + item.goodsNum

        bind.itemLayout.setOnClickListener {
            // When Throttle.tryAcquire returns false, the tap is dropped and nothing starts.
            if (!Throttle.tryAcquire())
                return@setOnClickListener
            // The context is cast to Activity, so this adapter has to be created with an Activity
            // context.
            VirtualGoodsActivity.startForBill(context as Activity, 2, shopId.parseLongSafe(), item.vgoodsId.parseLongSafe())
        }

    }
}
