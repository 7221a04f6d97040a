/*
 * Runs a verification-code button through a countdown. On each tick it shows the remaining whole
 * seconds in one color, followed by the wait message in another color, and keeps the button
 * unclickable. On finish it shows the regain message in the highlight color and makes the button
 * clickable again. Defaults are 60 seconds with one-second ticks, and the caller starts it with
 * CountDownTimer.start.
 */
package com.soltatro.framework.component

import android.app.Activity
import android.graphics.Color
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.ruking.frame.library.view.animation.RKAnimationButton

/*
 * Description  : 倒计时
 */
class CodeCountDownTimer(
        val button: RKAnimationButton,
        val millisInFuture: Long = 60000,
        val countDownInterval: Long = 1000,
        val basicsColor:String = "#989898",
        val secondColor:String = "#666666",
        val checkColor:String ="#ff7031",
        val regainMessage:String="重新获取验证码",
        val awaitMessage:String="秒后可重新获取"
) : CountDownTimer(millisInFuture, countDownInterval) {
    /**
     * The button must have been created with an Activity context or this cast fails when the timer
     * is built; both callbacks check isFinishing so a closing screen is not updated.
     */
    val activity=button.context as Activity
    override fun onFinish() {
        if(!activity.isFinishing) {
            val spannableString = SpannableString(regainMessage)
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor(checkColor)), 0, regainMessage.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            button.text = spannableString
            button.rkViewAnimationBase.setOnClickable(true)
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        if(!activity.isFinishing) {
            // Integer division drops the fraction, so 59400 ms left shows 59.
            val time = (millisUntilFinished / 1000).toString()
            val spannableString = SpannableString(time + awaitMessage)
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor(secondColor)), 0, time.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor(basicsColor)), time.length, (time + awaitMessage).length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            button.text = spannableString
            button.rkViewAnimationBase.setOnClickable(false)
        }
    }
}
