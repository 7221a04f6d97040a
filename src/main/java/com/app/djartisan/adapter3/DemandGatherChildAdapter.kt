/*
 * Renders one demand subject per row and chooses the answer text by optionType. Types 1 and 2 join
 * the chosen option contents, type 3 shows a text value with its unit or a default-value note, and
 * any other type hides the answer area. The notice icon appears only when there is instruction
 * content to show. onItemClick uses that icon's visibility as its gate, so only rows showing it
 * open InstructionDialog or MultipleInstructionDialog.
 */
package com.app.djartisan.adapter3

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import app.util2.Throttle
import com.app.djartisan.databinding.ItemDemandGatherChildBinding
import com.app.djartisan.dialog2.MultipleInstructionDialog
import com.app.djartisan.dialog3.InstructionDialog
import com.soltatro.framework.network.bean.call.SubjectOptionBean
import com.soltatro.framework.network.bean.call.SubjectsInfoBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class DemandGatherChildAdapter(context: Context?) : InflatingListAdapter<SubjectsInfoBean, ItemDemandGatherChildBinding>(context) {

    /**
     * Joins chosen options with "；". For example, A chosen, B not and C chosen gives "A；C": the
     * single-character trailing separator is cut off. It falls back to the placeholder when the
     * list is empty or nothing is chosen.
     */
    private fun buildAnswerText(list: List<SubjectOptionBean>?): String {
        if (CollectionUtils.isEmpty(list)) {
            return "业主无此需求"
        }
        val stringBuilder = StringBuilder()
        for (item in list!!) {
            if (item.isChoice == 1) {
                stringBuilder.append(item.optionContent)
                stringBuilder.append("；")
            }
        }
        if (stringBuilder.isNotEmpty()) {
            return stringBuilder.substring(0, stringBuilder.length - 1)
        }
        return "业主无此需求"
    }

    /**
     * Keeps chosen options that carry a description. It returns null for empty input and may
     * return an empty list, and the caller treats both as nothing to show.
     */
    private fun filterChosenOptions(list: List<SubjectOptionBean>?): List<SubjectOptionBean>? {
        if (CollectionUtils.isEmpty(list)) {
            return null
        }
        val result = ArrayList<SubjectOptionBean>()
        for (item in list!!) {
            if (item.isChoice == 1 && !TextUtils.isEmpty(item.optionDescription)) {
                result.add(item)
            }
        }
        return result
    }

    private fun onItemClick(bind: ItemDemandGatherChildBinding, item: SubjectsInfoBean, view: View) {
        if (!Throttle.tryAcquire()) {
            return
        }
        // A hidden icon means bindItem found no instruction content, so the tap is ignored.
        if (bind.iconNotice.visibility == View.GONE) {
            return
        }
        if (item.optionType == 3) {
            InstructionDialog(context as Activity, item.subjectText?.optionDescription).show()
        }
        if (item.optionType == 1 || item.optionType == 2) {
            MultipleInstructionDialog(context as Activity, filterChosenOptions(item.subjectOptions)).show()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemDemandGatherChildBinding, item: SubjectsInfoBean, position: Int) {
        bind.itemSubject.text = item.collectName
        // Resets the answer area and icon first, because recycled rows may carry the visibility of
        // a different option type.
        bind.answerLayout.setVisible()
        bind.iconNotice.setGone()
        when (item.optionType) {
            1, 2 -> {
                bind.itemAnswer.text = buildAnswerText(item.subjectOptions)
                if (!CollectionUtils.isEmpty(filterChosenOptions(item.subjectOptions))) {
                    bind.iconNotice.setVisible()
                }
            }
            3 -> {
                // A default-valued text answer shows the notice icon, whose dialog displays
                // subjectText's optionDescription.
                if (item.subjectText?.isSelectDefault == 1) {
                    bind.iconNotice.setVisible()
                    bind.itemAnswer.text = "已使用默认设值"
                } else {
                    val textValue = item.subjectText?.textValue
                    if (!TextUtils.isEmpty(textValue)) {
                        val unitName = item.subjectText?.unitName
                        bind.itemAnswer.text = textValue + unitName
                    } else {
                        bind.itemAnswer.text = "业主无此需求"
                    }
                }
            }
            else -> {
                // Unknown option types show only the subject name.
                bind.answerLayout.setGone()
            }
        }
        bind.itemLayout.setOnClickListener { view -> onItemClick(bind, item, view) }
    }
}
