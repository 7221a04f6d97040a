/*
 * Chooses the gallery route by Android version. From Q on, the file is decoded to a bitmap and
 * saved through MediaSaver. Earlier versions only rescan the existing path. A null or empty path
 * does nothing.
 */
package app.util2

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build

/**
 * 把已保存的图片加入系统相册：Android 10 起写入 MediaStore (DCIM/Camera)，之前的版本通知相册扫描
 */
object MediaStoreHelper {

    @JvmStatic
    fun addToAlbum(context: Context, filePath: String?) {
        if (filePath.isNullOrEmpty()) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaSaver.saveImageToGallery(context, BitmapFactory.decodeFile(filePath), filePath)
        } else {
            GalleryUtil.notifyGallery(context, filePath)
        }
    }
}
