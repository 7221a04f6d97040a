/*
 * Draws a numbered list of questions with tick icons. Tapping a row flips that question's
 * isSelected flag in place, redraws the row and then calls doAction.
 */
package com.app.djartisan.aftersales.adapter

import android.annotation.SuppressLint
import android.content.Context
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemApplyQuestionChildBinding
import com.soltatro.framework.network.bean.aftersales.ApplyQuestion
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

/**
 * 申请问题
 */
class ApplyQuestionAdapter(
    context: Context?,
    val doAction: () -> Unit,
) : InflatingListAdapter<ApplyQuestion, ItemApplyQuestionChildBinding>(context) {

    @SuppressLint("SetTextI18n")
    override fun bindItem(
        binding: ItemApplyQuestionChildBinding,
        item: ApplyQuestion,
        position: Int,
    ) {
        // Numbering starts at 1, so position 0 with name A shows "1.A".
        binding.itemName.text = "${position + 1}.${item.questionName}"
        if (item.isSelected != 1) {
            binding.iconSelect.setImageResource(R.mipmap.icon_weixuan)
        } else {
            binding.iconSelect.setImageResource(R.mipmap.xuanzhong)
        }
        binding.itemLayout.setOnClickListener {
            // Any value other than 1, including null, becomes 1, and 1 becomes 0.
            item.isSelected = if (item.isSelected != 1) 1 else 0
            // Rebinding this row is what swaps the tick icon.
            notifyItemChanged(position)
            doAction.invoke()
        }
    }
}
