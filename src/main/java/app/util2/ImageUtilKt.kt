/*
 * Shrinks bitmaps and decodes Base64 images on Dispatchers.Default, then hands each result to a
 * BitmapCallback on the main thread. compressAsync chooses its path by API level: from API 26
 * decodeSampled subsamples the image using calculateSampleSize, and below that compressJpegToLimit
 * lowers JPEG quality toward a byte limit. Only compressAsync ties its job to a LifecycleOwner,
 * and cancelOnDestroy cancels that job on ON_DESTROY.
 */
package app.util2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.util2.codec.Base64Util
import kotlin.ranges.coerceAtLeast
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 图片压缩辅助文件
 */
object ImageUtilKt {

    private fun cancelOnDestroy(job: Job, owner: LifecycleOwner,event: Lifecycle.Event){
        if (event == Lifecycle.Event.ON_DESTROY){
            job.cancel()
        }

    }


    /**
     * A null input gives null; otherwise the result is decoded from the last bytes written, which
     * can still be over the limit.
     */
    private fun compressJpegToLimit(inBitmap: Bitmap?): Bitmap? {
        // 最大文件大小为128KB
        val limitLen = 32 shl 12
        val output = ByteArrayOutputStream()
        var bitmap: Bitmap? = null
        // 默认压缩质量为百分之百
        var quality = 100
        //将压缩文件保存到ByteArrayOutputStream
        inBitmap ?: return bitmap
        inBitmap.compress(Bitmap.CompressFormat.JPEG, 100, output)
        //如果不满足要求则进行压缩
        while (output.toByteArray().size > limitLen) {
            output.reset()
            inBitmap.compress(Bitmap.CompressFormat.JPEG, quality, output)
            quality -= 10
            // Qualities from 100 down to 40 are tried; after the pass at 40 the value reaches 30
            // and the loop ends.
            if (quality == 30) {
                break
            }
        }
        bitmap = BitmapFactory.decodeStream(ByteArrayInputStream(output.toByteArray()))
        return bitmap
    }


    // 按长宽比和长边长度计算采样率
    private fun calculateSampleSize(bitmapWidth: Int, bitmapHeight: Int): Int {
        var width = bitmapWidth
        var height = bitmapHeight
        if (width % 2 == 1) {
            width += 1
        }
        if (height % 2 == 1) {
            height += 1
        }
        val longSide = width.coerceAtLeast(height)
        val shortSide = width.coerceAtMost(height)
        // Examples: 4000x3000 gives scale 0.75 and a long side under 4990, so 2; 2000x1080 gives
        // 0.54, so 2000 / 1280 = 1; 4000x1000 gives 0.25, so ceil(4000 / 5120) = 1.
        val scale = shortSide.toFloat() / longSide
        val sampleSize: Int
        if (scale <= 1 && scale > 0.5625) {
            if (longSide < 1664) {
                sampleSize = 1
            } else if (longSide < 4990) {
                sampleSize = 2
            } else if (longSide in 4991..10239) {
                sampleSize = 4
            } else {
                sampleSize = longSide / 1280
            }
        } else if (scale <= 0.5625 && scale > 0.5) {
            val quotient = longSide / 1280
            // A long side under 1280 would give 0 here, so 1 is used instead.
            sampleSize=quotient.takeIf { it != 0 }?:1
        } else {
            val quotient = longSide / (1280.toDouble() / scale)
            sampleSize = ceil(quotient).toInt()
        }
        return sampleSize
    }

    private fun decodeSampled(bitmap: Bitmap, maxWidth: Int): Bitmap {
        var scaledBitmap: Bitmap
        val srcWidth: Int = bitmap.width // 位图宽度
        val srcHeight: Int = bitmap.height // 位图高度
        val baos = ByteArrayOutputStream()
        // The sampled bitmap is decoded from these quality-60 JPEG bytes, not from the original
        // pixels.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 60, baos)
        // The sample size is the larger of the ratio-based value and srcWidth / maxWidth; for
        // example, width 4000 with maxWidth 1000 gives max(2, 4) = 4.
        val newOpts = BitmapFactory.Options()
        // Throws ArithmeticException when maxWidth is 0. BitmapFactory treats values below 1 as 1.
        newOpts.inSampleSize = calculateSampleSize(srcWidth, srcHeight).coerceAtLeast(srcWidth / maxWidth)
        scaledBitmap = BitmapFactory.decodeByteArray(baos.toByteArray(),
                0, baos.toByteArray().size, newOpts)
        return scaledBitmap
    }

    fun compressAsync(resource: Bitmap, maxWidth: Int,compressBack: BitmapCallback,life:LifecycleOwner){
        val job = CoroutineScope(Dispatchers.Main).launch {
            val bitmap =withContext(Dispatchers.Default){
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    decodeSampled(resource, maxWidth)
                else
                    compressJpegToLimit(resource)
            }
            compressBack.onBitmap(bitmap)
        }
        // If the owner is destroyed before the background result returns, withContext throws
        // cancellation and onBitmap is not called.
        life.lifecycle.addObserver(LifecycleEventObserver { owner, event -> cancelOnDestroy(job,owner,event) })
    }

    fun decodeBase64Async(code: String, bitBack: BitmapCallback){
        CoroutineScope(Dispatchers.Default).launch {
            var bitmap:Bitmap?=null
            // Text up to the first comma is dropped, which removes a data-URI prefix; with no
            // comma, indexOf gives -1 and the whole string is decoded.
            var base64=code.substring(code.indexOf(",") + 1)
            val bytes = Base64Util.decode(base64)
            // Missing, empty or undecodable bytes leave bitmap null, and null is still delivered
            // to the callback.
            if (bytes != null && bytes.isNotEmpty()) {
                bitmap=BitmapFactory.decodeByteArray(bytes,0, bytes.size)
            }
            withContext(Dispatchers.Main){
                bitBack.onBitmap(bitmap)
            }
        }
    }
}
