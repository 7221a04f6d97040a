/*
 * Shows only the category name of each after-sale application, one row per entry, with no nested
 * questions and no click handling.
 */
package com.app.djartisan.aftersales.adapter

import android.annotation.SuppressLint
import android.content.Context
import com.app.djartisan.databinding.ItemOwnerApplyInfoQuestionBinding
import com.soltatro.framework.network.bean.aftersales.AfterSaleApply
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

/**
 * 申请信息
 */
class OwnerApplyInfoAdapter(
    context: Context?,
) : InflatingListAdapter<AfterSaleApply, ItemOwnerApplyInfoQuestionBinding>(context) {

    @SuppressLint("SetTextI18n")
    override fun bindItem(
        binding: ItemOwnerApplyInfoQuestionBinding,
        item: AfterSaleApply,
        position: Int,
    ) {
        // Only categoryName is read; questionList and the other fields of AfterSaleApply are not
        // shown in this row.
        binding.itemName.text = item.categoryName
    }
}
