/*
 * Shows one row per after-sale category with a nested list of its questions, and reads back which
 * questions are ticked. bindItem gives each category row its own ApplyQuestionAdapter over that
 * category's questionList and passes doAction down, so a tap in any nested list fires this
 * adapter's single callback. getSelectedQuestions and getSelectedQuestionIds walk dataList in the
 * same way and keep only questions whose isSelected equals 1, so their results line up index by
 * index while the data is unchanged.
 */
package com.app.djartisan.aftersales.adapter

import android.content.Context
import app.image.adapter.setVisible as visible
import app.image.adapter.setGone as gone
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import app.util2.SafeUnbox
import com.app.djartisan.databinding.ItemApplyQuestionBinding
import com.soltatro.framework.network.bean.aftersales.AfterSaleApply
import com.soltatro.framework.network.bean.aftersales.ApplyQuestion
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

/**
 * 申请品类
 */
class ApplyCategoryAdapter(
    context: Context?,
    val doAction: () -> Unit,
) : InflatingListAdapter<AfterSaleApply, ItemApplyQuestionBinding>(context) {

    fun getSelectedQuestions(): MutableList<ApplyQuestion> {
        val selectedQuestions = mutableListOf<ApplyQuestion>()
        // An empty adapter gives back an empty list, not null.
        if (CollectionUtils.isEmpty(dataList)) {
            return selectedQuestions
        }
        for (item in dataList) {
            if (CollectionUtils.isEmpty(item.questionList)) {
                continue
            }
            // The emptiness check just above is what this non-null assertion relies on.
            item.questionList!!.forEach { question ->
                val selected = question.isSelected
                // A null or 0 flag counts as not selected; only exactly 1 is collected.
                if (selected != null && selected == 1) {
                    selectedQuestions.add(question)
                }
            }
        }
        return selectedQuestions
    }

    fun getSelectedQuestionIds(): MutableList<String> {
        val selectedQuestionIds = mutableListOf<String>()
        if (CollectionUtils.isEmpty(dataList)) {
            return selectedQuestionIds
        }
        for (item in dataList) {
            if (CollectionUtils.isEmpty(item.questionList)) {
                continue
            }
            item.questionList!!.forEach { question ->
                val selected = question.isSelected
                if (selected != null && selected == 1) {
                    // Each id goes through SafeUnbox.nullToEmpty, and one entry is added per
                    // selected question.
                    selectedQuestionIds.add(SafeUnbox.nullToEmpty(question.id))
                }
            }
        }
        return selectedQuestionIds
    }

    override fun bindItem(
        binding: ItemApplyQuestionBinding,
        item: AfterSaleApply,
        position: Int,
    ) {
        binding.itemName.text = item.categoryName
        if (!CollectionUtils.isEmpty(item.questionList)) {
            binding.itemList.visible()
            // A new child adapter is built on every bind and given only this category's questions.
            val adapter =
                ApplyQuestionAdapter(context, doAction = { doAction.invoke() })
            RecyclerViewUtils.setLinearLayout(binding.itemList, adapter)
            adapter.setItems(item.questionList)
        } else {
            // Categories without questions hide the nested list entirely.
            binding.itemList.gone()
        }
    }
}
