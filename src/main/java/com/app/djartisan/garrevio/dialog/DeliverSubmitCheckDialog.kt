/*
 * Shows a bottom confirmation sheet with the work-hour and deduction figures from a
 * WorkDeliverSubmitCheck, and runs doAction only after a read countdown has finished. The init
 * block builds the RKDialog from the application's appCompatDelegate rather than from the
 * activity, wires the close and continue buttons and a dismiss listener, then calls bindData.
 * bindData fills the text and starts DeliverCheckCountDown, so the countdown starts when the
 * object is constructed, not when show() is called. The countdown callback is the only place that
 * sets isReadStatus.
 */
package com.app.djartisan.garrevio.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import com.app.djartisan.databinding.DialogWorkDeliverSubmitCheckBinding
import com.app.djartisan.ui.work.countdown.DeliverCheckCountDown
import com.soltatro.framework.network.bean.garrevio.WorkDeliverSubmitCheck
import com.soltatro.library.base.BaseApplication
import com.ruking.frame.library.view.ToastUtil
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile
import app.util2.Throttle

class DeliverSubmitCheckDialog(val activity: Activity?,
                               val submitCheck: WorkDeliverSubmitCheck?,
                               val doAction: () -> Unit) {

    private val binding =  DialogWorkDeliverSubmitCheckBinding.inflate(LayoutInflater.from(activity))

    private var dialog: Dialog?= null

    private var countDown: DeliverCheckCountDown? = null
    private var isReadStatus = false


    init {
        this.dialog = RKDialog.Builder(BaseApplication.getInstance().appCompatDelegate)
            .addProfile(
                RKDialogProfile(11380343)
                    .setStrokeWidth(0)
                    .setRoundCornerTopLeft(36)
                    .setRoundCornerTopRight(36)
            )
            .setCustomView(binding.root)
            .setBottomDisplay(true)
            .setAllowPopAoftKey(true)
            .build()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.white)
        this.binding.close.setOnClickListener {
            dialog?.dismiss()
        }
        // Checks run in order: throttle first, then the read flag, so a throttled tap shows no
        // toast; doAction runs before the dialog is dismissed.
        binding.btnContinue.setOnClickListener {
            if (!Throttle.canClick()) {
                return@setOnClickListener
            }
            // Submitting is only allowed after the countdown has finished
            if (!isReadStatus) {
                ToastUtil.show(activity,"请仔细阅读10秒后，确认无误再提交")
                return@setOnClickListener
            }
            doAction()
            dialog?.dismiss()
        }
        // Cancelling on dismiss stops the countdown that was given btnContinue once the sheet is
        // gone, and the field is nulled so the cancelled timer is not kept.
        dialog?.setOnDismissListener {
            countDown?.cancel()
            countDown = null
        }
        bindData()
    }

    @SuppressLint("SetTextI18n")
    private fun bindData(){
        binding.standardTime.text = submitCheck?.differenceWorkHours
        binding.deductPoints.text = "将扣服务分${submitCheck?.deductScore}分"
        binding.canUserTime.text = submitCheck?.surplusWorkHours
        binding.needTime.text = submitCheck?.deliveryWorkHours
        countDown = DeliverCheckCountDown(binding.btnContinue){
            isReadStatus = true
        }
        countDown?.start()
    }

    fun show(){
        this.dialog?.show()
    }
}
