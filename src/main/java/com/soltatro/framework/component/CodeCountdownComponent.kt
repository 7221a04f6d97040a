/*
 * A 60-second CountDownTimer ticking each second that rewrites the given TextView once the caller
 * starts it. Whole-second division in onTick shows, for example, 59 when 59400 ms are left.
 */
package com.soltatro.framework.component

import android.os.CountDownTimer
import android.widget.TextView

/**
 * Countdown of a "get code" text button: for a minute it shows the seconds left and takes no taps,
 * then offers to get a new code and takes taps again.
 */
class CodeCountdownComponent(private val textView: TextView) :
    CountDownTimer(60000, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        textView.isEnabled = false
        textView.text = "${millisUntilFinished / 1000}秒后可重新获取"
    }

    override fun onFinish() {
        textView.isEnabled = true
        textView.text = "重新获取验证码"
    }
}
