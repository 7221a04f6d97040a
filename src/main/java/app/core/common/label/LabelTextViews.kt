/*
 * Builds small tag labels, either outlined or filled. Both public builders parse their colour
 * strings with Color.parseColor, which throws IllegalArgumentException on a string it cannot read.
 * They then hand the colour ints to createLabel. createLabel sets 10sp centred text, 4dp by 1dp
 * padding, a background with 2dp corners and a 4dp right margin, so labels added side by side stay
 * apart.
 */
package app.core.common.label

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

/**
 * 描边标签：文字与边框为 color (如 "#3388ff")
 */
fun Context.attachTextView(content: String?, color: String): TextView =
    createLabel(this, content, Color.parseColor(color), Color.TRANSPARENT, Color.parseColor(color))

/**
 * 实心标签：底色为 color，文字颜色为 trimStartColor
 */
fun Context.attachColoredTextView(content: String?, trimStartColor: String, color: String): TextView =
    createLabel(this, content, Color.parseColor(trimStartColor), Color.parseColor(color), Color.parseColor(color))

/**
 * Sizes in dp become pixels through the context's display metrics. The stroke is truncated to
 * whole pixels but is never less than 1: at a density of 1.5, 0.5dp gives 0.75, then 0, then 1 px.
 */
private fun createLabel(context: Context, content: String?, textColor: Int, fillColor: Int, strokeColor: Int): TextView {
    val metrics = context.resources.displayMetrics
    fun dp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, metrics)
    return TextView(context).apply {
        text = content
        setTextColor(textColor)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        gravity = Gravity.CENTER
        setPadding(dp(4f).toInt(), dp(1f).toInt(), dp(4f).toInt(), dp(1f).toInt())
        background = GradientDrawable().apply {
            cornerRadius = dp(2f)
            setColor(fillColor)
            setStroke(dp(0.5f).toInt().coerceAtLeast(1), strokeColor)
        }
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply { rightMargin = dp(4f).toInt() }
    }
}
