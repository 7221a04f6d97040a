/*
 * Binds each matched Goods row, showing the virtual goods name above the concrete goods taken from
 * goodsInfo. bindItem fills the plain fields, then addGoodsLabels fills the label flow layout,
 * then updateRebateAndBadges toggles the rebate line and the imgQw badge. Both helpers take the
 * nullable goodsInfo and treat null as no labels and no rebate. Two click areas open the virtual
 * goods page and the goods detail page, each gated by Throttle. The context given to the
 * constructor must be an Activity, because both click handlers cast it.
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
import com.app.djartisan.databinding.ItemLookMatchGoodsBinding
import com.app.djartisan.ui.goods.activity.VirtualGoodsActivity
import com.soltatro.framework.network.bean.eshop.Goods
import com.soltatro.framework.network.bean.eshop.GoodsKTBean
import com.soltatro.library.ui.goods.activity.GoodsDetailsNewActivity
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import app.util2.ImageLoadUtil
import app.util2.LongUtils
import app.util2.MoneyUtils
import app.util2.PriceSpans
import app.util2.Throttle
import app.view.LabelViewFactory as LabelButtons

/**
 * 查看匹配商品列表适配器
 */
class LookMatchGoodsAdapter(context: Context?) : InflatingListAdapter<Goods, ItemLookMatchGoodsBinding>(context) {

    /**
     * Clears and hides the label row first, so no label from an earlier bind remains. The row
     * becomes visible only when a next-day delivery tag or at least one label is added.
     */
    private fun addGoodsLabels(binding: ItemLookMatchGoodsBinding, bean: GoodsKTBean?) {
        binding.flowLayoutGoodLabel.removeAllViews()
        binding.flowLayoutGoodLabel.setGone()
        if (bean?.isNextDayArrive == 1) {
            binding.flowLayoutGoodLabel.setVisible()
            val deliveryButton = LabelButtons.createDeliveryButton(context, "次日达", "#ffffff", "#f57341")
            binding.flowLayoutGoodLabel.addView(deliveryButton)
        }
        if (!CollectionUtils.isEmpty(bean?.labelList)) {
            binding.flowLayoutGoodLabel.setVisible()
            // Caps labels at 4 when layoutAfterRoot is visible at this moment and at 5 otherwise.
            // For example, 7 labels with it visible keep the first 4, while 3 labels are kept
            // whole.
            val half = if (binding.layoutAfterRoot.visibility == View.VISIBLE) 4 else 5
            val list = (if ((bean?.labelList?.size ?: 0) > half) bean?.labelList?.subList(0, half) else bean?.labelList) ?: return
            for (label in list) {
                // Null entries are skipped after the list is cut, so they still use up a slot
                // under the cap.
                if (label == null) continue
                // labelType 4 gets the red color; every other type gets the blue one.
                val color = if (label.labelType == 4) "#ff1a1a" else "#3388ff"
                val labelButton = LabelButtons.createLabelButton(context, label.labelName, color)
                binding.flowLayoutGoodLabel.addView(labelButton)
            }
        }
    }

    private fun updateRebateAndBadges(binding: ItemLookMatchGoodsBinding, bean: GoodsKTBean?) {
        // The rebate line shows only when both consumerRebateMoney and rebatePrice pass
        // LongUtils.isNotNullOrZero. A null bean, or either value failing, hides it.
        if (!LongUtils.isNotNullOrZero(bean?.consumerRebateMoney) || !LongUtils.isNotNullOrZero(bean?.rebatePrice)) {
            binding.layoutAfterRoot.setGone()
        } else {
            binding.layoutAfterRoot.setVisible()
            val text = "实际到手" + MoneyUtils.formatYuan(bean?.rebatePrice) + "元，开单平台补贴" + MoneyUtils.formatYuan(bean?.consumerRebateMoney) + '元'
            val spannableString = SpannableString(text)
            // The first red span runs from just after 手 to the first 元, and the second from just
            // after 贴 to the last 元. If formatYuan returned 12.50 and 3.00, the text is
            // 实际到手12.50元，开单平台补贴3.00元, and the spans cover indices 4 to 9 and 17 to 21 (end
            // exclusive), so each span covers exactly one amount.
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#ff344e")),
                text.indexOf("手") + 1, text.indexOf('元'), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#ff344e")),
                text.indexOf("贴") + 1, text.lastIndexOf("元"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvInfoAfter.text = spannableString
        }
        // imgQw is shown only when isShowGoodsRebateLabel is 1, regardless of whether the rebate
        // line is visible.
        if (bean?.isShowGoodsRebateLabel == 1) binding.imgQw.setVisible() else binding.imgQw.setGone()
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemLookMatchGoodsBinding, item: Goods, position: Int) {
        bind.itemName.text = item.vgInfo?.virtualGoodsName
        bind.goodsName.text = item.goodsInfo?.goodsName
        ImageLoadUtil.loadFileImage(bind.itemImage, item.goodsInfo?.goodsImageDto)
        bind.itemPrice.text = PriceSpans.yuanPriceSized(item.goodsInfo?.price, false)
        bind.itemSpecs.text = item.goodsInfo?.specs
        bind.itemCount.text = "x" + item.goodsInfo?.buyQuantity

        addGoodsLabels(bind, item.goodsInfo)
        updateRebateAndBadges(bind, item.goodsInfo)

        bind.titleLayout.setOnClickListener {
            // Any click for which Throttle.tryAcquire returns false is dropped. Otherwise the
            // virtual goods page opens with the id parsed by LongUtils.parseLongSafe.
            if (!Throttle.tryAcquire()) return@setOnClickListener
            VirtualGoodsActivity.start(context as Activity, LongUtils.parseLongSafe(item.vgInfo?.virtualGoodsId))
        }

        bind.goodLayout.setOnClickListener {
            // This handler has the same throttle gate and opens goods details by goodsId, casting
            // context to Activity.
            if (!Throttle.tryAcquire()) return@setOnClickListener
            GoodsDetailsNewActivity.startGoodsDetailsSimple(context as Activity, item.goodsInfo?.goodsId)
        }
    }
}
