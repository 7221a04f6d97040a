/*
 * Shows a short toast centred on the screen, built from the application context so that any
 * Context may be passed.
 */
package app.common.base.util

import android.content.Context
import android.view.Gravity
import android.widget.Toast

/**
 * 提示：屏幕中间显示的短提示
 */
object TipUtils {

    @JvmStatic
    fun show(context: Context, message: String) {
        Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT).apply {
            setGravity(Gravity.CENTER, 0, 0)
        }.show()
    }
}
