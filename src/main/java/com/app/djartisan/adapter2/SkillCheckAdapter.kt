/*
 * Shows ProjectCheck entries as skill buttons labeled with sptName and count, and keeps one entry
 * flagged through hasSelect. setItems picks the starting entry: the one matching selectedSptId,
 * otherwise the last one. It reports that entry through doAction. Callers therefore set
 * selectedSptId before calling setItems. Tapping an unselected button reports it and moves the
 * flag to that position.
 */
package com.app.djartisan.adapter2

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemQuantitySkillBinding
import com.soltatro.framework.network.bean.service.ProjectCheck
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setButtonTextColorRes
import app.util2.CollectionUtils

class SkillCheckAdapter(context: Context?, val doAction: (ProjectCheck) -> Unit) :
    InflatingListAdapter<ProjectCheck, ItemQuantitySkillBinding>(context) {

    /**
     * Read only inside setItems. A null or empty value makes the last entry the starting
     * selection.
     */
    public var selectedSptId: String? = null

    /**
     * Empty or null input stores a new empty list and reports nothing. A non-empty list has its
     * starting entry flagged and passed to doAction before the list is stored.
     */
    override fun setItems(items: MutableList<ProjectCheck>?) {
        if (CollectionUtils.isEmpty(items)) {
            this.items = mutableListOf()
        } else {
            items!!.apply {
                if (!TextUtils.isEmpty(selectedSptId)) {
                    findCheckBySptId(selectedSptId!!, this).apply {
                        this.hasSelect = 1
                        doAction(this)
                    }
                } else {
                    last().hasSelect = 1
                    doAction(last())
                }
                this@SkillCheckAdapter.items = this
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Searches the list in order by sptId and falls back to the last element when nothing matches.
     * For example, ids [a, b, c] searched with "x" return c. setItems calls it only after its
     * emptiness check.
     */
    private fun findCheckBySptId(sptId: String, list: MutableList<ProjectCheck>): ProjectCheck {
        for (item in list) {
            if (sptId == item.sptId) {
                return item
            }
        }
        return list.last()
    }

    @SuppressLint("")
    override fun bindItem(bind: ItemQuantitySkillBinding, item: ProjectCheck, position: Int) {
        bind.btnSkill.text = "${item.sptName} ${item.count}"
        if (item.hasSelect == 1) {
            bind.btnSkill.setButtonTextColorRes(R.color.white)
            bind.btnSkill.setBackgroundColorRes(R.color.c_yellow_ff7031)
        } else {
            bind.btnSkill.setButtonTextColorRes(R.color.black_000)
            bind.btnSkill.setBackgroundColorRes(R.color.c_gray_f7f7f7)
        }
        // Tapping the selected button is ignored. Otherwise doAction gets the item first, and then
        // only the tapped position keeps hasSelect 1.
        bind.btnSkill.setOnClickListener {
            if (item.hasSelect == 1) {
                return@setOnClickListener
            }
            doAction(item)
            items.forEachIndexed { index, sv ->
                sv.hasSelect = if (index == position) 1 else 0
            }
            notifyDataSetChanged()
        }
    }
}
