/*
 * Shows each after-sale category with its questions nested beneath. It works like
 * ApplyCategoryAdapter but uses ApplyQuestionChildAdapter and passes no callback, and this class
 * has no method for reading selections back.
 */
package com.app.djartisan.aftersales.adapter

import android.content.Context
import app.image.adapter.setGone as gone
import app.image.adapter.setVisible as visible
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import com.app.djartisan.databinding.ItemServiceProcessQuestionBinding
import com.soltatro.framework.network.bean.aftersales.AfterSaleApply
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

/**
 * 服务过程
 */
class ServiceProcessAdapter(
    context: Context?,
) : InflatingListAdapter<AfterSaleApply, ItemServiceProcessQuestionBinding>(context) {

    override fun bindItem(
        binding: ItemServiceProcessQuestionBinding,
        item: AfterSaleApply,
        position: Int,
    ) {
        binding.itemName.text = item.categoryName
        if (!CollectionUtils.isEmpty(item.questionList)) {
            binding.itemList.visible()
            // A new child adapter is made on every bind and given only this category's
            // questionList.
            val adapter =
                ApplyQuestionChildAdapter(context)
            RecyclerViewUtils.setLinearLayout(binding.itemList, adapter)
            adapter.setItems(item.questionList)
        } else {
            // Categories without questions hide the nested list.
            binding.itemList.gone()
        }
    }
}
