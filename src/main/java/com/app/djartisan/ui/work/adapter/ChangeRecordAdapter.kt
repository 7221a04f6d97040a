/*
 * Renders one change record per row: bindItem picks refund or purchase wording and colour from
 * operateType, then fills the order number, count, price, unit and time, and wires the
 * order-number area to openOrderDetail. That click repeats the operateType test, so a refund row
 * (0) opens the refund list and any other value opens the order list, both keyed by orderNo.
 */
package com.app.djartisan.ui.work.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemLookGoodsChangeRecordBinding
import com.app.djartisan.ui.work.activity.WorkOrderListActivity
import com.app.djartisan.ui.work.activity.WorkRefundListActivity
import com.soltatro.framework.network.bean.garrevio.WorkLookChangeRecordBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.util2.DateTimeUtil
import app.util2.MoneyUtils
import app.util2.Throttle

/**
 * 更换记录 ChangeRecordAdapter.kt
 */
class ChangeRecordAdapter(context: Context?) :
    InflatingListAdapter<WorkLookChangeRecordBean, ItemLookGoodsChangeRecordBinding>(context) {

    /**
     * 打开订单列表或退款列表界面
     * @param bean WorkLookChangeRecordBean
     * @param view View
     */
    private fun openOrderDetail(bean: WorkLookChangeRecordBean, view: View) {
        // When Throttle.tryAcquire returns false, the click is dropped before any screen is
        // started.
        if (!Throttle.tryAcquire()) return
        if (bean.operateType == 0) {
            // The cast needs the adapter to be built with an Activity context; any other Context
            // throws ClassCastException here.
            WorkRefundListActivity.startRefundListByNo(context as Activity, bean.orderNo)
        } else {
            WorkOrderListActivity.startOrderListByNo(context as Activity, bean.orderNo)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(binding: ItemLookGoodsChangeRecordBinding?,
                          bean: WorkLookChangeRecordBean?, position: Int) {
        // bean and binding are asserted non-null, so a null item throws. Type 0 is a refund, and
        // its colour comes from a literal parsed by Color.parseColor rather than from a resource.
        if (bean!!.operateType == 0) {
            binding!!.tvType.text = "业主已退款"
            binding.tvOrderNoTip.text = "退款编号:"
            binding.tvType.setTextColor(Color.parseColor("#fffc3d55"))
        }
        if (bean.operateType == 1) {
            binding!!.tvType.text = "业主已购买"
            binding.tvOrderNoTip.text = "订单编号:"
            binding.tvType.setTextColor(ContextCompat.getColor(context, R.color.c_yellow_ff7031))
        }
        binding!!.orderNoLayout.setOnClickListener { view -> openOrderDetail(bean, view) }
        binding.tvOrderNo.text = bean.orderNo
        // A count of 3 shows as "x3". The goods amount is formatted by MoneyUtils.formatYuan and
        // placed after a "¥" sign.
        binding.tvNum.text = "x" + bean.count
        binding.tvMoney.text = "¥" + MoneyUtils.formatYuan(bean.goodsAmount)
        binding.tvUnit.text = "/" + bean.unit
        binding.time.text = DateTimeUtil.formatMonthDayHourMinuteSpaced(bean.operateDate)
    }
}
