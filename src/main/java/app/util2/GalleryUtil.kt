/*
 * Hands one path to the system media scanner so the file can appear in the gallery; a null or
 * empty path does nothing.
 */
package app.util2

import android.content.Context
import android.media.MediaScannerConnection

/**
 * 通知系统相册扫描新文件
 */
object GalleryUtil {

    @JvmStatic
    fun notifyGallery(context: Context, path: String?) {
        if (path.isNullOrEmpty()) return
        MediaScannerConnection.scanFile(context.applicationContext, arrayOf(path), null, null)
    }
}
