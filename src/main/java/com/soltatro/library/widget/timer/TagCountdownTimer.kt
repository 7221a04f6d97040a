/*
 * Renders a countdown as text with tags. On each tick the remaining time becomes three two-digit
 * tags for hours, minutes and seconds, which are handed with the contentDes text to a
 * TagCenterTextView. The colors are kept as strings and parsed again on every tick. onFinish
 * notifies the listener and cancels the timer.
 */
package com.soltatro.library.widget.timer

import android.graphics.Color
import android.os.CountDownTimer
import com.soltatro.library.widget.view.TagCenterTextView

class TagCountdownTimer(millisInFuture: Long,
                        countDownInterval: Long,
                        val view: TagCenterTextView?,
                        val textColor: String = "#ffffff",
                        val textBgColor: String = "#f57341",
                        val contentDes: String = "",
                        private val listener: TagTimerFinishListener?) : CountDownTimer(millisInFuture, countDownInterval) {
    interface TagTimerFinishListener {
        fun onCountdownFinished()
    }

    override fun onFinish() {
        listener?.onCountdownFinished()
        cancel()
    }

    /**
     * Uses the same split as the button timer, so 3,725,000 ms gives the tags 01, 02 and 05. Any
     * exception, including an unparsable color string, is printed and that tick's update is
     * skipped, so the view keeps its last text.
     */
    override fun onTick(millisUntilFinished: Long) {
        try {
            val h: Long = millisUntilFinished / (60 * 60 * 1000)
            val m = millisUntilFinished % (60 * 60 * 1000) / (60 * 1000)
            val s = millisUntilFinished % (60 * 60 * 1000) % (60 * 1000) / 1000

            val bgColor = Color.parseColor(textBgColor)
            val colorText = Color.parseColor(textColor)

            val textColorList = ArrayList<TagCenterTextView.TagItem>()
            textColorList.add(TagCenterTextView.TagItem("${if (h < 10) {
                "0"
            } else {
                ""
            }}$h",
                    bgColor,
                    colorText,
                    4,
                    28))

            textColorList.add(TagCenterTextView.TagItem("${if (m < 10) {
                "0"
            } else {
                ""
            }}$m",
                    bgColor,
                    colorText,
                    4,
                    28))

            textColorList.add(TagCenterTextView.TagItem("${if (s < 10) {
                "0"
            } else {
                ""
            }}$s",
                    bgColor,
                    colorText,
                    4,
                    28))

            // With a null view the tick only builds the list and shows nothing.
            view?.setContentWithTags(contentDes, textColorList, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
