/*
 * Shows skills as a single-choice list. A row shows a marker when hasSelect is 1, and a throttled
 * click moves the selection to that row and reports the item through onItemSelected.
 */
package com.app.djartisan.ui.my.adapter

import android.annotation.SuppressLint
import android.content.Context
import com.app.djartisan.databinding.ItemArtisanRankSkillBinding
import com.soltatro.framework.network.bean.user.AllowShowMaxNum
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setInvisible as invisible
import app.image.adapter.setVisible as visible
import app.util2.Throttle

/**
 * description ：工人技能选择
 */
class SkillSelectAdapter(context: Context?, val onItemSelected: (AllowShowMaxNum) -> Unit) :
    InflatingListAdapter<AllowShowMaxNum, ItemArtisanRankSkillBinding>(context) {

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemArtisanRankSkillBinding, item: AllowShowMaxNum, position: Int) {
        bind.itemName.text = item.name

        if (item.hasSelect != 1) {
            // Making the marker invisible rather than gone keeps its space reserved in the row.
            bind.itemSelect.invisible()
        } else {
            bind.itemSelect.visible()
        }

        bind.itemLayout.setOnClickListener {
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }
            // Choosing a new row sets hasSelect to 1 at this position and to 0 everywhere else, so
            // exactly one item is marked. The callback runs before the refresh, so it already sees
            // the updated flags.
            if (item.hasSelect != 1) {
                dataList.forEachIndexed { index, bean ->
                    if (index == position) {
                        bean.hasSelect = 1
                    } else {
                        bean.hasSelect = 0
                    }
                }
                onItemSelected(item)
                notifyDataSetChanged()
            } else {
                // Clicking the row that is already selected only repeats the callback and leaves
                // the data unchanged.
                onItemSelected(item)
            }

        }
    }
}
