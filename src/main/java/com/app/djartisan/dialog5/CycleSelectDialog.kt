/*
 * Lets the user switch each of the seven weekdays on or off in a bottom dialog, and saves every
 * change to the server at once. The caller's periodList holds day numbers 1 (Monday) to 7 (Sunday)
 * and is changed in place. A tap toggles the day, then updateOrderPeriod sends the whole list.
 * Only on success is the switch icon redrawn; an error toggles the day back. On any dismissal the
 * same list goes to backList.
 */
package com.app.djartisan.dialog5

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.view.LayoutInflater
import android.widget.ImageView
import com.app.djartisan.R
import com.app.djartisan.databinding.DialogCycleSelectBinding
import com.soltatro.framework.network.bean.common.ResultBean
import com.ruking.frame.library.view.ToastUtil
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile
import app.dialog.RefreshDialog
import app.api.dispatch.DispatchApi
import app.network.callback.ResultCallback

class CycleSelectDialog(
    private val activity: Activity,
    private val cycleId: Int,
    private val periodList: MutableList<Int>,
    private val backList: (List<Int>) -> Unit,
) {
    private var dialog: Dialog? = null

    init {
        val binding =
            DialogCycleSelectBinding.inflate(LayoutInflater.from(activity))

        dialog = RKDialog.Builder(activity)
            .addProfile(
                RKDialogProfile(0xADA677)
                    .setStrokeWidth(0)
                    .setBackgroundColorRes(R.color.transparent)
            )
            .setBottomDisplay(true)
            .setAllowPopAoftKey(true)
            .setCustomView(binding.root)
            .build()

        binding.close.setOnClickListener { dialog?.dismiss() }

        // This listener fires for the close button and for any other dismissal, so backList
        // receives the list as it stands at close.
        dialog?.setOnDismissListener { onDismissed(it) }

        refreshDayIcons(binding)

        bindDayClicks(binding)
    }

    private fun updateSwitchIcon(open: Boolean, iv: ImageView) {
        if (open) iv.setImageResource(R.mipmap.icon_switch_open)
        else iv.setImageResource(R.mipmap.icon_switch_close)
    }

    private fun saveCycle(
        onSuccess: () -> Unit,
        onError: () -> Unit
    ) {
        // A loading dialog covers the request and is dismissed in both callbacks before the
        // caller's lambda runs.
        RefreshDialog.show(activity)
        DispatchApi.updateOrderPeriod(cycleId, periodList, object : ResultCallback<Any>() {
            public override fun onSuccess(bean: ResultBean<Any>?) {
                RefreshDialog.dismiss()
                onSuccess()
            }

            public override fun onError(code: String?, msg: String?, data: Any?) {
                RefreshDialog.dismiss()
                ToastUtil.show(activity, msg)
                onError()
            }
        })
    }

    /**
     * The DialogInterface argument is unused, and backList gets the same list object the caller
     * passed in, not a copy.
     */
    private fun onDismissed(it: DialogInterface) {
        backList(periodList)
    }

        private fun bindDayClicks(binding: DialogCycleSelectBinding) {
        binding.dayMon.setOnClickListener {
            onDayClicked(1, binding.iconMon)
        }
        binding.dayTue.setOnClickListener {
            onDayClicked(2, binding.iconTue)
        }
        binding.dayWed.setOnClickListener {
            onDayClicked(3, binding.iconWed)
        }
        binding.dayThe.setOnClickListener {
            onDayClicked(4, binding.iconThe)
        }
        binding.dayFri.setOnClickListener {
            onDayClicked(5, binding.iconFri)
        }
        binding.daySat.setOnClickListener {
            onDayClicked(6, binding.iconSat)
        }
        binding.daySun.setOnClickListener {
            onDayClicked(7, binding.iconSun)
        }
    }

    private fun onDayClicked(day: Int, iv: ImageView) {
      // This check keeps the list from becoming empty. With periodList = [3], tapping Wednesday
      // only shows a toast and sends nothing, while tapping Monday goes on and sends [3, 1].
      if(periodList.size==1 && periodList[0]==day) {
          ToastUtil.show(activity, "不可全部关闭，至少保留一天")
          return
      }
        // The toggle must come before the save because saveCycle sends periodList itself, so the
        // request has to carry the new set.
        toggleDay(day)
        saveCycle(
            {
                updateSwitchIcon(periodList.contains(day), iv)
            },
            {
                // This undoes the earlier toggle, so the list again matches the icon, which was
                // never changed.
                toggleDay(day)
            },
        )
    }

    private fun toggleDay(day: Int) {
        // The list is treated as a set: a present day is removed and a missing one is appended, so
        // the order follows the taps.
        if (periodList.contains(day)) periodList.remove(day)
        else periodList.add(day)
    }

    private fun refreshDayIcons(binding: DialogCycleSelectBinding) {
        updateSwitchIcon(periodList.contains(1), binding.iconMon)
        updateSwitchIcon(periodList.contains(2), binding.iconTue)
        updateSwitchIcon(periodList.contains(3), binding.iconWed)
        updateSwitchIcon(periodList.contains(4), binding.iconThe)
        updateSwitchIcon(periodList.contains(5), binding.iconFri)
        updateSwitchIcon(periodList.contains(6), binding.iconSat)
        updateSwitchIcon(periodList.contains(7), binding.iconSun)
    }

    fun show() {
        dialog?.window?.setBackgroundDrawableResource(R.color.white)
        dialog?.show()
    }
}
