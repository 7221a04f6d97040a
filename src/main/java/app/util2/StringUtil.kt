package app.util2

import android.net.Uri

/**
 * 字符串工具：null 按空串处理
 */
object StringUtil {

    /** 转文字，null 为 "" */
    @JvmStatic
    fun valueOf(value: Any?): String = value?.toString() ?: ""

    /** 转文字，null 为 "" */
    @JvmStatic
    fun toText(value: Any?): String = valueOf(value)

    /** 转文字，null 为 "" */
    @JvmStatic
    fun toStr(value: Any?): String = valueOf(value)

    /** 转文字，null 为 "" */
    @JvmStatic
    fun toSafeString(value: Any?): String = valueOf(value)

    /** 转文字，null 为 "" */
    @JvmStatic
    fun toDisplayString(value: Any?): String = valueOf(value)

    @JvmStatic
    fun intToString(value: Int): String = value.toString()

    /** 数量文字 */
    @JvmStatic
    fun formatCount(count: Int): String = count.toString()

    /** null 为 "" */
    @JvmStatic
    fun nullToEmpty(value: String?): String = value ?: ""

    /** null 为 "" */
    @JvmStatic
    fun formatText(value: String?): String = value ?: ""

    @JvmStatic
    fun isEmpty(value: CharSequence?): Boolean = value.isNullOrEmpty()

    @JvmStatic
    fun isNotEmpty(value: CharSequence?): Boolean = !value.isNullOrEmpty()

    /** 解析为 Double，空或无法解析时为 0.0 */
    @JvmStatic
    fun toDouble(value: String?): Double = FormatUtil.parseDouble(value)

    /** 金额输入已有两位小数时不再接受输入 */
    @JvmStatic
    fun reachedInputLimit(content: String?): Boolean {
        if (content == null) return false
        val point = content.indexOf('.')
        // Counts the characters after the first '.'. "12.3" gives 1, so input continues; "12.30"
        // gives 2, so the limit is reached. Text with no point is never limited.
        return point >= 0 && content.length - point - 1 >= 2
    }

    /** 下载地址：对路径中的中文、空格等字符编码，保留 URL 的分隔符 */
    @JvmStatic
    fun toDownloadUrl(url: String?): String = Uri.encode(url ?: "", ":/?&=#%@+,;")

    /** 评价星级文字 (1-5 星) */
    @JvmStatic
    fun getStarLevelText(level: Int): String = when (level) {
        // Any level outside 1 to 5, including 0 and negatives, falls through to "".
        1 -> "非常差"
        2 -> "差"
        3 -> "一般"
        4 -> "满意"
        5 -> "非常满意"
        else -> ""
    }

    /** 评价项星级文字 (1-5 星) */
    @JvmStatic
    fun getStarText(stars: Int): String = getStarLevelText(stars)
}
