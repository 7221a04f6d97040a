/*
 * Counts down a fixed 10200 on a button, showing the whole seconds left, then restores the plain
 * label and runs the given action.
 */
package com.app.djartisan.ui.work.countdown

import android.annotation.SuppressLint
import com.soltatro.library.widget.timer.BaseCountDown
import com.ruking.frame.library.view.animation.RKAnimationButton

class DeliverCheckCountDown(private val timerView: RKAnimationButton?, private val doAction: () -> Unit) : BaseCountDown(timerView, 10200) {

    override fun onFinish() {
        cancel()
        timerView?.text = "继续提交"
        // 回调执行
        doAction()
    }

    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        try {
            // Integer division rounds down, so 9,800 ms left reads as 9s.
            timerView?.text = "继续提交 (${millisUntilFinished/1000}s)"
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
