/*
 * Binds work order rows that show the amount and creation time, and opens the order's detail page
 * on a throttled tap. The adapter always asks for a footer.
 */
package com.app.djartisan.ui.my.adapter

import android.app.Activity
import android.content.Context
import com.app.djartisan.databinding.ItemSelectWorkOrderBinding
import com.app.djartisan.ui.work.activity.WorkOrderDetailsActivity
import com.soltatro.framework.network.bean.homepage.WorkOrderItem
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.util2.DateTimeUtil
import app.util2.PriceSpans
import app.util2.Throttle

/**
 * 选择工单item
 */
class SelectWorkOrderAdapter(
    context: Context?,
) : InflatingListAdapter<WorkOrderItem, ItemSelectWorkOrderBinding>(context) {

    override fun bindItem(binding: ItemSelectWorkOrderBinding, item: WorkOrderItem, position: Int) {
        // The amount and creation date are formatted by PriceSpans and DateTimeUtil, not by this
        // adapter.
        binding.itemPrice.text = PriceSpans.yuanPriceLarge(item.workAmount)
        binding.itemTime.text = DateTimeUtil.formatChineseDateMinute(item.createDate)
        binding.itemLayout.setOnClickListener {
            if (!Throttle.tryAcquire())  return@setOnClickListener
            // Requires an Activity context; garreVioId identifies the order to open.
            WorkOrderDetailsActivity.start(context as Activity,item.garreVioId)
        }
    }

    /**
     * A footer height of 32 is reported, and hasFooter returns true so the footer is always
     * requested.
     */
    override fun getFooterHeight() = 32
    override fun hasFooter() = true

}
