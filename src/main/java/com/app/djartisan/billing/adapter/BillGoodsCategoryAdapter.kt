/*
 * Binds one bill category row. It shows the category name and, when selectList has entries, fills
 * the nested list with a new BillGoodsChildAdapter holding those goods. When selectList is null or
 * empty, the nested list is hidden.
 */
package com.app.djartisan.billing.adapter

import android.content.Context
import app.util2.CollectionUtils
import com.soltatro.framework.utils.bindAdapter as setupList
import app.image.adapter.setGone
import app.image.adapter.setVisible
import com.app.djartisan.databinding.ItemBillGoodsListBinding
import com.soltatro.framework.network.bean.billing.ConfirmBillBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

/*
 * 清单（外层）
 */
class BillGoodsCategoryAdapter(context: Context?) : InflatingListAdapter<ConfirmBillBean, ItemBillGoodsListBinding>(context) {

    override fun bindItem(bind: ItemBillGoodsListBinding, item: ConfirmBillBean, position: Int) {

        bind.categoryName.text = item.name
        //商品列表
        if (!CollectionUtils.isEmpty(item.selectList)) {
            bind.itemList.setVisible()
            // A fresh child adapter is built on every bind and attached before its items are set.
            val mAdapter = BillGoodsChildAdapter(context)
            bind.itemList.setupList(mAdapter)
            mAdapter.setItems(item.selectList)
        } else {
            bind.itemList.setGone()
        }
    }
}
