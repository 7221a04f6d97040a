/*
 * Builds a skill certification prompt whose message and button label depend on whether authState
 * is 0. Whatever the state, the button opens SkillTableActivity and then dismisses, and the cancel
 * icon only dismisses. All wiring happens in the constructor.
 */
package com.app.djartisan.ui.thread.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.DialogSkillCertificationBinding
import com.app.djartisan.ui.skill.activity.SkillTableActivity
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile

/**
 * authState is used only during construction to choose texts and is not kept as a property.
 */
class SkillCertificationDialog(activity: Activity, authState: Int?) {
    private var dialog: Dialog? = null

    init {
        val binder = DialogSkillCertificationBinding.inflate(LayoutInflater.from(activity))
        dialog = RKDialog.Builder(activity)
            .addProfile(
                RKDialogProfile(11380343)
                    .setStrokeWidth(0)
                    .setBackgroundColorRes(R.color.transparent)
            )
            .setAllowPopAoftKey(true)
            .setCustomView(binder.root)
            .build()

        // Any non-zero value, null included, gets the "not passed" wording and the view label, yet
        // leads to the same SkillTableActivity as 0.
        if (authState == 0) {
            binder.certificationText.text = "你还未进行技能认证，请优先完成技能认证"
            binder.configNow.text = "去认证"
        } else {
            binder.certificationText.text = "你还未通过技能认证，请优先完成技能认证"
            binder.configNow.text = "去查看"
        }

        binder.configNow.setOnClickListener {
            if(!Throttle.tryAcquire()) return@setOnClickListener
            SkillTableActivity.start(activity)
            dialog?.dismiss()
        }

        binder.iconCancel.setOnClickListener { dialog?.dismiss() }

    }


    fun show() {
        dialog?.show()
    }

}
