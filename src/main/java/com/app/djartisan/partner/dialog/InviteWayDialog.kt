/*
 * Bottom sheet that lets the user choose how to invite a partner: by mobile number or from
 * artisans who have already been certified. Construction builds the dialog and sets the second
 * option's label from skillFlag. It then binds each option to a handler that passes partnerId and
 * skillFlag on to the matching activity's start method and closes the dialog. Both handlers go
 * through Throttle first, so a quick second tap does not open a second screen.
 */
package com.app.djartisan.partner.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import app.util2.Throttle
import com.app.djartisan.databinding.DialogSelectInviteWayBinding
import com.app.djartisan.ui.partner.activity.InviteHasCertifiedActivity
import com.app.djartisan.ui.partner.activity.MobileInviteActivity
import com.soltatro.library.base.BaseApplication
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile

/**
 * 合伙人邀请人选择弹窗
 */
class InviteWayDialog(
    activity: Activity,
    partnerId: String?,
    skillFlag: String?
) {
    private var dialog: Dialog?
    private var binding: DialogSelectInviteWayBinding = DialogSelectInviteWayBinding.inflate(LayoutInflater.from(activity))

    init {
        dialog = RKDialog.Builder(BaseApplication.getInstance().appCompatDelegate)
            .addProfile(RKDialogProfile(11380343).setStrokeWidth(0).setRoundCornerTopLeft(36).setRoundCornerTopRight(36))
            .setCustomView(binding.root)
            .setBottomDisplay(true)
            .setAllowPopAoftKey(true)
            .build()
        // A skillFlag of "7" selects the designer wording; any other value, null included, selects
        // the foreman wording.
        binding.inviteWay02.text = when (skillFlag) {
            "7" -> "通过自己邀请并技能认证的设计师"
            else -> "通过自己邀请并技能认证的工长"
        }
        binding.close.setOnClickListener {
            dismissDialog()
        }
        binding.byMobileLayout.setOnClickListener {
            openMobileInvite(activity, partnerId, skillFlag)
        }
        binding.byInviteArtisanLayout.setOnClickListener {
            openInviteArtisan(activity, partnerId, skillFlag)
        }
        dialog?.window?.setBackgroundDrawableResource(android.R.color.white)
    }

    private fun dismissDialog() {
        dialog?.dismiss()
    }

    fun show() {
        dialog?.show()
    }

    /**
     * 打开手机直邀
     */
    private fun openMobileInvite(
        activity: Activity,
        partnerId: String?,
        skillFlag: String?
    ) {
        // A rejected tap returns with the dialog still open and no screen started.
        if (!Throttle.tryAcquire()) {
            return
        }
        MobileInviteActivity.start(activity, partnerId, skillFlag)
        // The next screen is launched before the dialog is dismissed, so the sheet closes only
        // after the start call returns.
        dismissDialog()
    }

    /**
     * 邀请已认证匠人
     */
    private fun openInviteArtisan(
        activity: Activity,
        partnerId: String?,
        skillFlag: String?
    ) {
        // Same throttle gate as the mobile option, so a tap that is too quick on either option is
        // ignored.
        if (!Throttle.tryAcquire()) {
            return
        }
        InviteHasCertifiedActivity.start(activity, partnerId, skillFlag)
        dismissDialog()
    }
}
