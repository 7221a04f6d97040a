/*
 * Binds work-flow entries into rows showing the remark, the formatted creation time and a signed
 * amount, with a divider hidden under the last row.
 */
package com.app.djartisan.ui.work.adapter

import android.annotation.SuppressLint
import android.content.Context
import app.image.adapter.setGone
import app.image.adapter.setTextColorRes
import app.image.adapter.setVisible
import app.util2.DateTimeUtil
import app.util2.MoneyUtils
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemCheckDetailFlowBinding
import com.soltatro.framework.network.bean.garrevio.WorkFlow
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class FlowDetailAdapter(context: Context?) : InflatingListAdapter<WorkFlow, ItemCheckDetailFlowBinding>(
    context
) {

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemCheckDetailFlowBinding, item: WorkFlow, position: Int) {
        bind.itemTitle.text = item.remark
        bind.itemTime.text = DateTimeUtil.formatChineseDateMinute(item.createDate)
        // Only flow 1 counts as incoming, with "+" and green; any other value, including 0 or
        // unknown codes, shows "-" in black.
        if (item.flow != 1) {//支出
            bind.itemMoney.text = "-" + MoneyUtils.formatYuanCompact(item.amount)
            bind.itemMoney.setTextColorRes(R.color.c_black_232323)
        } else {
            bind.itemMoney.text =  "+" + MoneyUtils.formatYuanCompact(item.amount)
            bind.itemMoney.setTextColorRes(R.color.c_green_00c649)
        }
        // With 3 items, position 2 hides the divider, while positions 0 and 1 show it.
        if (position == items.size - 1) {
            setGone(bind.itemLine)
        }else{
            setVisible(bind.itemLine)
        }
    }
}
