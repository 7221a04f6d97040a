/*
 * Shows CityBean rows with single selection kept in each item's hasSelect flag, where 1 shows the
 * itemSelect mark. Clicking an unmarked row picks it and reports it through selectAction, while
 * clicking the marked row reports null.
 */
package com.app.djartisan.adapter5

import android.annotation.SuppressLint
import android.content.Context
import app.image.adapter.setInvisible
import app.image.adapter.setVisible
import app.util2.Throttle
import com.app.djartisan.databinding.ItemArtisanRankSkillBinding
import com.soltatro.framework.network.bean.common.CityBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class ArtisanRankSkillAdapter(
    context: Context?, val selectAction: (CityBean?) -> Unit
) : InflatingListAdapter<CityBean, ItemArtisanRankSkillBinding>(context) {

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemArtisanRankSkillBinding, item: CityBean, position: Int) {
        bind.itemName.text = item.operateCityName
        if (item.hasSelect == 1) {
            bind.itemSelect.setVisible()
        } else {
            bind.itemSelect.setInvisible()
        }
        bind.itemLayout.setOnClickListener {
            if (!Throttle.tryAcquire()) return@setOnClickListener
            // Clicking the selected item clears the selection
            if (item.hasSelect == 1) {
                selectAction(null)
            } else {
                // Only the clicked index ends as 1; for example, clicking position 2 of three rows
                // leaves flags 0, 0, 1, and the full redraw then removes the old mark.
                dataList.forEachIndexed { index, any ->
                    any.hasSelect = if (index == position) 1 else 0
                }
                selectAction(item)
                notifyDataSetChanged()
            }
        }
    }
}
