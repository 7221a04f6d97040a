/*
 * Lists ranking categories. Each row is labelled with the city name followed by the spt name, and
 * the row whose hasSelect is 1 carries a marker. Tapping an unselected row makes it the only
 * selected entry in dataList, passes it to action, then redraws all rows. Tapping the selected row
 * does nothing.
 */
package com.app.djartisan.fraction.adapter

import android.annotation.SuppressLint
import android.content.Context
import com.app.djartisan.databinding.ItemArtisanRankSkillBinding
import com.soltatro.framework.network.bean.fraction.RankArtisan
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setInvisible
import app.image.adapter.setVisible
import app.util2.Throttle

/**
 * @function 排名手艺人工种列表
 */
class RankArtisanSkillAdapter(context: Context?, val action: (item: RankArtisan) -> Unit) : InflatingListAdapter<RankArtisan, ItemArtisanRankSkillBinding>(context) {

    @SuppressLint("")
    override fun bindItem(bind: ItemArtisanRankSkillBinding, item: RankArtisan, position: Int) {
        bind.itemName.text = item.cityName + "" + item.spt?.name
        // Any hasSelect other than 1, null included, leaves the marker hidden.
        if (item.hasSelect?.toInt() == 1) {
            bind.itemSelect.setVisible()
        } else {
            bind.itemSelect.setInvisible()
        }

        bind.itemLayout.setOnClickListener {
            // Throttle.tryAcquire gates taps, and a tap is dropped when it returns false.
            if (Throttle.tryAcquire()) {
                if (item.hasSelect?.toInt() != 1) {
                    with(dataList) {
                        // Example: tapping position 2 of four rows sets hasSelect to 0, 0, 1, 0.
                        forEachIndexed { index, rankArtisan ->
                            rankArtisan.hasSelect = if (index == position) 1 else 0
                        }
                    }
                    action(item)
                    notifyDataSetChanged()
                }
            }
        }
    }

}
