/*
 * Lists construction items with their price, unit and quantity, plus a progress line built from
 * workButtonStatus and the acceptance counts. The button on each row opens that item's acceptance
 * list under billId, and a tap elsewhere on the row opens the item's build details. Both launches
 * pass Throttle.tryAcquire and cast the context to Activity.
 */
package com.app.djartisan.aftersales.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import app.util2.MoneyUtils
import app.util2.TextSpanUtils
import app.util2.Throttle
import com.app.djartisan.cache2.StandardCache
import com.app.djartisan.databinding.ItemViewWorkAllItemBinding
import com.app.djartisan.ui.aftersales.activity.ViewWorkAcceptItemActivity
import com.app.djartisan.ui.work.activity.BuildDetailActivity
import com.soltatro.framework.network.bean.garrevio.WorkGoodsBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

/**
 * 施工项
 */
class WorkGoodsAdapter(context: Context?) : InflatingListAdapter<WorkGoodsBean, ItemViewWorkAllItemBinding>(context) {

    /**
     * This value is read when the button is clicked, not when the row is bound, so it must be set
     * before the user taps.
     */
    var billId = ""

    private fun openAcceptDetail(item: WorkGoodsBean, v: View) {
        if (Throttle.tryAcquire()) {
            ViewWorkAcceptItemActivity.start(context as Activity, billId, item.garreVioItemId)
        }
    }

    private fun openBuildDetail(item: WorkGoodsBean, v: View) {
        if (Throttle.tryAcquire()) {
            BuildDetailActivity.start(context as Activity, item.garreVioItemId)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(binding: ItemViewWorkAllItemBinding, item: WorkGoodsBean, position: Int) {
        binding.tvGoodName.text = item.goodsName
        binding.tvGoodSpace.text = item.specsVal
        // The range 0 to 1 covers just the leading ¥ character of the price text.
        binding.tvPrice.text = TextSpanUtils.mixTextSmallSize(
            "¥${MoneyUtils.formatYuan(item.price)}", 0, 1, 0.81f
        )
        binding.tvUnit.text = "/${item.unitName}"
        binding.tvNumber.text = "x${item.shopCount}"
        when (item.workButtonStatus) {
            1 -> { // 未交底
                binding.tvNumberTip.text = "共${item.workAcceptTotalCount}个交付验收项, 还未交底"
            }
            2 -> {
                // For example, 5 items with 2 delivered read "共5个交付验收项, 已交付2个"; with 0 delivered,
                // the not-started text is shown instead.
                if (item.workAcceptCompleteCount > 0) {
                    binding.tvNumberTip.text =
                        "共${item.workAcceptTotalCount}个交付验收项, 已交付${item.workAcceptCompleteCount}个"
                } else {
                    binding.tvNumberTip.text = "共${item.workAcceptTotalCount}个验收项, 还未开始施工"
                }
            }
            3 -> {
                // A failure while evicting this item's cached entry is printed and does not stop
                // the row from binding.
                try {
                    val garreVioItemId = item.garreVioItemId
                    StandardCache.instance.evict(garreVioItemId)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                binding.tvNumberTip.text = "共${item.workAcceptTotalCount}个验收项, 已全部提交"
            }
        }
        // btnView has its own listener, so tapping it opens the acceptance list rather than the
        // build details.
        binding.btnView.setOnClickListener {
            openAcceptDetail(item, it)
        }
        binding.root.setOnClickListener {
            openBuildDetail(item, it)
        }
    }
}
