/*
 * Shows score change records. Each row holds the matter name, its creation time formatted to the
 * minute, and the score with a sign and a colour. A flow of 1 is shown as a green gain, and any
 * other flow value as a red deduction.
 */
package com.app.djartisan.fraction.adapter

import android.annotation.SuppressLint
import android.content.Context
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemServiceMatterBinding
import com.soltatro.framework.network.bean.fraction.ServiceMatterItem
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setTextColorRes
import app.util2.DateTimeUtil
import app.util2.FormatUtil

/**
 * @function 加分/扣分列表
 */
class ServiceMatterAdapter(context: Context?) : InflatingListAdapter<ServiceMatterItem, ItemServiceMatterBinding>(context) {

    @SuppressLint("")
    override fun bindItem(bind: ItemServiceMatterBinding, item: ServiceMatterItem, position: Int) {
        bind.itemTitle.text = item.matterName
        bind.itemTime.text = DateTimeUtil.formatChineseDateMinute(item.createdDate)

        // Example: flow 1 with score 5 shows "+" followed by formatScore(5) in green, while flow 2
        // shows a leading "-" in red.
        if (item.flow == 1) {
            bind.itemScore.text = "+" + FormatUtil.formatScore(item.score) + ""
            bind.itemScore.setTextColorRes(R.color.c_green_00c649)
        } else {
            bind.itemScore.text = "-" + FormatUtil.formatScore(item.score) + ""
            bind.itemScore.setTextColorRes(R.color.c_fc3d55)
        }
    }
}
