/*
 * Binds MarketingBusiness rows whose titles and figures depend on the adapter-wide stage. When
 * stage is 1, a row shows how often and when the report was viewed. Any other stage shows how
 * often and when fees were viewed, and hides both figures when sptBase type is 1. Every row also
 * shows home-page view count and time and the order time. stage is read during binding, and
 * setting it triggers no redraw by itself.
 */
package com.app.djartisan.marketing.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import app.util2.DateTimeUtil
import app.util2.SafeUnbox
import app.util2.bindSptButton
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.image.adapter.setVisibleOrGone as setVisibleIf
import com.app.djartisan.databinding.ItemMarketingPageBinding
import com.soltatro.framework.network.bean.marketing.MarketingBusiness
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class MarketingAdapter(context: Context?) :
    InflatingListAdapter<MarketingBusiness, ItemMarketingPageBinding>(context) {

    /**
     * Null or any value other than 1 selects the fee branch in bindItem.
     */
    var stage : Int? = null
    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemMarketingPageBinding, item: MarketingBusiness, position: Int) {
        // Only the first row shows the top line.
        bind.topLine.setVisibleIf(position == 0)
        bind.itemSkill.bindSptButton(item.sptBase)
        // The same stage test picks one of two words for the label.
        bind.itemLabel.text = "未转${if (stage == 1) "呼叫" else "施工"}"

        bind.houseName.text = item.house?.address

        if (stage == 1) {
            bind.ownerSeeReportNumTitle.text = "业主查看报告次数"
            bind.ownerSeeReportTimeTitle.text = "业主最近查看报告时间"
            bind.ownerSeeReportNum.text = "${SafeUnbox.unbox(item.viewReportCount)}次"
            // An empty report time hides its whole layout rather than showing a blank date.
            if (!TextUtils.isEmpty(item.viewReportTime)){
                bind.ownerSeeReportTimeLayout.setVisible()
                bind.ownerSeeReportTime.text = DateTimeUtil.formatChineseDateMinute(item.viewReportTime)
            } else {
                bind.ownerSeeReportTimeLayout.setGone()
            }
        } else {
            bind.ownerSeeReportNumTitle.text = "业主查看费用次数"
            bind.ownerSeeReportTimeTitle.text = "业主最近查看费用时间"
            // fee figures are hidden for SPT type 1
            if (item.sptBase?.type != 1) {
                bind.ownerSeeReportNumLayout.setVisible()
                bind.ownerSeeReportNum.text = "${SafeUnbox.unbox(item.viewFeeCount)}次"
            } else {
                bind.ownerSeeReportNumLayout.setGone()
            }
            // Both conditions must hold; for example, type 1 with a non-empty fee time still hides
            // the time layout.
            if (item.sptBase?.type != 1 && !TextUtils.isEmpty(item.viewFeeTime)) {
                bind.ownerSeeReportTimeLayout.setVisible()
                bind.ownerSeeReportTime.text = DateTimeUtil.formatChineseDateMinute(item.viewFeeTime)
            } else {
                bind.ownerSeeReportTimeLayout.setGone()
            }
        }
        // Home-page figures are shown whatever the stage, and the time row is hidden when its
        // value is empty.
        bind.ownerSeePageNum.text = "${SafeUnbox.unbox(item.viewHomePageCount)}次"
        if (!TextUtils.isEmpty(item.viewHomePageTime)) {
            bind.ownerSeePageTimeLayout.setVisible()
            bind.ownerSeePageTime.text = DateTimeUtil.formatChineseDateMinute(item.viewHomePageTime)
        } else {
            bind.ownerSeePageTimeLayout.setGone()
        }

        bind.ownerOrderTime.text = DateTimeUtil.formatChineseDateMinute(item.orderPlacementTime)
    }
}
