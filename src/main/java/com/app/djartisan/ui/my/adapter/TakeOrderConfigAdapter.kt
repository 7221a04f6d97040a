/*
 * Binds each take-order configuration row. It shows the order-type label, the on/off state, and
 * summaries of the not-take-order days, time slot, selected categories and weekly cycle, then
 * wires click handlers that open dialogs or call DispatchApi. Edits change the bound
 * TakeOrderConfigBean in place and re-render only the affected view through the same helpers that
 * bindItem uses. Every handler and request casts context to Activity, so the adapter must be built
 * with an Activity context. Each click first passes Throttle.tryAcquire, which drops rapid
 * repeats.
 */
package com.app.djartisan.ui.my.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemTakeOrderConfigBinding
import com.app.djartisan.dialog5.CycleSelectDialog
import com.app.djartisan.dialog5.SptTypeDialog
import com.app.djartisan.dialog5.TimeSlotDialog
import com.app.djartisan.ui.my.activity.NotTakeOrderDateActivity
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.dispatch.OrderTimeRange
import com.soltatro.framework.network.bean.dispatch.TakeOrderConfigBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.ruking.frame.library.view.ToastUtil
import app.api.dispatch.DispatchApi
import app.dialog.RefreshDialog
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.DateTimeUtil
import app.util2.SafeUnbox
import app.util2.Throttle

class TakeOrderConfigAdapter(context: Context?) : InflatingListAdapter<TakeOrderConfigBean, ItemTakeOrderConfigBinding>(context) {

    @SuppressLint("SetTextI18n")
    override fun bindItem(binding: ItemTakeOrderConfigBinding, item: TakeOrderConfigBean, position: Int) {
        val data: TakeOrderConfigBean = item
        val binding: ItemTakeOrderConfigBinding = binding
        // Only orderType 1 and 2 get a label; any other value clears the text so a recycled row
        // never keeps an old label.
        when (data.orderType) {
            1 -> binding.itemSwitchName.text = "施工接单"

            2 -> binding.itemSwitchName.text = "呼叫接单"

            else -> binding.itemSwitchName.text = ""
        }
        // Any isOpen other than 1 counts as closed and hides the bottom layout holding the
        // sub-settings.
        if (data.isOpen != 1) {
            binding.itemSwitchIcon.setImageResource(R.mipmap.icon_switch_close)
            binding.itemBottomLayout.setGone()
        } else {
            binding.itemSwitchIcon.setImageResource(R.mipmap.icon_switch_open)
            binding.itemBottomLayout.setVisible()
        }
        // Only a positive count shows the number, e.g. 3 yields the set-3-days text; zero or below
        // shows the not-set text.
        if (SafeUnbox.unboxInt(data.nonOrderTimeDays) > 0) {
            binding.itemNotDay.text = "已设置${data.nonOrderTimeDays}天"
        } else {
            binding.itemNotDay.text = "未设置"
        }
        updateOrderTypeViews(data, binding)
        bindTimeSlot(data, binding)
        bindSptNames(data, binding)
        bindCycleDays(data, binding)
        bindClickListeners(data, binding)
    }

    /**
     * Index 0 is Monday through index 6 Sunday; period values are read as 1-based, so 1 maps to
     * Monday and 7 to Sunday.
     */
    private val dayNames = listOf(
        "周一", "周二", "周三", "周四",
        "周五", "周六", "周日",
    )

    /** orderType=1 时隐藏全部子项；其他类型只展示不接单日期条目。 */
    private fun updateOrderTypeViews(data: TakeOrderConfigBean, binding: ItemTakeOrderConfigBinding) {
        // Both branches hide the cycle and time entries; they differ only in whether the
        // not-take-order entry is shown.
        when (data.orderType) {
            1 -> {
                binding.itemCycleLine.setGone()
                binding.itemCycle.setGone()
                binding.itemTimeLine.setGone()
                binding.itemTime.setGone()
                binding.itemNotLine.setGone()
                binding.itemNot.setGone()
            }

            else -> {
                binding.itemCycleLine.setGone()
                binding.itemCycle.setGone()
                binding.itemTimeLine.setGone()
                binding.itemTime.setGone()
                binding.itemNotLine.setVisible()
                binding.itemNot.setVisible()
            }
        }
    }

    /** 总开关点击：调接口切换后仅在成功回调中更新 UI。 */
    private fun toggleOpen(binding: ItemTakeOrderConfigBinding, data: TakeOrderConfigBean) {
        RefreshDialog.show(context as Activity)
        // The state is captured before the request so the callback flips from this snapshot, e.g.
        // open (1) sends 0 and on success stores 0.
        val firstOpen = data.isOpen == 1
        DispatchApi.updateSwitch(if (firstOpen) 0 else 1, SafeUnbox.unboxInt(data.orderType), object : ResultCallback<Any?>() {
            // On failure data and the switch icon stay unchanged; only the server message is
            // shown.
            override fun onError(code: String?, message: String?, bean: Any?) {
                RefreshDialog.dismiss()
                ToastUtil.show(context, message)
            }

            override fun onSuccess(result: ResultBean<Any?>?) {
                RefreshDialog.dismiss()
                // The binding captured at click time is redrawn with the same open/closed rules as
                // bindItem.
                data.isOpen = if (firstOpen) 0 else 1
                if (data.isOpen != 1) {
                    binding.itemSwitchIcon.setImageResource(R.mipmap.icon_switch_close)
                    binding.itemBottomLayout.setGone()
                } else {
                    binding.itemSwitchIcon.setImageResource(R.mipmap.icon_switch_open)
                    binding.itemBottomLayout.setVisible()
                }
            }
        })
    }

    /** 把 period 渲染成「周一周二…」/「每天」/「未设置」。 */
    private fun bindCycleDays(data: TakeOrderConfigBean, binding: ItemTakeOrderConfigBinding) {
        // Branches are checked in order, so the !! calls below rely on isEmpty having returned
        // false.
        when {
            CollectionUtils.isEmpty(data.period) -> binding.itemCycleDay.text = "未设置"

            // Exactly seven entries show the every-day text whatever values they hold; otherwise
            // labels are joined in list order, e.g. [1, 3] gives the Monday label then the
            // Wednesday label.
            data.period!!.size == 7 -> binding.itemCycleDay.text = "每天"

            else -> {
                val builder = StringBuilder()
                data.period!!.forEach { builder.append(dayNames[it - 1]) }
                binding.itemCycleDay.text = builder.toString()
            }
        }
    }

    /** 把已选品类名拼成摘要。 */
    private fun bindSptNames(data: TakeOrderConfigBean, binding: ItemTakeOrderConfigBinding) {
        if (CollectionUtils.isEmpty(data.sptList)) {
            binding.itemTypeName.text = "未设置"
            return
        }
        val builder = StringBuilder()
        // Only entries with isSelect 1 contribute, joined with no separator; if none is selected
        // the builder stays empty and the not-set text is used.
        data.sptList!!.forEach { if (it.isSelect == 1) builder.append(it.sptName) }
        binding.itemTypeName.text = if (!TextUtils.isEmpty(builder.toString())) {
            builder.toString()
        } else {
            "未设置"
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindTimeSlot(data: TakeOrderConfigBean, binding: ItemTakeOrderConfigBinding) {
        if (data.orderTimeRange == null) {
            binding.itemTimeSlot.text = "未设置"
        } else {
            // Start and end are each formatted by formatTodayClock and joined with a hyphen.
            binding.itemTimeSlot.text = "${DateTimeUtil.formatTodayClock(data.orderTimeRange?.startTime)}-" +
                    "${DateTimeUtil.formatTodayClock(data.orderTimeRange?.endTime)}"
        }
    }

    /** 保存成功后更新本地时间段；orderTimeRange 为空时构造 OrderTimeRange(end, start)。 */
    private fun saveTimeRange(binding: ItemTakeOrderConfigBinding, data: TakeOrderConfigBean, startTime: String, endTime: String) {
        RefreshDialog.show(context as Activity)
        // The local range changes only after the server accepts the new times; on error the row
        // keeps its old slot.
        DispatchApi.updateOrderTime(SafeUnbox.unboxInt(data.orderType), startTime, endTime, object : ResultCallback<Any?>() {
            override fun onError(code: String?, message: String?, bean: Any?) {
                RefreshDialog.dismiss()
                ToastUtil.show(context, message)
            }

            override fun onSuccess(result: ResultBean<Any?>?) {
                RefreshDialog.dismiss()
                // A missing range gets a new object; otherwise the existing object's fields are
                // overwritten in place.
                if (data.orderTimeRange == null) {
                    data.orderTimeRange = OrderTimeRange(endTime, startTime)
                } else {
                    data.orderTimeRange?.startTime = startTime
                    data.orderTimeRange?.endTime = endTime
                }
                bindTimeSlot(data, binding)
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun bindClickListeners(data: TakeOrderConfigBean, binding: ItemTakeOrderConfigBinding) {
        binding.itemSwitch.setOnClickListener {
            if (!Throttle.tryAcquire()) return@setOnClickListener
            toggleOpen(binding, data)
        }

        binding.itemType.setOnClickListener {
            if (!Throttle.tryAcquire()) return@setOnClickListener
            // The dialog receives the same sptList instance; its callback only re-renders the
            // summary from data.sptList and does not replace that list.
            SptTypeDialog(context as Activity, SafeUnbox.unboxInt(data.orderType), data.sptList, object : Function0<Unit> {
                override fun invoke() {
                    bindSptNames(data, binding)
                }
            }).show()
        }

        binding.itemTime.setOnClickListener {
            if (!Throttle.tryAcquire()) return@setOnClickListener
            // The current range is passed in formatted; the picked pair goes to saveTimeRange as
            // start then end.
            TimeSlotDialog(
                context as Activity,
                DateTimeUtil.formatTodayClock(data.orderTimeRange?.startTime),
                DateTimeUtil.formatTodayClock(data.orderTimeRange?.endTime), object : Function2<String, String, Unit> {
                    override fun invoke(p1: String, p2: String) {
                        saveTimeRange(binding, data, p1, p2)
                    }
                }
            ).show()
        }

        binding.itemCycle.setOnClickListener {
            if (!Throttle.tryAcquire()) return@setOnClickListener
            // A null period is passed as a new empty list; the callback stores the returned list
            // in data.period without any request here, then redraws the cycle summary.
            CycleSelectDialog(context as Activity, SafeUnbox.unboxInt(data.orderType), data.period ?: ArrayList(), object : Function1<List<Int>, Unit> {
                override fun invoke(p1: List<Int>) {
                    data.period = p1
                    bindCycleDays(data, binding)
                }
            }).show()
        }

        binding.itemNot.setOnClickListener {
            if (!Throttle.tryAcquire()) return@setOnClickListener
            // The raw orderType is handed to the date screen; this adapter does not refresh the
            // not-day summary when that screen returns.
            NotTakeOrderDateActivity.launch(context as Activity, data.orderType)
        }
    }
}
