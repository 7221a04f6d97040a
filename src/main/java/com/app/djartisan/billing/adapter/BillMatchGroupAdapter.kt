/*
 * Binds one row per matched group: a collapsed header with the group name and a red take-home
 * price, and an expandable body with full prices, store name and goods. Each group's goodsList is
 * split on whether goodsInfo is present. Goods that have it go to a nested LookMatchGoodsAdapter
 * list, and goods without it go to a VirtualGoodsAdapter list that appears only when the row is
 * expanded. Tapping the title row calls toggleExpand, which reads and flips view visibility rather
 * than any stored flag.
 */
package com.app.djartisan.billing.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import app.util2.MoneyUtils
import app.util2.RecyclerViewUtils
import app.util2.TextSpanUtils
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemLookMatchResultBinding
import com.soltatro.framework.network.bean.eshop.BillMatchGroup
import com.soltatro.framework.network.bean.eshop.Goods
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

/**
 * 开单匹配分组列表
 */
class BillMatchGroupAdapter(
    context: Context?
) : InflatingListAdapter<BillMatchGroup, ItemLookMatchResultBinding>(context) {
    var selectedGroupId: String? = null

    /**
     * The expanded state lives only in dataLayout's visibility, and GONE means collapsed.
     * Expanding swaps the collapsed price for the detail body and shows the unmatched list only if
     * matchFailItems is non-empty. Collapsing hides both lists and restores the collapsed price.
     */
    private fun toggleExpand(bind: ItemLookMatchResultBinding, matchFailItems: List<Goods>?, view: View) {
        if (bind.dataLayout.visibility == View.GONE) {
            bind.dataLayout.setVisible()
            bind.iconExpand.setImageResource(R.mipmap.icon_upper)
            bind.getMoney.setGone()
            if (!CollectionUtils.isEmpty(matchFailItems)) {
                bind.matchFailList.setVisible()
            }
        } else {
            bind.dataLayout.setGone()
            bind.matchFailList.setGone()
            bind.iconExpand.setImageResource(R.mipmap.icon_below)
            bind.getMoney.setVisible()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemLookMatchResultBinding, item: BillMatchGroup, position: Int) {
        with(bind) {
            // Only the first row shows the top divider.
            if (position == 0) {
                topLine.setVisible()
            } else {
                topLine.setGone()
            }
            groupName.text = item.groupInfo?.secondGroupName

            val price = "到手：¥" + MoneyUtils.formatYuan(item.groupPriceInfo?.realityPrice)
            // The prefix 到手：¥ is four characters, so the span from index 4 colors just the amount;
            // for 到手：¥12.50 only 12.50 turns red.
            getMoney.text = TextSpanUtils.colorText(price, Color.parseColor("#ff344e"), 4, price.length)

            expandGetMoney.text = "¥" + MoneyUtils.formatYuan(item.groupPriceInfo?.realityPrice)
            totalPrice.text = "¥" + MoneyUtils.formatYuan(item.groupPriceInfo?.totalPrice)
            couponPrice.text = "-¥" + MoneyUtils.formatYuan(item.groupPriceInfo?.couponPrice)

            storeName.text = item.storeInfo?.storeName

            // Goods with goodsInfo count as matched, and a new nested adapter is built for them on
            // every bind.
            val matchData = item.goodsList?.filter { it.goodsInfo != null }
            if (!CollectionUtils.isEmpty(matchData)) {
                itemList.setVisible()
                val itemAdapter = LookMatchGoodsAdapter(context)
                RecyclerViewUtils.setLinearLayout(itemList, itemAdapter)
                itemAdapter.setItems(matchData)
            } else {
                itemList.setGone()
            }

            // This is the complement of matchData: goods without goodsInfo, which are shown only
            // when the row is expanded.
            val matchFailData = item.goodsList?.filter { it.goodsInfo == null }

            val matchFailAdapter = VirtualGoodsAdapter(context)
            RecyclerViewUtils.setLinearLayout(matchFailList, matchFailAdapter)
            if (!CollectionUtils.isEmpty(matchFailData)) {
                matchFailAdapter.setItems(matchFailData)
            } else {
                matchFailAdapter.setItems(CollectionUtils.emptyList())
            }

            titleLayout.setOnClickListener {
                toggleExpand(bind, matchFailData, it)
            }
        }
    }
}
