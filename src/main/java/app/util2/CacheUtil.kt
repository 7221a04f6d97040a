/*
 * Deletes every child of the internal and external cache directories recursively. A null external
 * cache or an unlistable directory is skipped.
 */
package app.util2

import android.content.Context
import java.io.File

/**
 * 应用缓存
 */
object CacheUtil {

    /** 清空内部与外部缓存目录 (目录本身保留) */
    @JvmStatic
    fun clearCache(context: Context) {
        clearDir(context.cacheDir)
        clearDir(context.externalCacheDir)
    }

    private fun clearDir(dir: File?) {
        dir?.listFiles()?.forEach { it.deleteRecursively() }
    }
}
