/*
 * Shows expansion city entries, each labelled with its city and the sptBaseDto name, where the
 * hasSelect flag drives a check mark. Tapping an unselected row marks it alone as selected, hands
 * it to doAction and redraws the list; tapping the selected row hands null to doAction and leaves
 * the flags as they are.
 */
package com.app.djartisan.partner.adapter

import android.annotation.SuppressLint
import android.content.Context
import com.app.djartisan.databinding.ItemPartnerSelectSkillBinding
import com.soltatro.framework.network.bean.common.ExpandCityBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setInvisible as invisible
import app.image.adapter.setVisible as visible
import app.util2.Throttle

class ExpandCitySkillAdapter constructor(context: Context?, val doAction: (ExpandCityBean?) -> Unit) :
    InflatingListAdapter<ExpandCityBean, ItemPartnerSelectSkillBinding>(context) {

    @SuppressLint("SetTextI18n")
    override fun bindItem(
        bind: ItemPartnerSelectSkillBinding,
        item: ExpandCityBean,
        position: Int
    ) {
        bind.itemName.text = "${item.operateCityName} · ${item.sptBaseDto?.name}"
        if (item.hasSelect == 1) {
            bind.itemSelect.visible()
        } else {
            bind.itemSelect.invisible()
        }
        bind.itemLayout.setOnClickListener {
            // A false result from Throttle drops the tap, so repeated taps cannot toggle the
            // selection twice.
            if (!Throttle.tryAcquire()) return@setOnClickListener
            // The null sent here is the caller's signal for the selected row being tapped again;
            // hasSelect is not cleared, so the mark stays until the caller changes the data.
            if (item.hasSelect == 1) {//是选中状态
                doAction.invoke(null)
            } else {//不是选中状态
                // Compares against the position captured at bind time, so exactly the tapped row
                // ends with hasSelect 1 and every other row with 0.
                dataList.forEachIndexed { index, next ->
                    if (position == index) {
                        next.hasSelect = 1
                    } else {
                        next.hasSelect = 0
                    }
                }
                doAction.invoke(item)
                // The full redraw is needed because the row that was selected before may sit
                // anywhere in the list and must lose its mark; doAction has already run by then.
                notifyDataSetChanged()
            }
        }
    }
}
