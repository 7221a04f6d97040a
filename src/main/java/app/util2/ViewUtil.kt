/*
 * Small view helpers: a one-shot global-layout callback that reports the view's size, and color
 * setters that resolve a color resource through ContextCompat against the view's context. The
 * top-level extension forwards to the object's method.
 */
package app.util2

import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.content.ContextCompat

object ViewUtil {

    @JvmStatic
    fun doOnGlobalLayout(view: View, doAction: (width: Int, height: Int) -> Unit) {
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                doAction(view.width, view.height)
                // Removing the listener after the first callback makes it one-shot, so later
                // layout passes don't call doAction.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    @JvmStatic
    fun setBackgroundColorRes(view: View, colorRes: Int) {
        // ContextCompat resolves the color against the view's context, so a resource with
        // theme-dependent values follows that context.
        view.setBackgroundColor(ContextCompat.getColor(view.context, colorRes))
    }

    @JvmStatic
    fun setButtonTextColorRes(button: TextView, colorRes: Int) {
        button.setTextColor(ContextCompat.getColor(button.context, colorRes))
    }
}

/** 首次布局完成后回调一次宽高 */
fun View.doOnGlobalLayout(doAction: (width: Int, height: Int) -> Unit) = ViewUtil.doOnGlobalLayout(this, doAction)
