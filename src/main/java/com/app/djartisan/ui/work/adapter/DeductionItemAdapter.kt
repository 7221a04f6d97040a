/*
 * Shows deduction records as flow-list rows. Each row has a title, a creation time in Chinese
 * date-minute format and a signed amount whose colour depends on the flow direction. The divider
 * is hidden on the last row. Tapping a row opens the detail screen for that record's id.
 */
package com.app.djartisan.ui.work.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import app.image.adapter.setGone
import app.image.adapter.setOnIntervalClickListener
import app.image.adapter.setTextColorRes
import app.image.adapter.setVisible
import app.util2.DateTimeUtil
import app.util2.MoneyUtils
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemCheckDetailFlowBinding
import com.app.djartisan.ui.work.activity.DeductionItemDetailActivity
import com.soltatro.framework.network.bean.garrevio.DeductionItem
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class DeductionItemAdapter(context: Context?) :
    InflatingListAdapter<DeductionItem, ItemCheckDetailFlowBinding>(context) {

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemCheckDetailFlowBinding, item: DeductionItem, position: Int) {
        bind.apply {

            itemTitle.text = item.settleSceneText
            itemTime.text = DateTimeUtil.formatChineseDateMinute(item.createDate)
            // A flow of 1 counts as money coming in, shown with "+" in green. Every other value,
            // including null, goes to the else branch and is shown with "-" in dark text.
            when (item.flow) {
                1 -> {
                    itemMoney.text = "+" + MoneyUtils.formatYuanCompact(item.amount)
                    itemMoney.setTextColorRes(R.color.c_green_00c649)
                }
                else -> {
                    itemMoney.text = "-" + MoneyUtils.formatYuanCompact(item.amount)
                    itemMoney.setTextColorRes(R.color.c_black_232323)
                }
            }

            // The divider is hidden only on the last row. With 5 items, position 4 hides it and
            // positions 0 to 3 show it. Both branches set the visibility, so the result depends
            // only on the position.
            if (position == items.size - 1) {
                itemLine.setGone()
            } else {
                itemLine.setVisible()
            }

            root.setOnIntervalClickListener {
                // The context is cast to Activity, so this adapter must be created with an
                // Activity context.
                DeductionItemDetailActivity.start(context as Activity, item.id)
            }
        }
    }
}
