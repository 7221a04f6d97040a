/*
 * Top-level functions that pass their arguments on to the view extension functions of the same
 * names, so code can call them as setGone(view) and so on. getActivityColor is the only one here
 * that resolves a value itself, using ContextCompat. The declarations at the end go the other way:
 * gone(), invisible() and visibleIf give receiver-style names to the same extensions, and
 * visibleIf reads true only for VISIBLE, so a view that is INVISIBLE also reads false.
 */
package app.image.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.soltatro.framework.network.bean.user.UserBean
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity
import com.ruking.frame.library.view.animation.RKAnimationButton

// ============================================================
//  ViewExtensions 的普通调用形式: 调用方也写作 setVisible(view)、getActivityColor(this, colorRes)
// ============================================================

fun setVisible(view: View) = view.setVisible()

fun setGone(view: View) = view.setGone()

fun setInvisible(view: View) = view.setInvisible()

fun setVisibleOrGone(view: View, visible: Boolean) = view.setVisibleOrGone(visible)

fun setBackgroundColorRes(view: View, colorRes: Int) = view.setBackgroundColorRes(colorRes)

fun setBackgroundColorHex(view: View, color: String?) = view.setBackgroundColorHex(color)

fun setTextColorRes(textView: TextView, colorRes: Int) = textView.setTextColorRes(colorRes)

fun setButtonTextColorRes(button: RKAnimationButton, colorRes: Int) = button.setButtonTextColorRes(colorRes)

fun setGoneText(textView: TextView, text: String?) = textView.setGoneText(text)

fun setTintRes(imageView: ImageView, colorRes: Int) = imageView.setTintRes(colorRes)

/**
 * The arguments keep the extension's order: elevation, ambient colour, spot colour, then corner
 * radius.
 */
fun applyElevationShadow(view: View, shadowElevation: Int, ambientColor: Int, spotColor: Int, borderRadius: Int) =
    view.applyElevationShadow(shadowElevation, ambientColor, spotColor, borderRadius)

/**
 * ContextCompat.getColor applies the context's theme where the platform supports it, and throws
 * Resources.NotFoundException for an unknown id.
 */
fun getActivityColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

fun showActivityToast(activity: BaseAnalyticsActivity, message: String?) = activity.showActivityToast(message)

fun showActivityTip(activity: BaseAnalyticsActivity, message: String?) = activity.showActivityTip(message)

/**
 * The return type is a non-null String, so a caller never has to check this result for null.
 */
fun getStringExtraOrEmpty(intent: Intent, key: String): String = intent.getStringExtraOrEmpty(key)

/**
 * 获取 Int 值，如果为 null 则返回 0
 */
fun orDefault(value: Int?): Int = value.orDefault()

/**
 * 获取用户显示名称（优先显示真实姓名，否则显示昵称）
 */
fun UserBean?.getDisplayName(): String? = getDisplayName(this)

/**
 * 隐藏 View (GONE)
 */
fun View.gone() = setGone()

/**
 * 设置 View 不可见（占位）
 */
fun View.invisible() = setInvisible()

/**
 * 是否显示: true 时显示, false 时隐藏 (GONE)
 */
var View.visibleIf: Boolean
    get() = visibility == View.VISIBLE
    set(value) = setVisibleOrGone(value)
