/*
 * Counts down a duration chosen by the caller in a TextView, picking a day-scale format or an
 * hour-minute-second format on each tick. When the countdown ends it notifies the TimerOverImpl
 * and then cancels.
 */
package com.app.djartisan.ui.work.countdown

import android.annotation.SuppressLint
import android.widget.TextView
import app.util2.DateTimeUtil
import com.soltatro.library.widget.timer.BaseCountDown

/**
 * @Description： 无理由撤销-撤销剩余时间的倒计时器
 **/
class NoReasonRefundCountDown(millisInFuture: Long, private val timerView: TextView?, private val timeOverImpl: TimerOverImpl?) :
    BaseCountDown(timerView, millisInFuture) {

    interface TimerOverImpl {
        fun onTimeOver()
    }

    override fun onFinish() {
        timeOverImpl?.onTimeOver()
        cancel()
    }

    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        try {
            // The divisor is one day, 86,400,000 ms: 90,000,000 gives 1 and uses the day format,
            // while 86,399,999 gives 0 and uses the hour-minute-second format.
            if (millisUntilFinished / (1000 * 60 * 60 * 24) >= 1) {
                timerView?.text = DateTimeUtil.formatDurationCnPrecise(millisUntilFinished)
            } else {
                timerView?.text = DateTimeUtil.formatHourMinuteSecond(millisUntilFinished)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
