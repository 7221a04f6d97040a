/*
 * Shows a single-choice checklist of cities, each paired with a skill name, for a partner
 * invitation. bindItem labels each row and sets its checkbox from hasSelect, then routes a click
 * to selectItem. selectItem first passes a Throttle check and then moves the single selected flag
 * to the clicked position. It then refreshes the list and fires doAction, so the flags on the
 * ExpandCityBean objects hold the selection.
 */
package com.app.djartisan.partner.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemSelectTeamCityBinding
import com.soltatro.framework.network.bean.common.ExpandCityBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

/**
 * 邀请合伙人选择技能工种所在城市适配器
 */
class TeamCitySelectAdapter(context: Context?, val doAction: () -> Unit) :
    InflatingListAdapter<ExpandCityBean, ItemSelectTeamCityBinding>(context) {
    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemSelectTeamCityBinding, item: ExpandCityBean, position: Int) {
        // The label is operateCityName, a dot, then the skill name; if sptBaseDto is null, Kotlin
        // string templates print the literal text null.
        bind.cityName.text = "${item.operateCityName} · ${item.sptBaseDto?.name}"
        when (item.hasSelect) {
            1 -> {
                bind.iconSelect.setImageResource(R.mipmap.icon_resaon_checkbox_selected)
            }

            else -> {
                bind.iconSelect.setImageResource(R.mipmap.icon_resaon_checkbox_default)
            }
        }
        bind.itemLayout.setOnClickListener { v: View -> selectItem(item, this, position, v) }
    }

    private fun selectItem(item: ExpandCityBean, adapter: TeamCitySelectAdapter, position: Int, v: View) {
        // 防止快速重复点击
        if (!Throttle.tryAcquire()) {
            return
        }
        // A click on the row that is already checked leaves every flag alone and skips doAction,
        // so a choice cannot be unchecked, only moved.
        if (item.hasSelect != 1) {
            val list = adapter.items
            for ((i, bean) in list!!.withIndex()) bean.hasSelect = when (i) {
                position -> {
                    1
                }

                else -> {
                    0
                }
            }
            adapter.notifyDataSetChanged()
            doAction.invoke()
        }
    }
}
