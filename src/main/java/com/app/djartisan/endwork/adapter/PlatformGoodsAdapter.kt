/*
 * Shows goods lines as the platform handled them, read-only. Each row has the name, spec, price,
 * remaining count and the refund split. Either refund amount appears only when
 * MoneyUtils.isPositive accepts it. The voucher and multi-price entries open a screen or dialog
 * through helpers that first check Throttle.tryAcquire, so rapid taps are ignored.
 */
package com.app.djartisan.endwork.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.image.adapter.setVisibleOrGone as setVisibleIf
import app.util2.CollectionUtils
import app.util2.MoneyUtils
import app.util2.PriceSpans
import app.util2.Throttle
import com.app.djartisan.databinding.ItemPlatformHandleBinding
import com.app.djartisan.garrevio.dialog.MultiPriceDialog
import com.app.djartisan.ui.endwork.activity.ViewVoucherActivity
import com.soltatro.framework.network.bean.endwork.EndWorkGoods
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class PlatformGoodsAdapter(context: Context?) : InflatingListAdapter<EndWorkGoods, ItemPlatformHandleBinding>(context) {

    private fun openVoucher(item: EndWorkGoods) {
        if (!Throttle.tryAcquire()) {
            return
        }
        ViewVoucherActivity.start(context as Activity, item)
    }

    private fun openMultiPriceDialog(item: EndWorkGoods) {
        if (!Throttle.tryAcquire()) {
            return
        }
        MultiPriceDialog(context as Activity, item.multiPrices, -1).show()
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(binding: ItemPlatformHandleBinding, item: EndWorkGoods, position: Int) {
        binding.tvGoodName.text = item.garreVioItemName
        binding.tvGoodSpec.text = item.specsName
        binding.tvPrice.text = PriceSpans.yuanPriceSized(item.goodsPrice, false)
        binding.tvUnit.text = "/${item.unitName}"
        binding.tvSurplusNumber.text = "剩余数量：" + item.totalCount
        binding.morePriceBtn.setVisibleIf(!CollectionUtils.isEmpty(item.multiPrices))
        // The divider is hidden only on the last row, so there is no line under the final item.
        binding.bottomLine.setVisibleIf(position != dataList.size - 1)
        // An amount that fails isPositive hides the whole block instead of showing it. For
        // example, a split that gave the user nothing hides the user refund line.
        if (MoneyUtils.isPositive(item.refundAmountUser)) {
            binding.canReturnLayout.setVisible()
            binding.canReturnMoney.text = "¥" + MoneyUtils.formatYuan(item.refundAmountUser)
        } else {
            binding.canReturnLayout.setGone()
        }
        if (MoneyUtils.isPositive(item.refundAmountArtisan)) {
            binding.artisanGetLayout.setVisible()
            binding.artisanGetMoney.text = "¥" + MoneyUtils.formatYuan(item.refundAmountArtisan)
        } else {
            binding.artisanGetLayout.setGone()
        }
        // The voucher entry appears if there are images or a reason text; either one alone is
        // enough.
        binding.voucherLayout.setVisibleIf(!CollectionUtils.isEmpty(item.images) || !TextUtils.isEmpty(item.reason))
        // Listeners are set again on every bind, so a recycled row opens the item it currently
        // shows.
        binding.voucherLayout.setOnClickListener {
            openVoucher(item)
        }
        binding.morePriceBtn.setOnClickListener {
            openMultiPriceDialog(item)
        }
    }
}
