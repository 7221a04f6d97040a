/*
 * Binds each row of a list of leftover goods after work ends: name, spec, unit price, remaining
 * count, and the user and artisan refund amounts. The two refund rows share one visibility state.
 * Tapping a row can open either a refund-standard image dialog or a multi-price dialog. Each tap
 * is gated by Throttle.tryAcquire, and the tap is ignored when that returns false.
 */
package com.app.djartisan.endwork.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import com.app.djartisan.databinding.ItemSurplusEndWorkItemBinding
import com.app.djartisan.endwork.dialog.StandardGetMoneyDialog
import com.app.djartisan.garrevio.dialog.MultiPriceDialog
import com.soltatro.framework.network.bean.endwork.EndWorkGoods
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setGone as gone
import app.image.adapter.setVisible as visible
import app.image.adapter.visibleIf
import app.util2.CollectionUtils
import app.util2.MoneyUtils
import app.util2.PriceSpans
import app.util2.Throttle

/**
 * The constructor context goes only to the base class. The dialogs use the context the base
 * adapter exposes, cast to Activity when a dialog opens.
 */
class SurplusGoodsAdapter(context: Context?) : InflatingListAdapter<EndWorkGoods, ItemSurplusEndWorkItemBinding>(context) {

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemSurplusEndWorkItemBinding, item: EndWorkGoods, position: Int) {
        bind.tvGoodName.text = item.goodsName
        bind.tvGoodSpec.text = item.specsName
        bind.tvPrice.text = PriceSpans.yuanPriceSized(item.goodsPrice, false)
        bind.tvUnit.text = "/" + item.unitName
        bind.tvSurplusNumber.text = "剩余数量：${item.totalCount}"
        // The more-price button shows only when multiPrices is non-empty, so there is no button
        // whose dialog would have nothing to list.
        bind.morePriceBtn.visibleIf = CollectionUtils.isEmpty(item.multiPrices).not()
        //部分分割线
        bind.bottomLine.visibleIf = position != items.size - 1
        bind.canReturnMoney.text = "¥${MoneyUtils.formatYuan(item.refundAmountUser)}"
        bind.artisanGetMoney.text = "¥${MoneyUtils.formatYuan(item.refundAmountArtisan)}"
        // Both layouts are hidden together only when neither amount is positive. A user refund of
        // 0 with an artisan refund of 500 still shows both rows, including the 0 one.
        if (MoneyUtils.isPositiveLong(item.refundAmountUser).not() && MoneyUtils.isPositiveLong(item.refundAmountArtisan).not()) {
            bind.canReturnLayout.gone()
            bind.artisanGetLayout.gone()
        } else {
            bind.canReturnLayout.visible()
            bind.artisanGetLayout.visible()
        }
        // standard img
        bind.standardGetMoneyLayout.visibleIf = CollectionUtils.isEmpty(item.standardImageUrl).not()
        // Listeners are reattached on every bind so that a recycled view opens the dialog for its
        // current item.
        bind.standardGetMoneyLayout.setOnClickListener {
            if (Throttle.tryAcquire().not()) return@setOnClickListener
            StandardGetMoneyDialog(context as Activity, item.standardImageUrl).show()
        }
        // multi price
        bind.morePriceBtn.setOnClickListener {
            if (Throttle.tryAcquire()) {
                MultiPriceDialog(context as Activity, item.multiPrices, -1).show()
            }
        }
    }
}
