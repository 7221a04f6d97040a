/*
 * Binds each RenlavelMatchingGoodsBean as a selectable candidate goods row. bindItem first sets
 * the selected or unselected look from isChoose and fills the goods fields. It then calls
 * addGoodsLabels and updateRebateAndBadges, which share layoutAfterRoot: the label cap reads its
 * visibility and the rebate step sets it. The change button opens goods details with both goodsId
 * and matchGoodsId. The constructor context must be an Activity, because the click handler casts
 * it.
 */
package com.app.djartisan.billing.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.app.djartisan.databinding.ItemChangeGoodsBinding
import com.soltatro.framework.network.bean.renlavel.RenlavelMatchingGoodsBean
import com.soltatro.library.ui.goods.activity.GoodsDetailsNewActivity
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setGone
import app.image.adapter.setGoneText as setTextOrGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import app.util2.ImageLoadUtil
import app.util2.LongUtils
import app.util2.MoneyUtils
import app.util2.PriceSpans
import app.util2.StringUtil
import app.util2.Throttle
import app.view.LabelViewFactory as LabelButtons

/**
 * 匹配商品列表适配器
 */
class RenlavelMatchingGoodsAdapter(context: Context?) : InflatingListAdapter<RenlavelMatchingGoodsBean, ItemChangeGoodsBinding>(context) {

    /**
     * Same clearing rule as before: the label row is emptied and hidden, then shown only when a
     * next-day tag or a label is added.
     */
    private fun addGoodsLabels(binding: ItemChangeGoodsBinding, bean: RenlavelMatchingGoodsBean?) {
        binding.flowLayoutGoodLabel.removeAllViews()
        binding.flowLayoutGoodLabel.setGone()
        if (bean?.isNextDayArrive == 1) {
            binding.flowLayoutGoodLabel.setVisible()
            val deliveryButton = LabelButtons.createDeliveryButton(context, "次日达", "#ffffff", "#f57341")
            binding.flowLayoutGoodLabel.addView(deliveryButton)
        }
        if (!CollectionUtils.isEmpty(bean?.labelList)) {
            binding.flowLayoutGoodLabel.setVisible()
            // 如果下方有优惠，最多显示 4 个标签，否则 5 个
            val half = if (binding.layoutAfterRoot.visibility == View.VISIBLE) 4 else 5
            // With 6 labels and layoutAfterRoot visible, subList(0, 4) keeps the first four; with
            // it gone, five remain. Lists at or under the cap pass whole, and null labels skipped
            // below still use up a slot.
            val list = (if ((bean?.labelList?.size ?: 0) > half) bean?.labelList?.subList(0, half) else bean?.labelList)
                ?: return
            for (label in list) {
                if (label == null) continue
                val color = if (label.labelType == 4) "#ff1a1a" else "#3388ff"
                val labelButton = LabelButtons.createLabelButton(context, label.labelName, color)
                binding.flowLayoutGoodLabel.addView(labelButton)
            }
        }
    }

    private fun updateRebateAndBadges(binding: ItemChangeGoodsBinding, bean: RenlavelMatchingGoodsBean?) {
        // 返利/后价信息
        if (!LongUtils.isNotNullOrZero(bean?.consumerRebateMoney) || !LongUtils.isNotNullOrZero(bean?.rebatePrice)) {
            binding.layoutAfterRoot.setGone()
        } else {
            binding.layoutAfterRoot.setVisible()
            val text = "实际到手" + MoneyUtils.formatYuan(bean?.rebatePrice) + "元，开单平台补贴" + MoneyUtils.formatYuan(bean?.consumerRebateMoney) + '元'
            val spannableString = SpannableString(text)
            // The first red span starts after 手 and ends before the first 元. The second starts
            // after 贴 and ends before the last 元. So each span covers one formatted amount.
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#ff344e")),
                text.indexOf("手") + 1, text.indexOf('元'), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#ff344e")),
                text.indexOf("贴") + 1, text.lastIndexOf("元"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvInfoAfter.text = spannableString
        }
        if (bean?.isShowGoodsRebateLabel == 1) binding.imgQw.setVisible() else binding.imgQw.setGone()
        // 徽章
        binding.itemSVip.setGone()
        binding.itemActivity.setGone()
        if (bean?.priceTypeLabel == 2) {
            binding.itemSVip.setVisible()
        } else if (bean?.priceTypeLabel == 3) {
            binding.itemActivity.setVisible()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemChangeGoodsBinding, item: RenlavelMatchingGoodsBean, position: Int) {
        // isChoose 1 marks the current choice with a stroke of width 2, the 更换规格 text and the
        // selected badge. Any other value resets all three, so no earlier bind's selected look
        // remains.
        if (item.isChoose == 1) {
            bind.itemLayout.rkViewAnimationBase.strokeWidth = 2
            bind.btnChange.text = "更换规格"
            bind.btnHasSelect.setVisible()
        } else {
            bind.itemLayout.rkViewAnimationBase.strokeWidth = 0
            bind.btnChange.text = "选择"
            bind.btnHasSelect.setGone()
        }
        bind.goodsName.text = item.goodsName
        ImageLoadUtil.loadFileImage(bind.itemImage, item.goodsImageDto)
        bind.itemPrice.text = PriceSpans.yuanPriceSized(item.price, false)
        bind.itemSpecs.setTextOrGone(item.specs)
        bind.storeName.text = item.storeName
        // The isBuyShop marker shows only for the value 1 and is hidden for anything else,
        // including null.
        if (item.isBuyShop == 1) bind.isBuyShop.setVisible() else bind.isBuyShop.setGone()

        addGoodsLabels(bind, item)
        updateRebateAndBadges(bind, item)

        bind.btnChange.setOnClickListener {
            // Clicks rejected by Throttle.tryAcquire are dropped. Otherwise goods details open
            // with goodsId converted by StringUtil.toSafeString, plus matchGoodsId.
            if (!Throttle.tryAcquire()) return@setOnClickListener
            GoodsDetailsNewActivity.startGoodsDetailsWithMatch(context as Activity, StringUtil.toSafeString(item.goodsId), item.matchGoodsId)
        }
    }
}
