/*
 * The constructor inflates the call layout, fills in the name and number, wraps the layout in a
 * cancelable RKDialog and wires both buttons. show displays the dialog, and setOnConfirm may be
 * called at any time before the call button is tapped.
 */
package com.soltatro.library.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.util2.PhoneUtil
import app.util2.Throttle
import com.ruking.frame.library.view.ToastUtil
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile
import com.soltatro.library.R

/**
 * 拨打电话弹框: shows who is called and the number; the call button dials it and then runs the
 * optional onConfirm action, cancel only closes.
 */
@SuppressLint("InflateParams")
class CallDialog(private val activity: Activity, name: String?, private val mobile: String?) {

    private val dialog: RKDialog
    private var onConfirm: Runnable? = null

    init {
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_call, null)
        val nameView = view.findViewById<TextView>(R.id.call_name)
        nameView.text = name
        // An empty or null name hides its line, leaving only the number.
        nameView.visibility = if (TextUtils.isEmpty(name)) View.GONE else View.VISIBLE
        view.findViewById<TextView>(R.id.call_mobile).text = mobile
        dialog = RKDialog.Builder(activity)
            .addProfile(
                RKDialogProfile(11380343)
                    .setStrokeWidth(0).setBackgroundColorRes(android.R.color.transparent)
            )
            .setCancelable(true)
            .setCustomView(view)
            .build()
        view.findViewById<View>(R.id.call_cancel).setOnClickListener { dialog.dismiss() }
        view.findViewById<View>(R.id.call_confirm).setOnClickListener { onCallClick() }
    }

    fun setOnConfirm(onConfirm: Runnable?) {
        this.onConfirm = onConfirm
    }

    fun show() {
        dialog.show()
    }

    private fun onCallClick() {
        // The throttle stops rapid repeat taps from dialing twice.
        if (!Throttle.tryAcquire()) return
        // The dialog closes on every accepted tap, even when there is no number to call.
        dialog.dismiss()
        // With an empty or null mobile, a toast is shown and onConfirm does not run.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.show(activity, "未获取到联系方式")
            return
        }
        PhoneUtil.dialPhone(activity, mobile)
        // onConfirm runs only after dialPhone has been called, and not at all when no action was
        // set.
        onConfirm?.run()
    }
}
