/*
 * Builds a real-name certification prompt whose icon, message and button label are picked from
 * authState once, in the constructor. The same authState then decides where the button leads: 0
 * opens RealNameCertificationActivity, and any other value, null included, opens
 * CertificationStateActivity. Either way the dialog dismisses afterwards.
 */
package com.app.djartisan.ui.thread.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.DialogRealNameCertificationBinding
import com.app.djartisan.ui.innet.activity.CertificationStateActivity
import com.app.djartisan.ui.innet.activity.RealNameCertificationActivity
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile

/**
 * 实名认证弹窗
 */
class RealNameCertificationDialog(activity: Activity, private val authState: Int?) {

    private var dialog: Dialog? = null

    init {
        val binder = DialogRealNameCertificationBinding.inflate(LayoutInflater.from(activity))
        dialog = RKDialog.Builder(activity)
            .addProfile(
                RKDialogProfile(11380343)
                    .setStrokeWidth(0)
                    .setBackgroundColorRes(R.color.transparent)
            )
            .setAllowPopAoftKey(true)
            .setCustomView(binder.root)
            .build()

        // authState is a nullable Int, so null and any value other than 0, 1, 2 or 4 (for example
        // 3) fall to the else branch.
        when (authState) {
            0 -> {//未存在实名认证信息
                binder.certificationText.text = "你还未进行实名认证，请优先完成实名认证"
                binder.configNow.text = "去认证"
                binder.iconAuthState.setImageResource(R.mipmap.icon_real_name_auth)
            }

            1, 2 -> {
                binder.certificationText.text = "你还未通过实名认证，请优先完成实名认证"
                binder.configNow.text = "去查看"
                binder.iconAuthState.setImageResource(R.mipmap.icon_real_name_not_auth)
            }

            4 -> {//已失效
                binder.certificationText.text = "你的实名认证已失效，请重新提交实名认证信息"
                binder.configNow.text = "重新认证"
                binder.iconAuthState.setImageResource(R.mipmap.icon_real_name_auth_invalid)
            }

            else -> {
                // In the fallback the message and button label are blank, but the button stays
                // clickable and leads to CertificationStateActivity.
                binder.certificationText.text = ""
                binder.configNow.text = ""
                binder.iconAuthState.setImageResource(R.mipmap.icon_real_name_auth)
            }
        }

        binder.configNow.setOnClickListener {
            if (!Throttle.tryAcquire()) return@setOnClickListener
            // Only 0 takes the submit path. States 1, 2, 4 and the fallback all share the status
            // page, so their label texts differ but their target does not.
            if (authState == 0) {//没有提交实名认证信息 实名认证
                RealNameCertificationActivity.start(activity)
            } else {//跳转到审核状态查看页面
                CertificationStateActivity.start(activity)
            }
            dialog?.dismiss()
        }

        binder.iconCancel.setOnClickListener { dialog?.dismiss() }

    }


    fun show() {
        dialog?.show()
    }

}
