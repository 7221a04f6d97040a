/*
 * Shows skills as a single-choice list in which hasSelect == 1 marks the highlighted one. A tap
 * sets that flag on the tapped item, clears it on every other item, reports the item through
 * selectOne and redraws the whole list.
 */
package com.app.djartisan.adapter4

import android.content.Context
import android.view.View
import app.image.adapter.setButtonTextColorRes
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemAddCheckItemSkillBinding
import com.soltatro.framework.network.bean.house.WorkCheckSpt
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class SkillSelectAdapter(context: Context?, val selectOne: (WorkCheckSpt) -> Unit) : InflatingListAdapter<WorkCheckSpt, ItemAddCheckItemSkillBinding>(context) {

    override fun bindItem(bind: ItemAddCheckItemSkillBinding, item: WorkCheckSpt, position: Int) {
        with(bind) {
            itemSkill.text = item.sptName
            // Any value other than 1 is drawn as unselected.
            if (item.hasSelect != 1) {
                itemSkill.setBackgroundResource(R.color.c_gray_f7f7f7)
                itemSkill.setButtonTextColorRes(R.color.black_000)
            } else {
                itemSkill.setBackgroundResource(R.color.c_yellow_ff7031)
                itemSkill.setButtonTextColorRes(R.color.white)
            }
            itemSkill.setOnClickListener(fun(it: View) {
                // The position is the one captured at bind time. For example, tapping the third of
                // four skills leaves the flags as 0, 0, 1, 0.
                items.forEachIndexed { i: Int, org: WorkCheckSpt ->
                    org.hasSelect = if (i == position) {
                        1
                    } else {
                        0
                    }
                }
                selectOne(item)
                notifyDataSetChanged()
            })
        }
    }
}
