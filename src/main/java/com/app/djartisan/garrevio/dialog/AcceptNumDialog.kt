/*
 * Shows a bottom sheet with an item's bought, passed and check counts, and lets the user pass or
 * refuse the check. The init block builds the dialog around the view binding, fills the three
 * counts from checkItem and wires the buttons, so show() only has to display it. Pass sends result
 * 1 and refuse sends result 2 to StewardAcceptApi.submitCheckNum, together with the check count
 * and deliveryItemId, while a blocking RefreshDialog is up. On success the caller's doAction
 * receives the same result code. On error a toast shows the server message. In both cases the
 * sheet then closes.
 */
package com.app.djartisan.garrevio.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import app.artisan.garrevio.StewardAcceptApi
import app.dialog.RefreshDialog
import app.network.callback.ResultCallback
import app.util2.Throttle
import com.app.djartisan.databinding.DialogAcceptNumBinding
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.garrevio.ItemCheckNum
import com.soltatro.library.base.BaseApplication
import com.ruking.frame.library.view.ToastUtil
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile

/**
 * 验次数弹窗
 */
class AcceptNumDialog(val activity: Activity,
                      val checkItem: ItemCheckNum,
                      val doAction: (Int?) -> Unit) {

    /**
     * Inflated when the object is constructed, so the init block can pass binding.root to the
     * dialog builder and fill the views before show() runs.
     */
    private var binding = DialogAcceptNumBinding.inflate(LayoutInflater.from(activity))

    private var dialog: Dialog? = null

    init {
        this.dialog = RKDialog.Builder(BaseApplication.getInstance().appCompatDelegate)
            .addProfile(RKDialogProfile(0xADA677).setStrokeWidth(0).setRoundCornerTopLeft(36).setRoundCornerTopRight(36))
            .setCustomView(binding.root)
            .setBottomDisplay(true)
            .setAllowPopAoftKey(true).build()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.white)
        bindCounts()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.close.setOnClickListener {
            dialog?.dismiss()
        }

        binding.btnRefuse.setOnClickListener {
            // When Throttle.tryAcquire() returns false the tap is ignored, so repeated taps do not
            // send a second submission.
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }
            submitAcceptResult(2)
        }

        binding.btnPass.setOnClickListener {
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }
            submitAcceptResult(1)
        }
    }

    private fun bindCounts() {
        binding.buyCount.setText(this.checkItem.buyCount.toString())
        binding.passCount.setText(this.checkItem.passCount.toString())
        binding.acceptCount.setText(this.checkItem.checkCount.toString())
    }

    /**
     * checkResult is 1 for pass and 2 for refuse; the same value is sent to the server and handed
     * to doAction.
     */
    private fun submitAcceptResult(checkResult: Int) {
        RefreshDialog.show(activity)
        StewardAcceptApi.submitCheckNum(this.checkItem.checkCount,
            checkResult, this.checkItem.deliveryItemId, object : ResultCallback<Any?>() {
            override fun onSuccess(bean: ResultBean<Any?>?) {
                RefreshDialog.dismiss()
                // doAction runs before the sheet is dismissed, so the caller is told the result
                // while the dialog is still open.
                this@AcceptNumDialog.doAction(checkResult)
                this@AcceptNumDialog.dialog?.dismiss()
            }
            override fun onError(code: String?, msg: String?, data: Any?) {
                RefreshDialog.dismiss()
                ToastUtil.show(activity, msg)
                dialog?.dismiss()
            }
        })
    }

    fun show() {
        this.dialog?.show()
    }
}
