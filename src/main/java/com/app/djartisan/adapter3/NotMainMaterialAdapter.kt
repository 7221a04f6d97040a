/*
 * Binds each cost category (CostGoodSpt) into a collapsible row. The row holds a title with a
 * suffix chosen by listType, the total price, and a surcharge note that appears only for a
 * positive float price and opens an explanatory dialog when tapped. It also holds a nested goods
 * list driven by MaterialChildAdapter. The list starts expanded only when the whole adapter holds
 * exactly one category, and tapping the title bar flips it. Set listType before data is bound,
 * because bindItem reads it for both the title suffix and the column header.
 */
package com.app.djartisan.adapter3

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import app.image.adapter.setGone as gone
import app.image.adapter.setOnIntervalClickListener as setIntervalClickListener
import app.image.adapter.setVisible as visible
import app.image.adapter.setVisibleOrGone as setVisibleIf
import app.util2.CollectionUtils
import app.util2.MoneyUtils
import app.util2.RecyclerViewUtils
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemNotMainMaterialBinding
import com.app.djartisan.dialog3.OneButtonDialog
import com.soltatro.framework.network.bean.cost.CostGoodSpt
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class NotMainMaterialAdapter(context: Context?) :
    InflatingListAdapter<CostGoodSpt, ItemNotMainMaterialBinding>(context) {

    /**
     * 1 selects the spec-goods labels; null or any other value selects the auxiliary-material
     * labels.
     */
    var listType: Int? = null


    /**
     * Reads the current state from itemList's visibility alone, so the arrow icon, the category
     * header and the split line must stay in step with itemList.
     */
    private fun onCategoryToggle(bind: ItemNotMainMaterialBinding, view: View) {
        if (bind.itemList.visibility == View.GONE) {
            bind.iconDirection.setImageResource(R.mipmap.icon_upper)
            bind.itemList.visible()
            bind.categoryTitleLayout.visible()
            bind.splitLine.visible()
        } else {
            bind.iconDirection.setImageResource(R.mipmap.icon_below)
            bind.itemList.gone()
            bind.categoryTitleLayout.gone()
            bind.splitLine.gone()
        }
    }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun bindItem(
        bind: ItemNotMainMaterialBinding,
        item: CostGoodSpt,
        position: Int
    ) {

        // With listType 1, sptType 4 gives sptName + "施工费" and any other sptType gives sptName +
        // "费". Every other listType gives sptName + "辅材费".
        val typeName = when (listType) {
            1 -> {
                if (item.sptType != 4) "费" else "施工费"
            }
            else -> "辅材费"
        }


        bind.itemTitle.text = "${item.sptName}${typeName}"
        bind.itemPrice.text = "¥${MoneyUtils.yuan(item.sptTotalPrice)}"
        // Only the container's visibility depends on the value; the surcharge text is set either
        // way.
        bind.floatPriceLayout.setVisibleIf(MoneyUtils.isPositiveLong(item.sptFloatTotalPrice))
        bind.itemFloatPrice.text = "含上浮金¥${MoneyUtils.yuan(item.sptFloatTotalPrice)}"

        // Casting context to Activity requires the adapter to be built with an Activity context,
        // or the tap throws ClassCastException.
        bind.floatPriceLayout.setIntervalClickListener {
            OneButtonDialog(
                context as Activity,
                "该工种未满足最低购买金额，所以会产生相应的上浮金；如当前工种正在施工中，再次购买将不会产生上浮金",
                "我知道了",
                null
            )
        }


        if (listType != 1) {
            bind.goodsName.text = "材料名称"
        } else {
            bind.goodsName.text = "规格商品名称"
        }


        // The expanded state is reset on every bind, so a user's toggle is lost whenever the row
        // rebinds.
        if (!CollectionUtils.isEmpty(items) && items.size == 1) {
            bind.iconDirection.setImageResource(R.mipmap.icon_upper)
            bind.itemList.visible()
            bind.categoryTitleLayout.visible()
            bind.splitLine.visible()
        } else {
            bind.iconDirection.setImageResource(R.mipmap.icon_below)
            bind.itemList.gone()
            bind.categoryTitleLayout.gone()
            bind.splitLine.gone()
        }

        // A new child adapter is attached on each bind, so the nested list always shows this
        // item's sptGoodsList.
        val childAdapter = MaterialChildAdapter(context)
        RecyclerViewUtils.setLinearLayout(bind.itemList, childAdapter)
        childAdapter.setData(item.sptGoodsList)
        bind.titleLayout.setOnClickListener {
            onCategoryToggle(bind, it)
        }


    }

}
