/*
 * Bitmap helpers for sharing, saving and map markers. File decoding first subsamples by a power of
 * two and then scales exactly. Share images get a QR code pasted on a copy, and thumbnails are
 * squeezed into a JPEG byte cap. Several public names are aliases of one implementation (the
 * resize, save and descriptor families), so changes belong in the shared method. loadStaticMap
 * blocks on the network, and nothing is cached.
 */
package app.util2

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import app.map.key.MapKeys
import com.ruking.frame.library.view.ToastUtil
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.zhy.autolayout.utils.AutoUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * 图片缩放、合成、压缩与保存
 */
object BitmapUtils {

    /** 微信分享缩略图的大小上限 (32 KB) */
    private const val THUMB_MAX_BYTES = 32 * 1024

    /**
     * 按最长边不超过 maxSize 解码图片文件，无法解码时为 null
     */
    @JvmStatic
    fun loadScaledBitmap(path: String?, maxSize: Int): Bitmap? {
        if (path.isNullOrEmpty()) return null
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        var sampleSize = 1
        // Doubles the sample size while half the current decode would still reach maxSize, so the
        // decode never drops below maxSize. For example, a 4000 px side with maxSize 1000 stops at
        // sample 4 (decoded to 1000), which scaleBitmap leaves as is. A maxSize of 0 or less keeps
        // sample 1.
        while (maxSize > 0 && maxOf(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= maxSize) {
            sampleSize *= 2
        }
        // A file that cannot be decoded gives null here, and scaleBitmap passes the null on.
        val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sampleSize })
        return scaleBitmap(bitmap, maxSize)
    }

    /**
     * 等比缩小到最长边不超过 maxSize，已不超过时原样返回
     */
    @JvmStatic
    fun scaleBitmap(bitmap: Bitmap?, maxSize: Int): Bitmap? {
        if (bitmap == null) return null
        val longest = maxOf(bitmap.width, bitmap.height)
        // Returns the same instance, not a copy, when no shrink is needed.
        if (longest <= maxSize || longest == 0) return bitmap
        // For example, 1200×800 with maxSize 600 gives scale 0.5 and a 600×400 result;
        // coerceAtLeast keeps very thin images at least 1 px.
        val scale = maxSize.toFloat() / longest
        return Bitmap.createScaledBitmap(
            bitmap,
            (bitmap.width * scale).toInt().coerceAtLeast(1),
            (bitmap.height * scale).toInt().coerceAtLeast(1),
            true
        )
    }

    /**
     * 等比缩小到最长边不超过 maxSize
     */
    @JvmStatic
    fun resizeBitmap(bitmap: Bitmap?, maxSize: Int): Bitmap? = scaleBitmap(bitmap, maxSize)

    /**
     * 把二维码画在分享图的右下角，二维码宽为分享图宽的 1/4
     */
    @JvmStatic
    fun overlayBitmap(context: Context, background: Bitmap, overlay: Bitmap?): Bitmap {
        if (overlay == null) return background
        // Drawing on a copy leaves the background untouched; with a null overlay, the background
        // itself comes back.
        val result = background.copy(Bitmap.Config.ARGB_8888, true)
        // The QR square is a quarter of the width, inset by 1/30 of the width from the right and
        // bottom. On 1080×1920 it is 270 px at (774, 1614).
        val size = (result.width / 4).coerceAtLeast(1)
        val margin = result.width / 30
        val qrCode = Bitmap.createScaledBitmap(overlay, size, size, true)
        Canvas(result).drawBitmap(
            qrCode,
            (result.width - size - margin).toFloat(),
            (result.height - size - margin).toFloat(),
            null
        )
        return result
    }

    /**
     * 压缩为不超过 32 KB 的 JPEG 字节 (微信缩略图)
     * @param recycle 为 true 时压缩后回收原图
     */
    @JvmStatic
    fun compressToBytes(bitmap: Bitmap, recycle: Boolean): ByteArray {
        var image = bitmap
        var bytes = encode(image, 90)
        // Lower the quality first, then halve the size until the thumbnail fits.
        var quality = 90
        // Quality steps through 90, 70, 50, 30 and 10; only if 10 still exceeds 32 KB does the
        // size start halving, still at quality 10.
        while (bytes.size > THUMB_MAX_BYTES && quality > 10) {
            quality -= 20
            bytes = encode(image, quality)
        }
        // Each halving makes a new bitmap. The loop stops when the bytes fit or a side reaches 1
        // px, so a 1 px image may still exceed the cap.
        while (bytes.size > THUMB_MAX_BYTES && image.width > 1 && image.height > 1) {
            image = Bitmap.createScaledBitmap(image, image.width / 2, image.height / 2, true)
            bytes = encode(image, quality)
        }
        // Only the caller's original is recycled, and it cannot be drawn after this when recycle
        // is true.
        if (recycle) bitmap.recycle()
        return bytes
    }

    private fun encode(bitmap: Bitmap, quality: Int): ByteArray {
        val output = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output)
        return output.toByteArray()
    }

    /**
     * 保存为 JPEG 并返回文件路径
     * @param nameOrPath 含 "/" 时为完整路径 (覆盖原文件)，否则为相机目录下的文件名
     */
    @JvmStatic
    fun saveToFile(bitmap: Bitmap?, nameOrPath: String): String {
        // On Android the separator is "/", so a name containing a slash is used as a full path and
        // overwrites any file there. A bare name goes into the camera directory, with .jpg added
        // unless it already contains a dot.
        val file = if (nameOrPath.contains(File.separator)) {
            File(nameOrPath)
        } else {
            FileUtil.ensureDirExists(FileUtil.getCameraDir())
            File(FileUtil.getCameraDir(), if (nameOrPath.contains('.')) nameOrPath else "$nameOrPath.jpg")
        }
        file.parentFile?.mkdirs()
        // A null bitmap still creates or truncates the file and returns its path, with nothing
        // written.
        FileOutputStream(file).use { output -> bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, output) }
        return file.absolutePath
    }

    /** 保存到相机目录并返回文件路径 */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap?, fileName: String): String = saveToFile(bitmap, fileName)

    /** 保存到相机目录并返回文件路径 */
    @JvmStatic
    fun writeBitmapToFile(bitmap: Bitmap?, fileName: String): String = saveToFile(bitmap, fileName)

    /**
     * 保存到相册并提示保存位置
     */
    @JvmStatic
    fun saveToGallery(activity: Activity, bitmap: Bitmap?) {
        if (bitmap == null) return
        // The file is named by the current time in milliseconds, which becomes the base of the
        // .jpg name.
        val path = saveToFile(bitmap, System.currentTimeMillis().toString())
        GalleryUtil.notifyGallery(activity, path)
        ToastUtil.show(activity, "图片保存成功，位置在$path")
    }

    /**
     * 下载以 (lng, lat) 为中心的静态地图 (腾讯地图静态图服务)，须在子线程调用，失败时为 null
     * @param withMarker 是否在中心点加标注
     */
    @JvmStatic
    fun loadStaticMap(lng: String?, lat: String?, withMarker: Boolean): Bitmap? {
        if (lng.isNullOrEmpty() || lat.isNullOrEmpty()) return null
        // The center is built latitude first, the reverse of the parameter order.
        val center = "$lat,$lng"
        val url = StringBuilder("https://apis.map.qq.com/ws/staticmap/v2/?center=")
            .append(center).append("&zoom=16&size=600*300&maptype=roadmap")
        if (withMarker) url.append("&markers=size:large%7Ccolor:0xFF7031%7C").append(center)
        url.append("&key=").append(MapKeys.getMapKey())
        // A non-200 response gives null, and any exception during connecting or decoding is
        // printed and also gives null. decodeStream can return null for a body that is not an
        // image.
        return try {
            val connection = URL(url.toString()).openConnection() as HttpURLConnection
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            try {
                if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                    connection.inputStream.use { BitmapFactory.decodeStream(it) }
                } else {
                    null
                }
            } finally {
                // finally disconnects on every path, including when decoding throws.
                connection.disconnect()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun loadStaticMap(lng: Double, lat: Double, withMarker: Boolean): Bitmap? =
        loadStaticMap(lng.toString(), lat.toString(), withMarker)

    /**
     * 地图标注图标：资源图片缩放为 size × size (设计稿尺寸)
     */
    @JvmStatic
    fun createBitmapDescriptor(context: Context, resId: Int, size: Int): BitmapDescriptor {
        // If the resource does not decode to a bitmap, such as a vector drawable, the descriptor
        // is built from the resource at its own size.
        val source = BitmapFactory.decodeResource(context.resources, resId)
            ?: return BitmapDescriptorFactory.fromResource(resId)
        // size is converted to pixels with AutoUtils.getPercentWidthSize and clamped to at least 1
        // so createScaledBitmap never gets zero.
        val px = AutoUtils.getPercentWidthSize(size).coerceAtLeast(1)
        return BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(source, px, px, true))
    }

    @JvmStatic
    fun getBitmapDescriptor(context: Context, resId: Int, size: Int): BitmapDescriptor =
        createBitmapDescriptor(context, resId, size)

    @JvmStatic
    fun createMarkerIcon(context: Context, resId: Int, size: Int): BitmapDescriptor =
        createBitmapDescriptor(context, resId, size)
}
