/*
 * Shows a non-cancelable, near-full-screen notice that agreements have changed, picking its layout
 * by AppFlavor.getAppType(): type 1 gets the three-link layout, and any other value gets the
 * four-link one. Each link handler first calls Throttle.tryAcquire and drops the tap when it
 * fails, then opens a page through AgreementNavigator, while iKnow only dismisses. The dialog from
 * the latest show call sits in the shared dialog field, which both iKnow handlers rely on.
 */
package com.soltatro.library.widget

import android.app.Activity
import android.app.Dialog
import android.view.View
import app.startup.AppFlavor
import app.agreement.AgreementNavigator
import app.util2.Throttle
import com.soltatro.library.R
import com.soltatro.library.databinding.DialogAppAgreementUpdateBinding
import com.soltatro.library.databinding.DialogArtisanAgreementUpdateBinding
import com.ruking.frame.library.utils.RKWindowUtil

/**
 * 隐私协议更新提示框
 */
object AgreementUpdateDialog {

	/**
	 * Replaced on each show call; the iKnow handlers dismiss whatever it holds at click time.
	 */
	var dialog :Dialog? = null

	/**
	 * Links 01 to 03 open the info service agreement, the privacy policy and the owner property
	 * usage page.
	 */
	private fun bindAppViews(activity: Activity, appBinding: DialogAppAgreementUpdateBinding) {
		appBinding.agreement01.setOnClickListener {
			onAppAgreement01Click(activity, it)
		}
		appBinding.agreement02.setOnClickListener {
			onAppAgreement02Click(activity, it)
		}
		appBinding.agreement03.setOnClickListener {
			onAppAgreement03Click(activity, it)
		}
		appBinding.iKnow.setOnClickListener {
			onAppKnowClick(it)
		}
	}

	private fun onAppAgreement01Click(activity: Activity, view:View){
		// A refused acquire ends the handler without navigating, which drops rapid repeat taps.
		if (!Throttle.tryAcquire()) return
		AgreementNavigator.openInfoServiceAgreement(activity)
	}

	private fun onAppAgreement02Click(activity: Activity, view:View){
		if (!Throttle.tryAcquire()) return
		AgreementNavigator.openPrivacyPolicy(activity)
	}

	private fun onAppAgreement03Click(activity: Activity, view:View){
		if (!Throttle.tryAcquire()) return
		AgreementNavigator.openOwnerPropertyUsage(activity)
	}

	private fun onAppKnowClick(view:View) {
		dialog?.dismiss()
	}

	/**
	 * Links 01 and 02 open the same pages as the other layout, while 03 and 04 open the property
	 * terms and the user conduct norm.
	 */
	private fun bindArtisanViews(activity: Activity, artisanBinding: DialogArtisanAgreementUpdateBinding) {
		artisanBinding.agreement01.setOnClickListener {
			onArtisanAgreement01Click(activity, it)
		}
		artisanBinding.agreement02.setOnClickListener {
			onArtisanAgreement02Click(activity, it)
		}
		artisanBinding.agreement03.setOnClickListener {
			onArtisanAgreement03Click(activity, it)
		}
		artisanBinding.agreement04.setOnClickListener {
			onArtisanAgreement04Click(activity, it)
		}
		artisanBinding.iKnow.setOnClickListener {
			onArtisanKnowClick(it)
		}
	}

	private fun onArtisanAgreement01Click(activity: Activity, view:View){
		if (!Throttle.tryAcquire()) return
		AgreementNavigator.openInfoServiceAgreement(activity)
	}

	private fun onArtisanAgreement02Click(activity: Activity, view:View){
		if (!Throttle.tryAcquire()) return
		AgreementNavigator.openPrivacyPolicy(activity)
	}

	private fun onArtisanAgreement03Click(activity: Activity, view:View){
		if (!Throttle.tryAcquire()) return
		AgreementNavigator.openPropertyTerms(activity)
	}

	private fun onArtisanAgreement04Click(activity: Activity, view:View){
		if (!Throttle.tryAcquire()) return
		AgreementNavigator.openUserConductNorm(activity)
	}

	private fun onArtisanKnowClick(view:View) {
		dialog?.dismiss()
	}

	fun show(activity: Activity) {
		// Both branches yield a binding, so binding has their common supertype, and the is checks
		// below route it to the matching binder.
		val binding = if (AppFlavor.getAppType() == 1) {
			// 业主端
			DialogAppAgreementUpdateBinding.inflate(activity.layoutInflater)
		} else {
			// 工匠端
			DialogArtisanAgreementUpdateBinding.inflate(activity.layoutInflater)
		}
		if (binding is DialogAppAgreementUpdateBinding) {
			bindAppViews(activity, binding)
		} else if (binding is DialogArtisanAgreementUpdateBinding) {
			bindArtisanViews(activity, binding)
		}
		dialog = Dialog(activity, R.style.Theme_AppCompat_Dialog).apply {
			setCancelable(false)
			// Unlike AgreementDialog, no layout params are passed, and the size comes only from
			// the window attributes set after show().
			setContentView(binding.root)
			show()
		}
		val dialogWindow = dialog?.window
		val lp = dialogWindow?.attributes
		lp?.width = RKWindowUtil.getScreenWidth(activity)
		lp?.height = RKWindowUtil.getScreenHeight(activity)-RKWindowUtil.getStatusBarHeight(activity)
		dialogWindow?.attributes = lp
		dialogWindow?.setBackgroundDrawableResource(android.R.color.transparent)
	}
}
