/*
 * Binds the goods lines of one project stage, and nests a CheckNumAdapter list for each line's
 * acceptance records. ProjectCheckAdapter creates one of these adapters for each stage card it
 * binds.
 */
package com.app.djartisan.adapter2

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import com.app.djartisan.databinding.ItemProjectCheckHolderChildBinding
import com.soltatro.framework.network.bean.service.DeliveryItem
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils

class DeliveryItemAdapter(context: Context?) :
    InflatingListAdapter<DeliveryItem, ItemProjectCheckHolderChildBinding>(context) {

    @SuppressLint("SetTextI18n")
    override fun bindItem(
        bind: ItemProjectCheckHolderChildBinding,
        item: DeliveryItem,
        position: Int
    ) {
        // Only the first row hides its top divider, so dividers appear only between rows.
        if (position == 0) {
            bind.topLine.setGone()
        } else {
            bind.topLine.setVisible()
        }
        bind.goodsName.text = item.goodsName
        // An empty or null spec leaves only the count and a trailing tab, for example x3 followed
        // by a tab.
        bind.goodsNum.text =
            "x${item.goodsTotalCount}\t${if (TextUtils.isEmpty(item.goodsSpec)) "" else item.goodsSpec}"
        // A new child adapter and layout are attached on every bind, so a recycled row shows only
        // this line's records. An empty or null record list hides the nested list instead.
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
