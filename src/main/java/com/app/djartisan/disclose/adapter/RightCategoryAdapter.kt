/*
 * Lays out the right column as one titled section per category, each with its own
 * RightGoodsAdapter over that category's skuList. A toggle inside any section reports the
 * section's position through doAction. getChosenSkuIds collects the ids of chosen, enabled SKUs
 * across all sections.
 */
package com.app.djartisan.disclose.adapter

import android.content.Context
import app.util2.CollectionUtils
import app.util2.SafeUnbox
import com.soltatro.framework.utils.bindAdapter
import com.app.djartisan.databinding.ItemSelectWorkItemRightIndexBinding
import com.soltatro.framework.network.bean.garrevio.CategoryGood
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class RightCategoryAdapter(context: Context?,
    val doAction: (position: Int) -> Unit) :
    InflatingListAdapter<CategoryGood, ItemSelectWorkItemRightIndexBinding>(context) {
    override fun bindItem(
        bind: ItemSelectWorkItemRightIndexBinding, item: CategoryGood,
        position: Int
    ) {
        bind.itemTitle.text = item.categoryName

        // A new inner adapter is built on every bind and given this category's skuList.
        val goodsAdapter =
            RightGoodsAdapter((context)) {
                doAction(position)
            }
        bind.itemList.bindAdapter(goodsAdapter)
        goodsAdapter.setItems(item.skuList)
    }


    /**
     * 选中的id
     */
    fun getChosenSkuIds(): List<String> {
        // Returns an empty list when there are no categories. It skips categories without SKUs and
        // SKUs with isDisable 1, even if they are marked chosen, and passes each goodsSkuId
        // through SafeUnbox.nullToEmpty.
        val list = ArrayList<String>()
        if (CollectionUtils.isEmpty(dataList))
            return list

        dataList.forEach { goods ->
            if (CollectionUtils.isEmpty(goods.skuList)) {
                return@forEach
            }
            goods.skuList!!.forEach {
                if (it.isDisable == 1) {
                    return@forEach
                }
                if (it.isChoose == 1) {
                    list.add(SafeUnbox.nullToEmpty(it.goodsSkuId))
                }
            }
        }

        return list
    }

    /**
     * Declares a footer for this list, with 32 as the height reported by getFooterHeight.
     */
    override fun hasFooter(): Boolean {
        return true
    }

    override fun getFooterHeight(): Int {
        return 32
    }
}
