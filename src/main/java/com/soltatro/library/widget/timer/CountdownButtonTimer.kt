/*
 * Shows a CountDownTimer's remaining time as three styled buttons for hours, minutes and seconds,
 * joined by colon labels. The constructor builds the buttons with createButton. When a layout is
 * given, it clears that layout and fills it in the order button, colon, button, colon, button.
 * Each onTick splits the remaining milliseconds into two-digit fields and writes them into the
 * buttons, and onFinish notifies the listener. The caller still has to call the inherited start()
 * before any tick arrives.
 */
package com.soltatro.library.widget.timer

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.soltatro.library.R
import com.ruking.frame.library.view.animation.RKAnimationButton
import com.zhy.autolayout.AutoLinearLayout
import com.zhy.autolayout.utils.AutoUtils

/**
 * Text size, width, height and corner radius are values passed through AutoUtils for scaling, and
 * colors are strings for Color.parseColor; init does not catch parse errors, so an unparsable
 * color makes the constructor throw.
 */
class CountdownButtonTimer(val activity: Activity,
                           millisInFuture: Long,
                           countDownInterval: Long = 1000,
                           val layout: AutoLinearLayout?,
                           textColor: String = "#ffffff",
                           textBgColor: String = "#f57341",
                           textSize: Int = 28,
                           width: Int = 52,
                           height: Int = 56,
                           cornerRadius: Int = 8,
                           private val listener: ButtonTimerFinishListener?) : CountDownTimer(millisInFuture, countDownInterval) {
    /**
     * Created once in init and kept so onTick can rewrite their text; they exist even when layout
     * is null, though then nothing shows them.
     */
    private var hourButton: RKAnimationButton
    private var minuteButton: RKAnimationButton
    private var secondButton: RKAnimationButton

    interface ButtonTimerFinishListener {
        fun onCountdownFinished()
    }

    init {
        hourButton = createButton(textSize, width, height, cornerRadius, textBgColor, textColor)
        minuteButton = createButton(textSize, width, height, cornerRadius, textBgColor, textColor)
        secondButton = createButton(textSize, width, height, cornerRadius, textBgColor, textColor)
        layout?.apply {
            removeAllViews()
            addView(hourButton)
            addView(createSeparator(textSize, textColor))
            addView(minuteButton)
            addView(createSeparator(textSize, textColor))
            addView(secondButton)
        }
    }

    /**
     * Builds one digit box: a borderless button with zero padding so the digits fit the fixed
     * scaled size, with centered bold text, a solid background and rounded corners, and with the
     * press animation turned off.
     */
    fun createButton(textSize: Int,
                     width: Int,
                     height: Int,
                     cornerRadius: Int,
                     bgColor: String,
                     tvColor: String): RKAnimationButton {
        val button = RKAnimationButton(activity, null, R.attr.borderlessButtonStyle)
        val params = AutoLinearLayout.LayoutParams(
                AutoUtils.getPercentWidthSize(width),
                AutoUtils.getPercentHeightSize(height))
        button.layoutParams = params
        button.setPadding(0, 0, 0, 0)
        // The size is set in raw pixels because AutoUtils has already scaled it, and using sp here
        // would apply the font scale on top of that.
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSize(textSize).toFloat())
        button.setTextColor(Color.parseColor(tvColor))
        button.setBackgroundColor(Color.parseColor(bgColor))
        button.rkViewAnimationBase.setRroundCorner(cornerRadius)
        button.rkViewAnimationBase.setAnimationEffect(false)
        button.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        button.gravity = Gravity.CENTER
        return button
    }

    /**
     * The colon between boxes wraps its content, gets small scaled side margins, and has a small
     * bottom margin.
     */
    fun createSeparator(textSize: Int, tvColor: String): TextView {
        val params = AutoLinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
        val view = TextView(activity)
        params.leftMargin = AutoUtils.getPercentWidthSize(8)
        params.rightMargin = AutoUtils.getPercentWidthSize(8)
        params.bottomMargin = AutoUtils.getPercentHeightSize(2)
        view.layoutParams = params
        view.text = ":"
        view.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSize(textSize).toFloat())
        view.setTextColor(Color.parseColor(tvColor))
        view.gravity = Gravity.CENTER
        return view
    }

    override fun onFinish() {
        listener?.onCountdownFinished()
        cancel()
    }

    /**
     * Trace for 3,725,000 ms: h = 3725000 / 3600000 = 1, the remainder 125000 gives m = 125000 /
     * 60000 = 2 and s = 5000 / 1000 = 5, so the boxes read 01, 02, 05. Hours never wrap, so 100
     * hours or more shows three digits, and truncating division shows a partial second as the
     * lower whole second.
     */
    override fun onTick(millisUntilFinished: Long) {
        try {
            val h: Long = millisUntilFinished / (60 * 60 * 1000)
            val m = millisUntilFinished % (60 * 60 * 1000) / (60 * 1000)
            val s = millisUntilFinished % (60 * 60 * 1000) % (60 * 1000) / 1000

            // Values below 10 get a leading zero so every field is at least two characters wide.
            hourButton.text = if (h < 10) {
                "0$h"
            } else {
                h.toString()
            }
            minuteButton.text = if (m < 10) {
                "0$m"
            } else {
                m.toString()
            }
            secondButton.text = if (s < 10) {
                "0$s"
            } else {
                s.toString()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
