/*
 * Shows WorkAcceptInfo entries as skill buttons labeled with the name and accept count, and
 * highlights the entry whose isSelect is 1. setItems preselects the first entry and reports it
 * through doAction, so the caller gets an initial choice without a tap. Tapping another button
 * reports that entry, then moves the flag to it and redraws all rows.
 */
package com.app.djartisan.adapter2

import android.annotation.SuppressLint
import android.content.Context
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemQuantitySkillBinding
import com.soltatro.framework.network.bean.service.WorkAcceptInfo
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setButtonTextColorRes
import app.util2.CollectionUtils

class SkillAcceptAdapter(context: Context?, val doAction: (WorkAcceptInfo) -> Unit) :
    InflatingListAdapter<WorkAcceptInfo, ItemQuantitySkillBinding>(context) {

    /**
     * A null or empty input stores a new empty list. Otherwise the first entry is flagged and
     * handed to doAction before the list is stored.
     */
    override fun setItems(items: MutableList<WorkAcceptInfo>?) {
        if (CollectionUtils.isEmpty(items)) {
            this.items = mutableListOf()
        } else {
            items!!.apply {
                get(0).acceptSpt?.isSelect = 1
                doAction(get(0))
                this@SkillAcceptAdapter.items = this
            }
        }
        notifyDataSetChanged()
    }

    @SuppressLint("")
    override fun bindItem(bind: ItemQuantitySkillBinding, item: WorkAcceptInfo, position: Int) {
        bind.btnSkill.text = "${item.acceptSpt?.sptName} ${item.acceptSpt?.acceptNum}"
        if (item.acceptSpt?.isSelect == 1) {
            bind.btnSkill.setButtonTextColorRes(R.color.white)
            bind.btnSkill.setBackgroundColorRes(R.color.c_yellow_ff7031)
        } else {
            bind.btnSkill.setButtonTextColorRes(R.color.black_000)
            bind.btnSkill.setBackgroundColorRes(R.color.c_gray_f7f7f7)
        }
        bind.btnSkill.setOnClickListener {
            // Tapping the already highlighted button does nothing. doAction runs before the flags
            // change, so the callback still sees the old selection. If acceptSpt is null, the flag
            // can't be set, and each tap on that item calls doAction again.
            if (item.acceptSpt?.isSelect == 1) {
                return@setOnClickListener
            }
            doAction(item)
            items.forEachIndexed { index, sv ->
                sv.acceptSpt?.isSelect = if (index == position) 1 else 0
            }
            notifyDataSetChanged()
        }
    }
}
