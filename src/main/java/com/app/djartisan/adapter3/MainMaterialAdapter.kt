/*
 * Binds each material category to a collapsible row with its name, its item count and a nested
 * linear list of its materials. Collapsed categories are remembered in an identity set, so the
 * state follows the category object, not the row position. Both bind and the header click go
 * through toggleCategory, which flips the list, the category title, the split line and the arrow
 * icon together.
 */
package com.app.djartisan.adapter3

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.RecyclerViewUtils
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemMainMaterialBinding
import com.soltatro.framework.network.bean.cost.MMCategory
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import java.util.Collections
import java.util.IdentityHashMap

class MainMaterialAdapter(context: Context?) : InflatingListAdapter<MMCategory, ItemMainMaterialBinding>(context) {

    /**
     * Keyed by identity, so two equal but distinct category objects keep separate state. A new
     * list of fresh objects binds every row expanded, because none of them is in the set.
     */
    private val collapsedCategories: MutableSet<MMCategory> = Collections.newSetFromMap(IdentityHashMap())

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun bindItem(bind: ItemMainMaterialBinding, item: MMCategory, position: Int) {
        bind.itemTitle.text = item.categoryName.toString()
        bind.itemCount.text = "共" + item.categoryMainMaterialNum + "项"

        val itemAdapter = MainMaterialChildAdapter(context)
        RecyclerViewUtils.setLinearLayout(bind.itemList, itemAdapter)
        itemAdapter.setItems(item.mainMaterialList)

        // Expanded or collapsed state is kept per category, and bind brings a recycled row's
        // views in line with it.
        if ((bind.itemList.visibility == View.GONE) != (item in collapsedCategories)) toggleCategory(bind, bind.titleLayout)
        bind.titleLayout.setOnClickListener { view ->
            if (!collapsedCategories.remove(item)) collapsedCategories.add(item)
            toggleCategory(bind, view)
        }
    }

    private fun toggleCategory(bind: ItemMainMaterialBinding, view: View) {
        if (bind.itemList.visibility == View.GONE) {
            bind.iconDirection.setImageResource(R.mipmap.icon_upper)
            bind.itemList.setVisible()
            bind.categoryTitleLayout.setVisible()
            bind.splitLine.setVisible()
        } else {
            bind.iconDirection.setImageResource(R.mipmap.icon_below)
            bind.itemList.setGone()
            bind.categoryTitleLayout.setGone()
            bind.splitLine.setGone()
        }
    }

}
