/*
 * Renders a laid-out view into a new ARGB_8888 bitmap. A zero width or height becomes 1, because
 * createBitmap rejects a zero size.
 */
package app.util2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/**
 * 把已完成布局的 View 画成 Bitmap (大小为 View 当前的宽高)
 */
object ViewCapture {

    @JvmStatic
    fun captureBitmap(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
