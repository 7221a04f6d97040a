/*
 * Shows a bottom sheet for resuming a stopped work item. The user picks an expected return date,
 * then confirms to send workId and that date through ArtisanTaskApi.restoreWeekPlanStop.
 * returnTime is the only state shared by the picker callback, updateConfirmButton and submit: the
 * picker sets it and recolors the confirm button, and submit reads it. A successful request runs
 * the caller's action and then closes the sheet, while a failure keeps the sheet open and shows
 * the returned message. Callers build the object and then call show().
 */
package com.app.djartisan.ui.workdialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import app.dialog.RefreshDialog
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setButtonTextColorRes
import app.network.artisan.task.ArtisanTaskApi
import app.network.callback.ResultCallback
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.DailogBuildReturnWorkBinding
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.library.widget.DateTimePickerDialog
import com.ruking.frame.library.view.ToastUtil
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile

/**
 * @Describe 复工
 */
class ReturnWorkDialog(
    private val activity : Activity,
    val workId : String?,
    val action: () -> Unit
) {

    /**
     * Property initializers run in declaration order, so this binding exists before dialog is
     * built below and its root can become the dialog's custom view.
     */
    private var binding : DailogBuildReturnWorkBinding = DailogBuildReturnWorkBinding.inflate(LayoutInflater.from(activity))
    private val dialog : RKDialog = RKDialog.Builder(activity).addProfile(RKDialogProfile(0xADA677).setStrokeWidth(0).setRroundCorner(0).setRoundCornerTopRight(30).setRoundCornerTopLeft(30))
            .setBottomDisplay(true)
            .setAllowPopAoftKey(true)
            .setCustomView(binding.root)
            .build()
    /**
     * Stays null until a picked value passes the checks in onConfirm; only then does the confirm
     * button get the active colors.
     */
    private var returnTime : String? = null

    init {
        //去掉 Dialog 默认的 background
        dialog.window?.setBackgroundDrawableResource(android.R.color.white)
        //0：关闭弹窗
        binding.imgClose.setOnClickListener { closeDialog(it) }
        //1：选择预计复工时间
        binding.btnReturnWorkTime.setOnClickListener { pickReturnTime(it) }
        //2：确认按钮
        binding.btnConfirm.setOnClickListener { confirm(it) }
    }

    /**
     * 0：关闭弹窗
     */
    private fun closeDialog(v : View) {
        dialog.dismiss()
    }

    /**
     * 1：选择预计复工时间
     */
    private fun pickReturnTime(v : View) {
        // Returns at once when Throttle.tryAcquire() is false, so no picker is opened for that
        // tap.
        if (!Throttle.tryAcquire()) return
        object : DateTimePickerDialog(activity,"选择时间",1,2){
            @SuppressLint("SetTextI18n")
            override fun onConfirm(select: String?) {
                // An empty value, or one that splits into fewer than three parts on '-', is
                // dropped and leaves returnTime and the button unchanged. A value shaped "Y-M-D"
                // makes the button read "M月D日", without the year.
                if (select.isNullOrEmpty()) return
                val parts = select.split("-")
                if (parts.size < 3) return
                //保存复工时间
                returnTime = select
                //修改按钮文字
                binding.btnReturnWorkTime.setText("${parts[1]}月${parts[2]}日")
                //按钮变色
                binding.btnReturnWorkTime.setButtonTextColorRes(R.color.c_black_232323)
                updateConfirmButton()
            }
        }.show()
    }

    /**
     * 2：确认按钮
     */
    private fun confirm(v : View) {
        if (!Throttle.tryAcquire()) return
        submit()
    }

    private fun submit() {
        RefreshDialog.show(activity)
        // An empty string is sent as the third argument. returnTime can still be null here,
        // because neither confirm nor submit checks it.
        ArtisanTaskApi.instance.restoreWeekPlanStop(workId,returnTime,"",object : ResultCallback<Any>() {
            override fun onError(code: String?, msg: String?, item: Any?) {
                RefreshDialog.dismiss()
                ToastUtil.show(activity,msg)
            }

            override fun onSuccess(resultBean: ResultBean<Any>?) {

                RefreshDialog.dismiss()

                // action() runs before dialog.dismiss(), so the caller reacts while the sheet is
                // still showing.
                action()

                dialog.dismiss()
            }
        })
    }

    /**
     * Runs after each successful pick; with only one input, a non-empty returnTime alone decides
     * between the active state and the gray state.
     */
    private fun updateConfirmButton() {
        if (!returnTime.isNullOrEmpty()) {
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
