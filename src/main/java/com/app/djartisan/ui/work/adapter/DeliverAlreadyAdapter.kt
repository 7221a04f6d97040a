/*
 * Binds each delivered goods row: the goods image, name and spec go into the nested goods view,
 * and the row's skuRecordList is shown in an inner list that gets its own RecordStateAdapter on
 * every bind. The inner list is hidden when skuRecordList is empty. Tapping the goods area opens
 * the build detail screen for the item's garreVioItemId, behind a throttle. Each row also gets a
 * footer 32 high.
 */
package com.app.djartisan.ui.work.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.djartisan.databinding.ItemWorkDeliversAlreadyBinding
import com.app.djartisan.ui.work.activity.BuildDetailActivity
import com.soltatro.framework.network.bean.garrevio.WorkGoodsBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.util2.CollectionUtils
import app.util2.ImageLoadUtil
import app.util2.Throttle

/**
 * 供货/领取物料
 */
class DeliverAlreadyAdapter(context: Context?) :
    InflatingListAdapter<WorkGoodsBean,
        ItemWorkDeliversAlreadyBinding>(context) {

    @SuppressLint("SetTextI18n")
    override fun bindItem(b: ItemWorkDeliversAlreadyBinding,
                          item: WorkGoodsBean, position: Int) {
        ImageLoadUtil.loadFileImage(b.itemWorkGoods.imgGood, item.goodsImage)
        b.itemWorkGoods.tvGoodName.text = item.goodsName
        b.itemWorkGoods.tvGoodSpace.text = item.specsVal
        // A new RecordStateAdapter with mode 1 is made per bind, so a recycled row never shows
        // records left over from the item it held before.
        with(RecordStateAdapter(context)) {
            mode = 1
            // With nested scrolling off, the inner list scrolls with the outer list instead of on
            // its own.
            b.buyRecordList.isNestedScrollingEnabled = false
            b.buyRecordList.layoutManager = LinearLayoutManager(
                context
            )
            b.buyRecordList.adapter = this
            if (CollectionUtils.isEmpty(item.skuRecordList)) {
                b.buyRecordList.visibility = View.GONE
            } else {
                b.buyRecordList.visibility = View.VISIBLE
                setData(
                    item.skuRecordList
                )
            }
        }
        fun openBuildDetail(v: View) {
            // A tap that the throttle refuses is dropped, so fast repeated taps do not start the
            // screen twice.
            if (!Throttle.tryAcquire()) return
            // The cast needs the adapter to have been built with an Activity context.
            BuildDetailActivity.start(
                context as Activity, item.garreVioItemId
            )
        }
        b.itemWorkGoods.root
            .setOnClickListener { openBuildDetail(it) }
    }

    override fun getFooterHeight(): Int = 32
    override fun hasFooter(): Boolean = true
}
