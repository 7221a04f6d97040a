/*
 * Shows a bottom sheet where the user enters a verified count for one delivery item and submits it
 * through StewardAcceptApi. The init block inflates the layout, builds the RKDialog, fills in the
 * purchase and delivery counts and shows the dialog straight away. A TextWatcher re-checks the
 * input on every edit and switches the confirm button through updateConfirmButton. The confirm
 * click then hands the parsed number to submitVerifyCount, which reports success to the caller
 * with doAction(1).
 */
package com.app.djartisan.garrevio.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.app.djartisan.R
import com.app.djartisan.databinding.DialogStewardVerifyNumberBinding
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.garrevio.StewardAcceptDeliveryItem
import com.ruking.frame.library.view.ToastUtil
import com.ruking.frame.library.view.animation.RKAnimationButton
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile
import app.dialog.RefreshDialog
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setButtonTextColorRes
import app.artisan.garrevio.StewardAcceptApi
import app.network.callback.ResultCallback
import app.util2.Throttle

@SuppressLint("SetTextI18n")
class StewardAcceptDeliveryDialog(val act: Activity,
                                  val deliveryItem: StewardAcceptDeliveryItem?,
                                  val doAction: (type: Int) -> Unit) {
    private var dialog: RKDialog?= null
    /**
     * Keeps the enabled state and the colours together: enabled gives white text on
     * R.color.c_yellow_ff7031, and disabled gives the two grey resources.
     */
    private fun updateConfirmButton(animationButton: RKAnimationButton, isEnable: Boolean) {
        if (isEnable) {
            animationButton.isEnabled = true
            animationButton.setButtonTextColorRes(R.color.white)
            animationButton.setBackgroundColorRes(R.color.c_yellow_ff7031)
        } else {
            animationButton.isEnabled = false
            animationButton.setButtonTextColorRes(R.color.c_gray_cfcfcf)
            animationButton.setBackgroundColorRes(R.color.c_gray_ebebeb)
        }
    }

    // The entered count is valid when it lies between 0 and the delivered count
    private fun isValidCount(count: Int, limit: Int?): Boolean {
       // A null limit always fails, so when deliveryCount is missing the button can never be
       // enabled; with a limit of 5, both 0 and 5 pass while 6 fails.
       return if (limit == null) false else count >= 0 && count <= limit
    }

    /**
     * Shows RefreshDialog while the request runs and hides it in both callbacks; the second
     * argument to submitCheckNum is passed as null.
     */
    private fun submitVerifyCount(verifyNumber: Int, garreVioDeliveryItemId: String?) {
        RefreshDialog.show(act)
        StewardAcceptApi.submitCheckNum(verifyNumber, null, garreVioDeliveryItemId, object : ResultCallback<Any?>() {
            // On failure the server message is shown as a toast and the sheet closes without
            // calling doAction, so the caller receives no callback.
            override fun onError(code: String?, message: String?, data: Any?) {
                RefreshDialog.dismiss()
                ToastUtil.show(act, message)
                dialog?.dismiss()
            }

            override fun onSuccess(bean: ResultBean<Any?>) {
                RefreshDialog.dismiss()
                ToastUtil.show(act,"已确认")
                doAction(1)
                dialog?.dismiss()
            }
        })
    }

    init {
        val binding = DialogStewardVerifyNumberBinding.inflate(act.layoutInflater)
        this.dialog = RKDialog.Builder(act)
            .addProfile(RKDialogProfile(11380343)
                .setStrokeWidth(0)
                .setRroundCorner(0)
                .setRoundCornerTopRight(30)
                .setRoundCornerTopLeft(30))
            .setBottomDisplay(true)
            .setAllowPopAoftKey(true)
            .setCustomView(binding.root)
            .build()
        // The button starts disabled and is enabled only by the watcher below. The click handler
        // therefore only parses text that already passed isValidCount.
        updateConfirmButton(binding.confirm,false)
        // hasPassCount, workCount and deliveryCount are shown as they are; only deliveryCount
        // takes part in validation.
        binding.tvOwnerBuyCount.text = "业主购买数量 (已通过数量 ${deliveryItem?.hasPassCount})"
        binding.tvOwnerBuyCountNum.text = deliveryItem?.workCount.toString()
        binding.tvDeliveryCountNum.text = deliveryItem?.deliveryCount.toString()
        binding.etVerifyCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Returns early on an empty string, which has no count to check.
                if (TextUtils.isEmpty(s.toString())) {
                    updateConfirmButton(binding.confirm,false)
                    return
                }
                // toIntOrNull gives null for text that is not a whole number or that exceeds Int
                // range, such as 99999999999, which keeps the button disabled; a negative entry
                // like -1 parses but fails isValidCount.
                val count = s.toString().toIntOrNull()
                updateConfirmButton(binding.confirm,count != null && isValidCount(count,deliveryItem?.deliveryCount))
            }
        })

        binding.confirm.setOnClickListener {
            // Ignore repeated clicks
            if (!Throttle.canClick()) {
                return@setOnClickListener
            }
            val count = binding.etVerifyCount.text.toString().toInt()
            submitVerifyCount(count,deliveryItem?.garreVioDeliveryItemId)
        }

        binding.imgClose.setOnClickListener {
            dialog?.dismiss()
        }
        dialog?.window?.setBackgroundDrawableResource(R.color.white)
        dialog?.show()
    }

    fun show() {
      dialog?.show()
    }

}
