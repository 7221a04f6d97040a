/*
 * Renders service categories as buttons, one per ServiceFractionType. A button is bold with a
 * highlighted background when its hasSelect is 1, and plain otherwise. Tapping an unselected
 * button marks it as the only selected entry, redraws every row, and then hands the category to
 * doAction. Tapping the already selected button does nothing. Here the redraw happens before the
 * callback, the reverse of RankArtisanSkillAdapter.
 */
package com.app.djartisan.fraction.adapter

import android.content.Context
import android.graphics.Typeface
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemServiceTypeBinding
import com.soltatro.framework.network.bean.fraction.ServiceFractionType
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setButtonTextColorRes
import app.util2.Throttle

/**
 * @function 服务分类列表适配器
 */
class ServiceTypeAdapter(context: Context?, val doAction: (type: ServiceFractionType) -> Unit) : InflatingListAdapter<ServiceFractionType, ItemServiceTypeBinding>(context) {

    override fun bindItem(bind: ItemServiceTypeBinding, item: ServiceFractionType, position: Int) {
        bind.btnType.text = item.categoryText
        // Selection is read from the item, so the row style follows the flags that the click
        // handler writes into dataList.
        val isSelect = item.hasSelect?.toInt() == 1
        if (isSelect) {
            bind.btnType.setBackgroundColorRes(R.color.c_yellow_ff7031)
            bind.btnType.setButtonTextColorRes(R.color.white)
            bind.btnType.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            bind.btnType.setBackgroundColorRes(R.color.c_gray_f7f7f7)
            bind.btnType.setButtonTextColorRes(R.color.c_black_484848)
            bind.btnType.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        bind.btnType.setOnClickListener {
            if (Throttle.tryAcquire()) {
                if (item.hasSelect?.toInt() != 1) {
                    with(dataList) {
                        // Every entry is rewritten, so only the tapped item stays selected. With
                        // three buttons and a tap on position 0, the flags become 1, 0, 0.
                        forEachIndexed { index, rankArtisan ->
                            rankArtisan.hasSelect = if (index == position) 1 else 0
                        }
                    }
                    notifyDataSetChanged()
                    doAction(item)
                }
            }
        }
    }

}
