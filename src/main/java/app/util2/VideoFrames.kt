package app.util2

import android.graphics.Bitmap

/** 取视频首帧，在主线程回调 */
fun String.extractFrame(callback: (Bitmap?) -> Unit) = VideoFrameExtractor.extractFrame(this) { callback(it) }
