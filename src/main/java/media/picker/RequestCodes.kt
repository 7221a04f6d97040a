package media.picker

/**
 * The REQUEST_* values are request codes and must differ from each other. RESULT_VIDEO is compared
 * with resultCode, not requestCode.
 */
object RequestCodes {
    const val REQUEST_CAMERA = 9   // 拍照录像
    const val REQUEST_FILE = 16    // 文件选择
    const val REQUEST_ALBUM = 17   // 相册选择
    const val RESULT_VIDEO = 100  // 视频结果标识
}
