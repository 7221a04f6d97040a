/*
 * Shows a bottom sheet for stopping a work item. The user picks a stop date and an expected return
 * date and types a reason, then confirms to send them with workId through
 * ArtisanTaskApi.createWeekPlanStop. startTime, endTime and the reason field are the shared state.
 * Each date pick and every text change calls updateConfirmButton, which gives the confirm button
 * its active state only when all three are non-empty. The return-date picker reads startTime to
 * offer a date fifteen days later, so picking the stop date first changes what that picker
 * receives. Success runs the caller's action and closes the sheet; failure keeps it open and shows
 * the returned message.
 */
package com.app.djartisan.ui.workdialog

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import app.dialog.RefreshDialog
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setButtonTextColorRes
import app.network.artisan.task.ArtisanTaskApi
import app.network.callback.ResultCallback
import app.util2.DateTimeUtil
import app.util2.DateUtils
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.DailogBuildStopWorkBinding
import com.app.djartisan.dialog.TimeDrop02Dialog
import com.soltatro.framework.network.bean.common.ResultBean
import com.ruking.frame.library.view.ToastUtil
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile
import java.util.Calendar
import java.util.Date

/**
 * @Describe 停工
 */
class StopWorkDialog(
    private val activity : Activity,
    val workId : String?,
    val action: () -> Unit
) {

    private var binding : DailogBuildStopWorkBinding = DailogBuildStopWorkBinding.inflate(LayoutInflater.from(activity))
    private val dialog : RKDialog = RKDialog.Builder(activity).addProfile(RKDialogProfile(0xADA677).setStrokeWidth(0).setRroundCorner(0).setRoundCornerTopRight(30).setRoundCornerTopLeft(30))
            .setBottomDisplay(true)
            .setAllowPopAoftKey(true)
            .setCustomView(binding.root)
            .build()
    /**
     * Both stay null until a picked value passes the split check. They hold the picker's string
     * unchanged, not the formatted button text.
     */
    private var startTime : String? = null
    private var endTime : String? = null

    init {
        //去掉 Dialog 默认的 background
        dialog.window?.setBackgroundDrawableResource(android.R.color.white)
        //0：关闭弹窗
        binding.imgClose.setOnClickListener { closeDialog(it) }
        //1：停工时间
        binding.btnStartTime.setOnClickListener { pickStartTime(it) }
        //2：预计复工时间
        binding.btnEndTime.setOnClickListener { pickEndTime(it) }
        //3：确认按钮
        binding.btnConfirm.setOnClickListener { confirm(it) }
        //监听停工原因编辑
        binding.reasonEt.addTextChangedListener(object  : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?,
                                           start: Int,
                                           count: Int,
                                           after: Int) {

            }

            override fun onTextChanged(s: CharSequence?,
                                       start: Int,
                                       before: Int,
                                       count: Int) {

            }

            // Only afterTextChanged does any work, so typing or clearing the reason re-evaluates
            // the button once the edit has been applied.
            override fun afterTextChanged(s: Editable?) {
                updateConfirmButton()
            }

        })
    }

    /**
     * 0：关闭弹窗
     */
    private fun closeDialog(v : View) {
        dialog.dismiss()
    }

    /**
     * 1：选择停工时间
     */
    private fun pickStartTime(v : View) {
        if (!Throttle.tryAcquire()) return
        TimeDrop02Dialog(activity,null) {
            // Values that are empty, or that split into fewer than three parts on '-', are
            // ignored. A "Y-M-D" value shows as "Y年M月D日".
            if (it.isNullOrEmpty()) return@TimeDrop02Dialog
            val parts = it.split("-")
            if (parts.size < 3) return@TimeDrop02Dialog
            //保存停工时间
            startTime = it
            //修改按钮文字
            binding.btnStartTime.setText("${parts[0]}年${parts[1]}月${parts[2]}日")
            //按钮变色
            binding.btnStartTime.setButtonTextColorRes(R.color.c_black_232323)
            updateConfirmButton()
        }.show()
    }

    /**
     * 2：选择预计复工时间
     */
    private fun pickEndTime(v : View) {
        if (!Throttle.tryAcquire()) return
        var currentDate = ""
        // Without a stop date, currentDate stays an empty string. Otherwise the stop day at
        // midnight is moved 15 days on, and Calendar carries the date across month ends: day 20 of
        // a 30-day month becomes day 5 of the next month. The result is then formatted by
        // DateUtils.getStrDate.
        if (!startTime.isNullOrEmpty()) {
            val cal = Calendar.getInstance()
            cal.time = Date(DateTimeUtil.parseDateTimeMillis("$startTime 00:00:00"))
            cal.add(Calendar.DAY_OF_MONTH, 15)
            currentDate = DateUtils.getStrDate(cal.time)
        }
        // currentDate fills the picker's second argument, where pickStartTime passes null.
        TimeDrop02Dialog(activity,currentDate) {
            if (it.isNullOrEmpty()) return@TimeDrop02Dialog
            val parts = it.split("-")
            if (parts.size < 3) return@TimeDrop02Dialog
            //保存预计复工时间
            endTime = it
            //修改按钮文字
            binding.btnEndTime.setText("${parts[0]}年${parts[1]}月${parts[2]}日")
            //按钮变色
            binding.btnEndTime.setButtonTextColorRes(R.color.c_black_232323)
            updateConfirmButton()
        }.show()
    }

    /**
     * 3：确认按钮
     */
    private fun confirm(v : View) {
        if (!Throttle.tryAcquire()) return
        submit()
    }

    private fun submit() {
        RefreshDialog.show(activity)
        // The reason is sent exactly as typed, and endTime comes before startTime in this argument
        // list. None of the values is checked here.
        ArtisanTaskApi.instance.createWeekPlanStop(workId,binding.reasonEt.text.toString(),endTime,startTime,object : ResultCallback<Any>() {
            override fun onError(code: String?, msg: String?, item: Any?) {
                RefreshDialog.dismiss()
                ToastUtil.show(activity,msg)
            }

            // The loading indicator is dismissed first, then action() runs, and only then does the
            // sheet close, the same order as in ReturnWorkDialog.
            override fun onSuccess(resultBean: ResultBean<Any>?) {

                RefreshDialog.dismiss()

                action()

                dialog.dismiss()
            }
        })
    }

    private fun updateConfirmButton() {
        // A reason made only of spaces counts as filled, because the text is tested for emptiness
        // and not trimmed. The end date is never compared with the start date.
        if (!startTime.isNullOrEmpty() && !endTime.isNullOrEmpty() && !binding.reasonEt.text.toString().isNullOrEmpty()) {
            binding.btnConfirm.setBackgroundColorRes(R.color.c_yellow_ff7031)
            binding.btnConfirm.setButtonTextColorRes(R.color.white)
            binding.btnConfirm.rkViewAnimationBase.setOnClickable(true)
        } else {
            binding.btnConfirm.setBackgroundColorRes(R.color.c_gray_ebebeb)
            binding.btnConfirm.setButtonTextColorRes(R.color.c_gray_cfcfcf)
            binding.btnConfirm.rkViewAnimationBase.setOnClickable(false)
        }
    }

    fun show() {
        dialog.show()
    }
}
