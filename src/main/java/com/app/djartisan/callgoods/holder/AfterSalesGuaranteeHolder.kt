/*
 * Fills one after-sales warranty card for a call-goods tab from its goods info. onBind first picks
 * a pair of warranty values with their subtitles: the steward and standard warranties when either
 * is positive, otherwise the bought and plain warranty days. That pair decides which of the two
 * warranty layouts show, and the whole item hides when neither does. Each value is then written as
 * years or days with its number coloured, and a non-empty warranty description is rendered as HTML
 * below.
 */
package com.app.djartisan.callgoods.holder

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.app.djartisan.databinding.ItemAfterSalesGuaranteeBinding
import com.soltatro.framework.network.bean.eshop.CallGoodsTab
import com.soltatro.library.widget.view.adapter.GenericViewHolder
import com.zzhoujay.richtext.ImageHolder
import com.zzhoujay.richtext.RichText
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.SafeUnbox
import app.util2.TextSpanUtils

/**
 * 售后服务/质保
 */
class AfterSalesGuaranteeHolder(bind: ItemAfterSalesGuaranteeBinding) :
    GenericViewHolder<CallGoodsTab>(bind) {

    val binding = bind

    /**
     * The item-level visibility check reads layout states set earlier in this method, so the
     * branches that show or hide the two warranty layouts must run before it.
     */
    override fun onBind(data: CallGoodsTab) {
        var platformWarranty: Long?
        var unPlatformWarranty: Long?
        var leftSubtitle: String? = "使用平台购买辅材施工"
        var rightSubtitle = "使用非平台辅材施工"
        // If either the steward or the standard warranty is positive, the card uses that pair and
        // the other subtitles, and the days fields are ignored even when they are set.
        if (SafeUnbox.unboxLong(data.good?.goodsInfo?.stewardWarranty) > 0
            || SafeUnbox.unboxLong(data.good?.goodsInfo?.standardWarranty) > 0
        ) {
            leftSubtitle = "购买工长服务享质保升级"
            rightSubtitle = "仅购买施工服务"
            platformWarranty = data.good?.goodsInfo?.stewardWarranty
            unPlatformWarranty = data.good?.goodsInfo?.standardWarranty
        } else {
            platformWarranty = data.good?.goodsInfo?.boughtWarrantyDays?.toLong()
            unPlatformWarranty = data.good?.goodsInfo?.warrantyDays?.toLong()
        }
        // Two equal positive values collapse into one block: only the platform layout shows and
        // the left subtitle hides. Unequal values, or a zero on either side, show each positive
        // side on its own.
        if (platformWarranty == unPlatformWarranty
            && SafeUnbox.unboxLong(platformWarranty) > 0 && SafeUnbox.unboxLong(unPlatformWarranty) > 0
        ) {
            binding.platformWarrantyLayout.setVisible()
            binding.unPlatformWarrantyLayout.setGone()
            binding.tvLeftSubtitle.setGone()
        } else {
            binding.tvLeftSubtitle.setVisible()
            if (SafeUnbox.unboxLong(platformWarranty) > 0) {
                binding.platformWarrantyLayout.setVisible()
            } else {
                binding.platformWarrantyLayout.setGone()
            }
            if (SafeUnbox.unboxLong(unPlatformWarranty) > 0) {
                binding.unPlatformWarrantyLayout.setVisible()
            } else {
                binding.unPlatformWarrantyLayout.setGone()
            }
        }
        // With both warranty layouts gone, the item and its split line hide too.
        if (binding.platformWarrantyLayout.visibility == View.GONE
            && binding.unPlatformWarrantyLayout.visibility == View.GONE
        ) {
            binding.itemLayout.setGone()
            binding.splitLine.setGone()
        } else {
            binding.itemLayout.setVisible()
            binding.splitLine.setVisible()
        }
        // A whole number of 365-day years is shown in years and anything else in days, so 730
        // gives 730 % 365 = 0 and the text 质保2年. platformNumber holds only the digits, so the
        // colour span can end right after them.
        val platformLong = SafeUnbox.unboxLong(platformWarranty) % 365
        val platformNumber:String
        val platformWarrantyText = if (platformLong == 0L) {
            val day = (SafeUnbox.unboxLong(platformWarranty) / 365)
            val timeStr = "质保$day"
            platformNumber = "$day"
            "${timeStr}年"
        } else {
            val timeStr = "质保$platformWarranty"
            platformNumber = "$platformWarranty"
            "${timeStr}天"
        }
        // The colour span runs from index 2, after the prefix 质保, to the end of the number. For
        // 质保400天, platformNumber is "400" and the end is 5, so only 400 is coloured.
        val platEnd = platformNumber.length + 2
        binding.tvPlatformWarranty.text = TextSpanUtils.colorText(
            platformWarrantyText, Color.parseColor("#f57341"), 2, platEnd
        )
        binding.tvLeftSubtitle.text = leftSubtitle

        // The other warranty uses the same year-or-day formatting and colour span as the platform
        // value.
        val unPlatformLong = SafeUnbox.unboxLong(unPlatformWarranty) % 365
        val unPlatformNumber:String
        var unPlatformWarrantyText = if (unPlatformLong == 0L) {
            val day = (SafeUnbox.unboxLong(unPlatformWarranty) / 365)
            val timeStr = "质保$day"
            unPlatformNumber = "$day"
            "${timeStr}年"
        } else {
            val timeStr = "质保$unPlatformWarranty"
            unPlatformNumber = "$unPlatformWarranty"
            "${timeStr}天"
        }
        val unPlatEnd = unPlatformNumber.length + 2
        binding.tvUnPlatformWarranty.text = TextSpanUtils.colorText(
            unPlatformWarrantyText,
            Color.parseColor("#f57341"),
            2,
            unPlatEnd
        )
        binding.tvRightSubtitle.text = rightSubtitle
        // The description block shows only for non-empty HTML. RichText gets its cache directory
        // set up before the HTML is parsed and bound into explainContent.
        if (TextUtils.isEmpty(data.good?.goodsInfo?.warrantyDesc)) {
            binding.explainLayout.setGone()
        } else {
            binding.explainLayout.setVisible()
            RichText.initCacheDir(context)
            RichText.fromHtml(data.good?.goodsInfo?.warrantyDesc)
                .bind(context)
                .autoFix(true)
                .autoPlay(true)
                .scaleType(ImageHolder.ScaleType.fit_center)
                .borderRadius(10F)
                .showBorder(false)
                .size(Int.MAX_VALUE, Int.MIN_VALUE)
                .into(binding.explainContent)
        }
    }

}
