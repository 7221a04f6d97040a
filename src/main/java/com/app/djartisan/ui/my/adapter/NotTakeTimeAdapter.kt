/*
 * Lists the time periods of one day (dateStr) as switch rows and toggles a period's open state on
 * the server when it is tapped. bindItem draws each row and picks the switch look from isOpen and
 * isEditable. A tap goes through Throttle and isEditable, then updateOpenState posts the change
 * with DispatchApi.insertNonOrderDate while a RefreshDialog is shown. On success it updates the
 * TimePeriod, dayBean and needsRefresh, redraws the row and calls doAction. dateStr, dayBean and
 * timeLimitEnabled are public and are read at bind and tap time.
 */
package com.app.djartisan.ui.my.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemNotTakeTimeBinding
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.dispatch.NotTakeOrderDayBean
import com.soltatro.framework.network.bean.dispatch.TimePeriod
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.ruking.frame.library.view.ToastUtil
import app.api.dispatch.DispatchApi
import app.dialog.RefreshDialog
import app.image.adapter.setGone
import app.image.adapter.setTextColorRes
import app.image.adapter.setVisible
import app.network.callback.ResultCallback
import app.util2.DateTimeUtil
import app.util2.Throttle

/**
 * 非接单时间设置
 */
class NotTakeTimeAdapter(
    context: Context?,
    val doAction: () -> Unit
) : InflatingListAdapter<TimePeriod, ItemNotTakeTimeBinding>(context) {

    // 是否有变更
    var needsRefresh = false

    /**
     * Indexed by row position, so the list must hold at most nine periods; a tenth row would
     * throw.
     */
    private val titles = listOf("", "", "", "", "", "", "", "", "")

    /**
     * Updated in place after a successful toggle, so whoever holds this object sees the new value.
     */
    var dayBean: NotTakeOrderDayBean? = null
    var dateStr: String? = null
    /**
     * When false, isEditable returns true, so every period can be toggled regardless of the time.
     */
    var timeLimitEnabled = false



    @SuppressLint("")
    override fun bindItem(binding: ItemNotTakeTimeBinding, item: TimePeriod, position: Int) {
        // Only the first row shows the top line.
        if (position == 0) {
            binding.notTimeLine.setVisible()
        } else {
            binding.notTimeLine.setGone()
        }
        binding.notTimeTitle.text = "不可接单时间${titles[position]}"
        if (item.period == 1) {
            binding.itemPeriod.text = ""
            binding.itemTime.text = ""
        } else {
            binding.itemPeriod.text = ""
            binding.itemTime.text = ""
        }

        // The switch is drawn on only when isOpen is 1 and isEditable passes, and both period
        // branches give the same result. Any other isOpen value draws it off.
        if (item.isOpen == 1) {
            if (item.period == 1) if (isEditable("")) updateSwitch(
                binding,
                true
            ) else updateSwitch(binding, false)
            else if (isEditable("")) updateSwitch(
                binding,
                true
            ) else updateSwitch(binding, false)

        } else {
            updateSwitch(binding, false)
        }
        binding.notTimeLayout.setOnClickListener {
            // Throttle drops rapid repeat taps. After that, a period whose time has passed
            // according to isEditable shows a toast instead of sending a request.
            if (!Throttle.tryAcquire()) return@setOnClickListener
            //开上午
            if (item.period == 1) {
                if (!isEditable("")) {
                    ToastUtil.show(context, "时间已过期，不可设置")
                    return@setOnClickListener
                }
                // The new value flips 1 to 0 and any other value to 1. Only one of the two slots
                // is filled and the other stays null, so the request changes a single period.
                updateOpenState(null, if (item.isOpen == 1) 0 else 1, item, position)
            } else {
                //开下午
                if (!isEditable("")) {
                    ToastUtil.show(context, "时间已过期，不可设置")
                    return@setOnClickListener
                }
                updateOpenState(if (item.isOpen == 1) 0 else 1, null, item, position)
            }
        }
    }


    /**
     * Returns true when limits are off or dateStr is empty. Otherwise it compares the clock with
     * the parsed end: now at 1000 ms against an end of 2000 ms allows editing.
     */
    private fun isEditable(suffix: String): Boolean {
        if (!timeLimitEnabled) return true
        if (TextUtils.isEmpty(dateStr)) return true
        val currentTime = System.currentTimeMillis() //当前时间
        val endTime = DateTimeUtil.parseDateTimeMillis("$dateStr $suffix") // 结束时间
        return currentTime < endTime
    }

    private fun updateSwitch(binding: ItemNotTakeTimeBinding, on: Boolean) {
        if (on) {
            // 打开效果
            binding.iconSwitch.setImageResource(R.mipmap.icon_switch_open)
            binding.itemPeriod.setTextColorRes(R.color.c_black_232323)
            binding.itemTime.setTextColorRes(R.color.c_black_232323)
        } else {
            // 关闭效果
            binding.iconSwitch.setImageResource(R.mipmap.icon_switch_close)
            binding.itemPeriod.setTextColorRes(R.color.c_black_989898)
            binding.itemTime.setTextColorRes(R.color.c_black_989898)
        }
    }

    private fun updateOpenState(
        morning: Int?,
        evening: Int?,
        item: TimePeriod,
        position: Int
    ) {
        // The cast requires the adapter to be built with an Activity context; the dialog is
        // dismissed in both callbacks.
        RefreshDialog.show(context as Activity)
        DispatchApi.insertNonOrderDate(
            dateStr,
            morning,
            evening,
            object : ResultCallback<Any>() {

                // On error nothing local changes and the server's message is shown.
                override fun onError(code: String?, msg: String?, result: Any?) {
                    RefreshDialog.dismiss()
                    ToastUtil.show(context, msg)
                }

                override fun onSuccess(data: ResultBean<Any?>?) {
                    RefreshDialog.dismiss()
                    // Marks that something changed so the caller can reload; only the slot that
                    // was sent writes into dayBean and item.isOpen.
                    needsRefresh = true
                    if (morning != null) {
                        dayBean?.evening = morning
                        item.isOpen = morning
                    }
                    if (evening != null) {
                        dayBean?.morning = evening
                        item.isOpen = evening
                    }
                    // Only this row is redrawn, and then doAction lets the caller react.
                    notifyItemChanged(position)
                    doAction.invoke()
                }
            })
    }

}
