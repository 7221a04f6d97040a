/*
 * Shows a non-cancelable, near-full-screen agreement dialog whose text may hold clickable spans.
 * The left button closes it and ends the process, and the right one closes it and then runs the
 * caller's listener. Both handlers dismiss through the shared dialog field.
 */
package com.soltatro.library.widget

import android.app.Activity
import android.app.Dialog
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.soltatro.library.R
import com.soltatro.library.databinding.DialogAgreementBinding
import com.ruking.frame.library.utils.RKWindowUtil

object AgreementDialog {

	/**
	 * Holds only the dialog from the latest show call; an earlier one is overwritten here, not
	 * dismissed.
	 */
	var dialog :Dialog? = null

	private fun exitApp(view:View){
		dialog?.dismiss()
		System.exit(0)
	}

	private fun onConfirmClick(clickOk: View.OnClickListener,view:View) {
		// Dismissed before clickOk runs, so the listener sees the dialog already closed.
		dialog?.dismiss()
		clickOk.onClick(view)
	}

	fun show(
		activity: Activity,
		content: SpannableString,
		clickOk: View.OnClickListener
	) {
		val binding =  DialogAgreementBinding.inflate(activity.layoutInflater)
		binding.content.text = content
		// LinkMovementMethod lets ClickableSpans in the content respond to taps.
		binding.content.movementMethod = LinkMovementMethod.getInstance()
		binding.leftBut.setOnClickListener {
			exitApp(it)
		}
		binding.rightBut.setOnClickListener {
			onConfirmClick(clickOk, it)
		}

		dialog = Dialog(activity, R.style.Theme_AppCompat_Dialog).apply {
			setCancelable(false)
			setContentView(binding.root, LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT
			))
			show()
		}

		// Sized after show(): on a 1080x1920 screen with a 72 px status bar, the window becomes
		// 1080 by 1848.
		val dialogWindow = dialog?.window
		val lp = dialogWindow?.attributes
		lp?.width = RKWindowUtil.getScreenWidth(activity)
		lp?.height = RKWindowUtil.getScreenHeight(activity)-RKWindowUtil.getStatusBarHeight(activity)
		dialogWindow?.attributes = lp
		dialogWindow?.setBackgroundDrawableResource(android.R.color.transparent)
	}
}
