/*
 * Lists category sections, each with its title and a nested list of its goods shown by
 * UniformWagesGoodsAdapter.
 */
package com.app.djartisan.ui.my.adapter

import android.content.Context
import com.app.djartisan.databinding.ItemUniformWagesRightIndexBinding
import com.soltatro.framework.network.bean.my.UniformWagesCategory
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.soltatro.framework.utils.bindAdapter as setupRecyclerView

class UniformWagesRightIndexAdapter(context: Context?) :
    InflatingListAdapter<UniformWagesCategory, ItemUniformWagesRightIndexBinding>(context) {

    override fun bindItem(bind: ItemUniformWagesRightIndexBinding, item: UniformWagesCategory, position: Int) {
        bind.itemTitle.text = item.categoryName
        // A new goods adapter is created and attached on every bind, so each section's nested list
        // shows that category's goodsList.
        val goodsAdapter = UniformWagesGoodsAdapter(context)
        bind.itemList.setupRecyclerView(goodsAdapter)
        goodsAdapter.setItems(item.goodsList)
    }
}
