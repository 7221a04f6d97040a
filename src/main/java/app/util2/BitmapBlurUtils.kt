package app.util2

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import kotlin.jvm.JvmStatic

/**
 * 高斯模糊工具类，使用 RenderScript
 */
object BitmapBlurUtils {
    /**
     * 对 Bitmap 进行高斯模糊
     *
     * @param context     上下文
     * @param bitmap      需要模糊的原始 Bitmap
     * @param blurRadius  模糊半径
     * @return 模糊处理后的 Bitmap，失败返回 null
     */
    @JvmStatic
    fun blurBitmap(context: Context, bitmap: Bitmap, blurRadius: Float): Bitmap? {
        var rs: RenderScript? = null
        return try {
            // 复制一份 Bitmap 作为输出
            val outputBitmap = bitmap.copy(bitmap.config, false)

            rs = RenderScript.create(context)

            val allocation = Allocation.createFromBitmap(rs, bitmap)
            val outAllocation = Allocation.createTyped(rs, allocation.type)

            val blurScript = ScriptIntrinsicBlur.create(rs, allocation.element)
            blurScript.setInput(allocation)
            // ScriptIntrinsicBlur accepts radii above 0 up to 25; a value outside that range
            // throws and the method returns null.
            blurScript.setRadius(blurRadius)
            blurScript.forEach(outAllocation)
            outAllocation.copyTo(outputBitmap)

            outputBitmap
        } catch (e: Exception) {
            // 捕获异常防止崩溃
            null
        } finally {
            // 销毁 RenderScript 资源
            rs?.destroy()
        }
    }
}
