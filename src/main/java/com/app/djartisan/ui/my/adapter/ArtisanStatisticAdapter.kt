/*
 * Binds each artisan statistic to a row with a shortened count, the name, a badge for today's
 * increase, and a throttled click that opens the visitor page matching the item type.
 */
package com.app.djartisan.ui.my.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import com.app.djartisan.databinding.ItemArtisanStatisticBinding
import com.app.djartisan.ui.my.activity.HomepageVisitorActivity
import com.soltatro.framework.network.bean.user.ArtisanStatisticDto
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setGone as gone
import app.image.adapter.setVisible as visible
import app.util2.Throttle
import java.text.DecimalFormat

/**
 * description ：工人统计
 */
class ArtisanStatisticAdapter(context: Context?) :
    InflatingListAdapter<ArtisanStatisticDto, ItemArtisanStatisticBinding>(context) {

    /**
     * Counts up to 9999 show as plain digits. Larger counts are divided by 10000, formatted with
     * at most one decimal and given a W suffix, so 12345 gives 1.2W, 15000 gives 1.5W and 20000
     * gives 2W.
     */
    private fun getNumText(count: Int): String {
        return if (count <= 9999) {
            "$count"
        } else {
            val decimalFormat = DecimalFormat("0.#")
            val yd = count.toString().toFloat() / 10000
            decimalFormat.format(yd) + "W"
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemArtisanStatisticBinding, item: ArtisanStatisticDto, position: Int) {
        bind.itemNum.text =  getNumText(item.count)
        bind.itemName.text = item.name
        // A zero or negative increase hides the badge, so no "+0" label is shown.
        if (item.todayIncCount > 0){
            bind.addToday.visible()
            bind.addToday.text = "今日+${item.todayIncCount}"
        }else {
            bind.addToday.gone()
        }
        bind.itemLayout.setOnClickListener {
            // When Throttle.tryAcquire refuses, the tap is dropped and no page opens.
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }
            // Types 1 to 4 open the thumb-up, recommend, fans and visit pages. Any other type
            // makes the click do nothing.
            when (item.type) {
                1 -> HomepageVisitorActivity.startThumbUpPage(context as Activity)
                2 -> HomepageVisitorActivity.startRecommendPage(context as Activity)
                3 -> HomepageVisitorActivity.startFansPage(context as Activity)
                4 -> HomepageVisitorActivity.startVisitPage(context as Activity)
            }
        }
    }
}
