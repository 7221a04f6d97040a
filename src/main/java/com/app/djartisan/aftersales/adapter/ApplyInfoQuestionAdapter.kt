/*
 * Binds each AfterSaleApply row by writing only its categoryName into itemName, with no click
 * handling or other fields shown.
 */
package com.app.djartisan.aftersales.adapter

import android.content.Context

import com.app.djartisan.databinding.ItemApplyInfoQuestionBinding
import com.soltatro.framework.network.bean.aftersales.AfterSaleApply
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

@Deprecated("5.4.1不再使用")
class ApplyInfoQuestionAdapter(context: Context?) :
        InflatingListAdapter<AfterSaleApply, ItemApplyInfoQuestionBinding>(context) {
    override fun bindItem(bind: ItemApplyInfoQuestionBinding, item: AfterSaleApply, index: Int) {
        bind.run {
            itemName.text = item.categoryName
        }
    }
}
