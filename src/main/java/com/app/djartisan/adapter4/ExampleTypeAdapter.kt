/*
 * Shows a column of example categories, one of which can be selected, and selectedIndex drives how
 * every row is drawn. The selected row gets highlighted bold text, a visible tab marker and its
 * own background. Its direct neighbours get rounded corners. A tap on a different row updates
 * selectedIndex, rebinds all rows and passes that category's exampleList to itemSelect.
 * selectIndex changes the selection without calling itemSelect.
 */
package com.app.djartisan.adapter4

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemExampleTypeBinding
import com.soltatro.framework.network.bean.house.HouseDynamicConfig
import com.soltatro.framework.network.bean.house.HouseDynamicConfigWordExample
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setBackgroundColorHex
import app.image.adapter.setOnIntervalClickListener
import app.image.adapter.setTextColorRes
import app.image.adapter.setVisibleOrGone as setVisibleIf

class ExampleTypeAdapter(context: Context, private val itemSelect: (List<HouseDynamicConfigWordExample>?) -> Unit) :
    InflatingListAdapter<HouseDynamicConfig, ItemExampleTypeBinding>(context) {
    /**
     * Starts at -10 so no row is selected or counts as a neighbour, since the neighbour cases
     * would need positions -11 or -9.
     */
    private var selectedIndex: Int = -10

    fun getSelectedExampleList(): List<HouseDynamicConfigWordExample>? {
        // Any index outside 0..size-1, including the initial -10, yields null.
        return if (this.selectedIndex > (this.items.size - 1) || this.selectedIndex < 0) null else items[this.selectedIndex].exampleList
    }

    fun selectIndex(position: Int) {
        selectedIndex = position
        notifyDataSetChanged()
    }

    override fun bindItem(bind: ItemExampleTypeBinding, item: HouseDynamicConfig, position: Int) {
        when (selectedIndex) {
            position -> bind.item.setBackgroundColorHex("")
            // With selectedIndex 3, row 2 matches position + 1 and gets the bottom-right rounded
            // background, and row 4 gets the top-right one.
            position + 1 -> bind.item.setBackgroundResource(R.drawable.bg_white_round_right_bottom)
            position - 1 -> bind.item.setBackgroundResource(R.drawable.bg_white_round_right_top)
            else -> bind.item.setBackgroundColor(Color.WHITE)
        }
        if (selectedIndex == position) {
            bind.tvType.setTextColorRes(R.color.c_yellow_ff7031)
            bind.tvType.setTypeface(null, Typeface.BOLD)
        } else {
            bind.tvType.setTextColorRes(R.color.c_black_232323)
            bind.tvType.setTypeface(null, Typeface.NORMAL)
        }

        bind.tab.setVisibleIf(selectedIndex == position)
        bind.tvType.text = item.category
        bind.item.setOnIntervalClickListener {
            if (selectedIndex == position) {
                return@setOnIntervalClickListener
            }
            selectedIndex = position
            notifyDataSetChanged()
            itemSelect(getSelectedExampleList())
        }
    }
}
