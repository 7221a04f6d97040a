/*
 * Shows a bottom dialog in which the user picks a date and then a time, and submits them for mId
 * as one "date time" string. The selections live in selectedDate and selectedTime. Every picker
 * callback rewrites them, updates the matching button text and reruns refreshConfirmButton, so
 * confirm is clickable only while both are set. Submission calls responseOnsiteBill when mMode is
 * 1 and updateReservationDate otherwise, and on success runs doAction and closes the dialog.
 */
package com.app.djartisan.ui.expecttime.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.DailogInputAppointTimeBinding
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.library.widget.TimeIntervalDialog
import com.soltatro.library.widget.TimeIntervalDialog2
import com.ruking.frame.library.view.ToastUtil
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile
import app.dialog.RefreshDialog
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setButtonTextColorRes
import app.api.onsite2.OnsiteBillApi
import app.network.callback.ResultCallback
import app.util2.DateTimeUtil
import app.util2.Throttle

@SuppressLint("SetTextI18n")
class AppointTimeDialog(private val activity: Activity, val mId: String?, val mMode: Int, var content: String?, val doAction: () -> Unit) {
    private val bind: DailogInputAppointTimeBinding = DailogInputAppointTimeBinding.inflate(LayoutInflater.from(activity))
    private val dialog: RKDialog
    private var selectedDate: String? = null
    private var selectedTime: String? = null
    fun show() {
        dialog.show()
    }

    /**
     * Confirm is enabled only when both date and time are non-empty. Otherwise the button is
     * greyed out and its clickability is turned off.
     */
    private fun refreshConfirmButton() {
        if (!TextUtils.isEmpty(selectedDate) && !TextUtils.isEmpty(selectedTime)) {
            bind.btnConfirm.setBackgroundColorRes(R.color.c_yellow_ff7031)
            bind.btnConfirm.setButtonTextColorRes(R.color.white)
            bind.btnConfirm.rkViewAnimationBase.setOnClickable(true)
        } else {
            bind.btnConfirm.setBackgroundColorRes(R.color.c_gray_ebebeb)
            bind.btnConfirm.setButtonTextColorRes(R.color.c_gray_cfcfcf)
            bind.btnConfirm.rkViewAnimationBase.setOnClickable(false)
        }
    }

    /**
     * An empty value resets the button to its grey placeholder text instead of showing a blank
     * label.
     */
    private fun updateTimeButton(stateStr: String?) {
        if (!TextUtils.isEmpty(stateStr)) {
            bind.btnDateTime.setButtonTextColorRes(R.color.c_black_232323)
            bind.btnDateTime.text = stateStr
        } else {
            bind.btnDateTime.setButtonTextColorRes(R.color.c_black_989898)
            bind.btnDateTime.text = "请选择时间"
        }
    }

    private fun updateDateButton(stateStr: String?) {
        if (!TextUtils.isEmpty(stateStr)) {
            bind.btnYearTime.setButtonTextColorRes(R.color.c_black_232323)
            bind.btnYearTime.text = stateStr
        } else {
            bind.btnYearTime.setButtonTextColorRes(R.color.c_black_989898)
            bind.btnYearTime.text = "请选择日期"
        }
    }

    /**
     * A loading dialog covers the request. An error only toasts the server message and leaves this
     * dialog open for another try, while success runs doAction before dismissing.
     */
    private fun submit() {
        RefreshDialog.show(activity)
        val resultCallback: ResultCallback<Any?> = object : ResultCallback<Any?>() {
            override fun onError(code: String?, msg: String?, bean: Any?) {
                RefreshDialog.dismiss()
                ToastUtil.show(activity, msg)
            }

            override fun onSuccess(bean: ResultBean<Any?>?) {
                RefreshDialog.dismiss()
                doAction()
                dialog.dismiss()
            }
        }
        // With a date of year-month-day and a time of 09:30:00, the request value is that date,
        // one space, then 09:30:00.
        if (mMode == 1) OnsiteBillApi.responseOnsiteBill(mId, "$selectedDate $selectedTime", resultCallback) else OnsiteBillApi.updateReservationDate(mId, "$selectedDate $selectedTime", resultCallback)
    }

    init {
        // The dialog is built here because it wraps bind.root, which the property initializer
        // above has already inflated.
        dialog = RKDialog.Builder(activity).addProfile(RKDialogProfile(11380343).setStrokeWidth(0).setRroundCorner(0).setRoundCornerTopRight(30).setRoundCornerTopLeft(30)).setBottomDisplay(true).setAllowPopAoftKey(true).setCustomView(bind.root).build()
        dialog.window?.setBackgroundDrawableResource(android.R.color.white)
        bind.imgClose.setOnClickListener { v -> dialog.dismiss() }
        // a preset time that already lies in the past is discarded
        if (!TextUtils.isEmpty(content) && DateTimeUtil.parseDateTimeMillis(content!!) < System.currentTimeMillis()) content = null
        // A surviving preset fills both fields, adding :00 so the stored time has the same
        // hour:minute:second shape that the time picker produces.
        if (!TextUtils.isEmpty(content)) {
            selectedDate = DateTimeUtil.formatIsoDate(content!!)
            selectedTime = "${DateTimeUtil.formatClockHourMinute(content!!)}:00"
            updateDateButton(DateTimeUtil.formatChineseDate(content!!))
            updateTimeButton(DateTimeUtil.formatClockHourMinute(content!!))
        }
        refreshConfirmButton()
        bind.btnYearTime.setOnClickListener { v: View? ->
            if (!Throttle.tryAcquire()) return@setOnClickListener
            TimeIntervalDialog(activity, selectedDate, 0) { year: String, month: String, day: String ->
                selectedDate = "$year-$month-$day"
                // Choosing a new date clears the time, so the user must pick the time again before
                // confirm is enabled.
                selectedTime = null
                updateDateButton("${year}年${month}月${day}日")
                updateTimeButton(null)
                refreshConfirmButton()
            }.show()
        }
        bind.btnDateTime.setOnClickListener { v: View? ->
            if (!Throttle.tryAcquire()) return@setOnClickListener
            // The time picker needs the chosen date, so it refuses to open until a date exists.
            if (TextUtils.isEmpty(selectedDate)) {
                ToastUtil.show(activity, "请先选择日期")
                return@setOnClickListener
            }
            TimeIntervalDialog2(activity, selectedDate, selectedTime, 0) { hour: String, minute: String ->
                selectedTime = "$hour:$minute:00"
                updateTimeButton("$hour:$minute")
                refreshConfirmButton()
            }.show()
        }
        bind.btnConfirm.setOnClickListener { v: View? ->
            if (!Throttle.tryAcquire()) return@setOnClickListener
            submit()
        }
    }
}
