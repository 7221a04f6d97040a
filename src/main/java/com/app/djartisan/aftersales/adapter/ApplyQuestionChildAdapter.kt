/*
 * Shows a numbered list of ApplyQuestion names, one per row.
 */
package com.app.djartisan.aftersales.adapter

import android.annotation.SuppressLint
import android.content.Context

import com.app.djartisan.databinding.ItemApplyInfoQuestionChildBinding
import com.soltatro.framework.network.bean.aftersales.ApplyQuestion
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class ApplyQuestionChildAdapter(context: Context?) :
        InflatingListAdapter<ApplyQuestion, ItemApplyInfoQuestionChildBinding>(context) {
    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemApplyInfoQuestionChildBinding, item: ApplyQuestion, index: Int) {
        bind.run {
            // Numbering is 1-based from the list index, so index 0 displays "1."; the text is
            // built by string templating, hence the lint suppression above.
            itemNum.text = "${index + 1}."
            itemName.text = item.questionName
        }
    }
}
