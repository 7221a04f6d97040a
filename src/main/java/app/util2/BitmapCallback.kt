/*
 * A fun interface, so a lambda can receive the nullable Bitmap.
 */
package app.util2

import android.graphics.Bitmap

fun interface BitmapCallback {
    fun onBitmap(bitmap: Bitmap?)
}
