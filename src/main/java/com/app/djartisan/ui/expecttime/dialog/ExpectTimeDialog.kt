/*
 * Shows a bottom-anchored dialog where the user picks a date, then a time, adds a remark, and
 * submits them for recordId through OnsiteBillApi.insertOnsiteBillByInvite. The picks live in
 * selectedDate and selectedTime. Each picker callback updates them, refreshes the matching button
 * and re-evaluates the confirm button. Confirm stays disabled until both values are set, and
 * choosing a new date clears the time. On success, the caller's doAction runs,
 * StewardLookDtDDetailActivity opens with the returned value, and the dialog closes.
 */
package com.app.djartisan.ui.expecttime.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import app.dialog.RefreshDialog
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setButtonTextColorRes
import app.api.onsite2.OnsiteBillApi
import app.network.callback.ResultCallback
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.DailogInputExpectTimeBinding
import com.app.djartisan.ui.designerdtd.activity.StewardLookDtDDetailActivity
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnString
import com.soltatro.library.widget.TimeIntervalDialog
import com.soltatro.library.widget.TimeIntervalDialog2
import com.ruking.frame.library.view.ToastUtil
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile

@SuppressLint("SetTextI18n")
class ExpectTimeDialog(private val activity: Activity, val recordId: String?, val doAction: () -> Unit) {

    private val binding: DailogInputExpectTimeBinding = DailogInputExpectTimeBinding.inflate(
        LayoutInflater.from(activity))

    private val dialog: RKDialog = RKDialog.Builder(activity)
        .addProfile(RKDialogProfile(11380343)
            .setStrokeWidth(0)
            .setRroundCorner(0)
            .setRoundCornerTopRight(30)
            .setRoundCornerTopLeft(30))
        .setBottomDisplay(true)
        .setAllowPopAoftKey(true)
        .setCustomView(binding.root).build().apply {
            /**
             * 设置 window 背景为白色
             */
            window?.setBackgroundDrawableResource(android.R.color.white)
        }

    /**
     * These hold "year-month-day" and "hour:minute:00", built from the picker values exactly as
     * given with no padding added here. submit joins them with a space into one string.
     */
    private var selectedDate: String? = null
    private var selectedTime: String? = null

    init {
        // 点击事件
        binding.imgClose.setOnClickListener(::onCloseClick)
        // Runs once at setup while both values are still null, so the confirm button starts
        // disabled.
        updateConfirmButton()

        binding.btnYearTime.setOnClickListener(::onYearTimeClick)
        binding.btnDateTime.setOnClickListener(::onDateTimeClick)

        binding.btnConfirm.setOnClickListener(::onConfirmClick)
    }

    private fun onCloseClick(v: View) {
        dialog.dismiss()
    }

    private fun onYearTimeClick(v: View) {
        if (!Throttle.tryAcquire()) return
        TimeIntervalDialog(activity, selectedDate) { year, month, day ->
            selectedDate = "$year-$month-$day"
            // Clearing the time and resetting its button forces a new time pick for the new date.
            // It also disables confirm again until that pick is made.
            selectedTime = null
            updateYearTimeButton("${year}年${month}月${day}日")
            updateDateTimeButton(null)
            updateConfirmButton()
        }.show()
    }

    private fun onDateTimeClick(v: View) {
        if (!Throttle.tryAcquire()) return

        // The time picker opens only after a date exists, because it is given selectedDate.
        if (TextUtils.isEmpty(selectedDate)) {
            ToastUtil.show(activity, "请先选择日期")
            return
        }

        TimeIntervalDialog2(activity, selectedDate, selectedTime) { hour, minute ->
            selectedTime = "$hour:$minute:00"
            updateDateTimeButton("$hour:$minute")
            updateConfirmButton()
        }.show()
    }

    /**
     * 确定按钮
     */
    private fun onConfirmClick(v: View) {
        // The throttle keeps quick repeated taps from sending the request more than once.
        if (!Throttle.tryAcquire()) return

        submit()
    }

    /**
     * 更新确定按钮
     */
    private fun updateConfirmButton() {
        // If either value is missing, the button is greyed out and its clicks are switched off
        // through rkViewAnimationBase. When both are present, the highlighted style and
        // clickability come back.
        if (TextUtils.isEmpty(selectedDate) || TextUtils.isEmpty(selectedTime)) {
            binding.btnConfirm.setBackgroundColorRes(R.color.c_gray_ebebeb)
            binding.btnConfirm.setButtonTextColorRes(R.color.c_gray_cfcfcf)
            binding.btnConfirm.rkViewAnimationBase.setOnClickable(false)
        } else {
            binding.btnConfirm.setBackgroundColorRes(R.color.c_yellow_ff7031)
            binding.btnConfirm.setButtonTextColorRes(R.color.white)
            binding.btnConfirm.rkViewAnimationBase.setOnClickable(true)
        }
    }

    /**
     * 更新时间按钮
     */
    private fun updateDateTimeButton(timeString: String?) {
        if (!TextUtils.isEmpty(timeString)) {
            binding.btnDateTime.setButtonTextColorRes(R.color.c_black_232323)
            binding.btnDateTime.text = timeString
        } else {
            binding.btnDateTime.setButtonTextColorRes(R.color.c_black_989898)
            binding.btnDateTime.text = "请选择时间"
        }
    }

    /**
     * 更新日期按钮
     */
    private fun updateYearTimeButton(timeString: String?) {
        if (!TextUtils.isEmpty(timeString)) {
            binding.btnYearTime.setButtonTextColorRes(R.color.c_black_232323)
            binding.btnYearTime.text = timeString
        } else {
            binding.btnYearTime.setButtonTextColorRes(R.color.c_black_989898)
            binding.btnYearTime.text = "请选择日期"
        }
    }

    private fun submit() {
        RefreshDialog.show(activity)

        // The loading dialog shown above is dismissed on both outcomes. On error, the server
        // message is shown and this dialog stays open, so the user can retry with the same picks.
        OnsiteBillApi.insertOnsiteBillByInvite(recordId, "$selectedDate $selectedTime", binding.etRemark.text.toString(), object : ResultCallback<ReturnString?>() {
            override fun onError(code: String?, msg: String?, extra: Any?) {
                RefreshDialog.dismiss()
                ToastUtil.show(activity, msg)
            }

            override fun onSuccess(res: ResultBean<ReturnString?>?) {
                RefreshDialog.dismiss()
                ToastUtil.show(activity, "已确认")

                // doAction runs before the detail screen starts and before this dialog is
                // dismissed. If res or its data is null, null is passed as the value.
                doAction()

                StewardLookDtDDetailActivity.start(activity, res?.data?.value)
                dialog.dismiss()
            }
        })
    }

    fun show() {
        dialog.show()
    }
}
