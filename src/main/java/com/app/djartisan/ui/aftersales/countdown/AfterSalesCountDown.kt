/*
 * Counts down from millisInFuture and writes each remaining time to timerView as formatted text.
 * When the time runs out, it notifies timeOverListener and then cancels itself.
 */
package com.app.djartisan.ui.aftersales.countdown

import android.widget.TextView
import app.util2.DateTimeUtil
import com.soltatro.library.widget.timer.BaseCountDown

/**
 *   倒计时
 */
class AfterSalesCountDown(
    millisInFuture: Long,
    private val timerView: TextView?,
    private val timeOverListener: TimerOverListener?
) :
    BaseCountDown(
        timerView,
        millisInFuture
    ) {

    override fun onFinish() {
        timeOverListener?.onTimeOver()
        cancel()
    }

    override fun onTick(millisUntilFinished: Long) {
        // A formatting error is only printed, so the timer keeps ticking.
        try {
            timerView?.text =
                DateTimeUtil.formatDurationCnMixed(millisUntilFinished)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    interface TimerOverListener {
        fun onTimeOver()
    }

}
