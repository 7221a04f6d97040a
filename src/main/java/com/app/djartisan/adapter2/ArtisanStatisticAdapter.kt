/*
 * Binds statistic rows, each showing a count and a label picked by the item's type. Counts above
 * 9999 are shortened to tens of thousands, with at most one decimal and a W suffix.
 */
package com.app.djartisan.adapter2

import android.annotation.SuppressLint
import android.content.Context
import com.app.djartisan.databinding.ItemArtisanWorkHomeStatisticBinding
import com.soltatro.framework.network.bean.user.ArtisanStatisticDto
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import java.text.DecimalFormat

//统计模块adapter
class ArtisanStatisticAdapter(context: Context?) :
    InflatingListAdapter<ArtisanStatisticDto, ItemArtisanWorkHomeStatisticBinding>(context) {

    @SuppressLint("SetTextI18n")
    override fun bindItem(
        bind: ItemArtisanWorkHomeStatisticBinding,
        item: ArtisanStatisticDto,
        position: Int
    ) {
        bind.itemName.text = item.name
        // Example: 12345 / 10000 = 1.2345, which the 0.# pattern shows as 1.2W. A count of 9999
        // stays 9999.
        bind.itemNum.text = if (item.count <= 9999) {
            "${item.count}"
        } else {
            "${DecimalFormat("0.#").format(
                item.count.toString().toFloat() / 10000
            )}W"
        }
        // Type 1, 2 or 3 picks a fixed label, and any other type leaves the name blank.
        when(item.type) {
            1 -> bind.itemName.text = "点赞"
            2 -> bind.itemName.text = "优先TA接单"
            3 -> bind.itemName.text = "关注"
            else-> bind.itemName.text = ""
        }
    }
}
