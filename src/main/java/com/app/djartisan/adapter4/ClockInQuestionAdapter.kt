/*
 * Shows supervision questions, with each question's options inflated as answer rows inside llAdd.
 * Answers are single-choice per question. A tap clears the selected flag on every option of that
 * question, marks the tapped one and rebinds the whole list, so every icon is redrawn from the
 * flags.
 */
package com.app.djartisan.adapter4

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemClockInQuestionBinding
import com.soltatro.framework.network.bean.house.SuperviseMainMaterialItem
import com.soltatro.framework.network.bean.house.SuperviseMainMaterialOption
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.zhy.autolayout.AutoLinearLayout

class ClockInQuestionAdapter(context: Context)
    : InflatingListAdapter<SuperviseMainMaterialItem, ItemClockInQuestionBinding>(context) {
    override fun bindItem(bind: ItemClockInQuestionBinding, item: SuperviseMainMaterialItem, position: Int) {
        bind.tvQuestion.text = item.materialAcceptName

        // Clearing first keeps a recycled row from stacking the previous question's option rows
        // under the new ones.
        bind.llAdd.removeAllViews()
        item.options?.forEach { option ->
            val view = View.inflate(context, R.layout.item_clock_in_answer, null)
            val ivCheck = view.findViewById<ImageView>(R.id.iv_check)
            val tvInfo = view.findViewById<TextView>(R.id.tv_info)
            val llCheck = view.findViewById<AutoLinearLayout>(R.id.ll_check)

            // Only selected == true shows the checked icon; false and null both show it unchecked.
            ivCheck.setImageResource(
                if (option.selected == true) R.mipmap.icon_resaon_checkbox_selected else R.mipmap.icon_resaon_checkbox_default
            )
            tvInfo.text = option.optionDesc
            llCheck.setOnClickListener { onOptionClick(item, option, it) }
            bind.llAdd.addView(view)
        }
    }

    private fun onOptionClick(item: SuperviseMainMaterialItem, selectedOption: SuperviseMainMaterialOption, view: View) {
        // 单选逻辑：选中当前，其他取消
        item.options?.forEach { it.selected = false }
        selectedOption.selected = true
        notifyDataSetChanged()
    }
}
