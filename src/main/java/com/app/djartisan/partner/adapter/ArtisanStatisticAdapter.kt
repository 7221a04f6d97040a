/*
 * Binds one invitation statistic per row, showing a label chosen by the item's type and a count
 * that is shortened to units of ten thousand once it passes 9999.
 */
package com.app.djartisan.partner.adapter

import android.annotation.SuppressLint
import android.content.Context
import com.app.djartisan.databinding.ItemInviteStatisticBinding
import com.soltatro.framework.network.bean.user.ArtisanStatisticDto
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import java.text.DecimalFormat

class ArtisanStatisticAdapter constructor(context: Context?) :
    InflatingListAdapter<ArtisanStatisticDto, ItemInviteStatisticBinding>(context) {

    @SuppressLint("SetTextI18n")
    override fun bindItem(
        bind: ItemInviteStatisticBinding,
        item: ArtisanStatisticDto,
        position: Int
    ) {
        bind.itemName.text = item.name
        // Counts up to 9999 show as they are; larger ones are divided by 10000 and shown with at
        // most one decimal plus "W", so 12345 gives 1.2345 and shows "1.2W", and 10000 shows "1W".
        bind.itemNum.text =
            if (item.count <= 9999) item.count.toString() else DecimalFormat("0.#").format(item.count.toFloat() / 10000) + "W"
        // Type 1 shows the like label, 2 the priority-order label and 3 the follow label; any
        // other type leaves the name blank.
        when (item.type) {
            1 -> {
                bind.itemName.text = "点赞"
            }
            2 -> {
                bind.itemName.text = "优先TA接单"
            }
            3 -> {
                bind.itemName.text = "关注"
            }
            else -> bind.itemName.text = ""
        }
    }
}
