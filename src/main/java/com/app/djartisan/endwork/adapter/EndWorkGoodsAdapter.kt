/*
 * Shows each goods line of an end-work order and lets the user split its total between a user
 * refund and an artisan share. Tapping the edit or modify area opens ModifyMoneyDialog with the
 * line's total. Its callback stores the chosen price as refundAmountUser and the remainder as
 * refundAmountArtisan on the item itself, rebinds that row, then runs doAction. Because items are
 * changed in place, the owner can call sumUserRefund, sumArtisanRefund and hasPendingUserRefund
 * from doAction and get totals that include the edit.
 */
package com.app.djartisan.endwork.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import app.image.adapter.setOnIntervalClickListener as performIntervalClick
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.image.adapter.setVisibleOrGone as setVisibleIf
import app.util2.CollectionUtils
import app.util2.PriceSpans
import app.util2.SafeUnbox
import com.app.djartisan.databinding.ItemArtisanHandleBinding
import com.app.djartisan.endwork.dialog.ModifyMoneyDialog
import com.app.djartisan.endwork.dialog.StandardGetMoneyDialog
import com.app.djartisan.garrevio.dialog.MultiPriceDialog
import com.soltatro.framework.network.bean.endwork.EndWorkGoods
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class EndWorkGoodsAdapter(
    context: Context?,
    val doAction: () -> Unit
) : InflatingListAdapter<EndWorkGoods, ItemArtisanHandleBinding>(context) {

    private fun showRefundDialog(item: EndWorkGoods, viewBinding: ItemArtisanHandleBinding) {
        val totalAmount = SafeUnbox.unboxLong(item.totalAmount)
        // The artisan share is always the total minus the chosen user refund, so the two always
        // add up to the total. For example, a total of 10000 with a chosen price of 3000 stores
        // 3000 for the user and 7000 for the artisan. The cast means the adapter must be built
        // with an Activity context.
        ModifyMoneyDialog(context as Activity, totalAmount, 2) { price ->
            item.refundAmountUser = price
            item.refundAmountArtisan = totalAmount - price
            bindRefundViews(viewBinding, item)
            doAction.invoke()
        }.show()
    }

    @SuppressLint("SetTextI18n")
    private fun bindRefundViews(viewBinding: ItemArtisanHandleBinding, item: EndWorkGoods) {
        // A null user refund means no split has been chosen yet, so the editable prompt is shown
        // instead of the amount.
        if (item.refundAmountUser == null) {
            viewBinding.editLayout.setVisible()
            viewBinding.modifyLayout.setGone()
        } else {
            viewBinding.editLayout.setGone()
            viewBinding.modifyLayout.setVisible()
            viewBinding.canReturnMoney.text = PriceSpans.yuanPriceSized(item.refundAmountUser, false)
        }
        // The artisan amount is written in both branches, including before any split is chosen.
        viewBinding.artisanGetMoney.text = PriceSpans.yuanPriceSized(item.refundAmountArtisan, false)
    }

    fun sumArtisanRefund(): Long {
        // A null or empty list returns 0 before dataList is dereferenced.
        if (CollectionUtils.isEmpty(dataList)) return 0L
        return dataList.sumOf { SafeUnbox.unboxLong(it.refundAmountArtisan) }
    }

    /**
     * True while any row still has no user refund chosen. A null list gives false.
     */
    fun hasPendingUserRefund(): Boolean = dataList?.firstOrNull { it.refundAmountUser == null } != null

    fun sumUserRefund(): Long {
        if (CollectionUtils.isEmpty(dataList)) return 0L
        return dataList.sumOf { SafeUnbox.unboxLong(it.refundAmountUser) }
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(binding: ItemArtisanHandleBinding, item: EndWorkGoods, position: Int) {
        binding.tvGoodName.text = item.goodsName
        binding.tvGoodSpec.text = item.specsName
        binding.tvPrice.text = PriceSpans.yuanPriceSized(item.goodsPrice, false)
        binding.tvUnit.text = "/${item.unitName}"
        binding.tvSurplusNumber.text = "剩余数量：" + item.totalCount
        binding.morePriceBtn.setVisibleIf(!CollectionUtils.isEmpty(item.multiPrices))
        binding.morePriceBtn.performIntervalClick {
            MultiPriceDialog(context as Activity, item.multiPrices, -1).show()
        }
        bindRefundViews(binding, item)
        binding.editLayout.performIntervalClick {
            showRefundDialog(item, binding)
        }
        binding.modifyLayout.performIntervalClick {
            showRefundDialog(item, binding)
        }
        // The standard-price entry is shown only when the item has a standard image URL, which the
        // dialog then receives.
        binding.standardGetMoneyLayout.run {
            setVisibleIf(!CollectionUtils.isEmpty(item.standardImageUrl))
            performIntervalClick {
                StandardGetMoneyDialog(this@EndWorkGoodsAdapter.context as Activity, item.standardImageUrl).show()
            }
        }
    }
}
