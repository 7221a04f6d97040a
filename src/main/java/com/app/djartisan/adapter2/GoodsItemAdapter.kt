/*
 * Binds goods lines the same way as DeliveryItemAdapter, but without a top divider, and tells the
 * base adapter to add a footer of height 16. Each line nests a CheckNumAdapter for its acceptance
 * records.
 */
package com.app.djartisan.adapter2

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import com.app.djartisan.databinding.ItemProjectCheckSingleBinding
import com.soltatro.framework.network.bean.service.DeliveryItem
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils

class GoodsItemAdapter(context: Context?) :
    InflatingListAdapter<DeliveryItem, ItemProjectCheckSingleBinding>(context) {

    override fun hasFooter(): Boolean {
        return true
    }

    override fun getFooterHeight(): Int {
        return 16
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(
        bind: ItemProjectCheckSingleBinding,
        item: DeliveryItem,
        position: Int
    ) {
        bind.goodsName.text = item.goodsName
        // An empty or null spec leaves only the count and a trailing tab, for example x3 followed
        // by a tab.
        bind.goodsNum.text =
            "x${item.goodsTotalCount}\t${if (TextUtils.isEmpty(item.goodsSpec)) "" else item.goodsSpec}"
        // A new child adapter is attached on each bind, so a recycled row shows only this line's
        // records. An empty or null record list hides the nested list.
        if (CollectionUtils.isEmpty(item.acceptNumList)) {
            bind.itemList.setGone()
        } else {
            bind.itemList.setVisible()
            val childAdapter = CheckNumAdapter(context)
            RecyclerViewUtils.setLinearLayout(bind.itemList, childAdapter)
            childAdapter.setItems(item.acceptNumList)
        }
    }
}
