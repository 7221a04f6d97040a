/*
 * Shows elapsed time by running a countdown from Long.MAX_VALUE and reading how far it has gone,
 * offset by baseTime.
 */
package com.app.djartisan.ui.aftersales.countdown

import android.widget.TextView
import app.util2.DateTimeUtil
import com.soltatro.library.widget.timer.BaseCountDown

/**
 *   售后工单已进行时间 实现正计时
 */
class AfterSalesCountUp(
    private val timerView: TextView?,
    private val baseTime: Long
) :
    BaseCountDown(timerView, Long.MAX_VALUE) {
    override fun onFinish() {
        cancel()
    }

    override fun onTick(millisUntilFinished: Long) {
        try {
            // For example, with baseTime 60000 and 5000 ms gone, millisUntilFinished is MAX-5000,
            // so the text shows 65000.
            timerView?.text =
                DateTimeUtil
                    .formatDurationCnMixed(baseTime + Long.MAX_VALUE - millisUntilFinished)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
