/*
 * Maps nulls to 0, 0.0 or an empty string. The extension functions do the work, and the @JvmStatic
 * functions give Java callers plain static calls that delegate to them. @JvmName gives the
 * extensions distinct JVM names, so they don't clash with the static functions of the same name.
 */
package app.util2

/**
 * 可空值的安全解箱：为 null 时返回 0 或空串。
 */
object SafeUnbox {
    @JvmName("unboxDoubleExt")
    fun Double?.unboxDouble(): Double = this ?: 0.0
    fun Float?.unboxFloat(): Float = this ?: 0f
    @JvmName("unboxIntExt")
    fun Int?.unboxInt(): Int = this ?: 0
    @JvmName("unboxLongExt")
    fun Long?.unboxLong(): Long = this ?: 0L
    /**
     * Null counts as 0, so null, 0 and -1 all give false.
     */
    @JvmName("isPositiveExt")
    fun Int?.isPositive(): Boolean = unboxInt() > 0
    @JvmName("nullToEmptyExt")
    fun String?.nullToEmpty(): String = this ?: ""

    // 普通调用形式：SafeUnbox.unbox(value)

    @JvmStatic
    fun unbox(value: Int?): Int = value.unboxInt()

    @JvmStatic
    fun unbox(value: Long?): Long = value.unboxLong()

    @JvmStatic
    fun unbox(value: Double?): Double = value.unboxDouble()

    @JvmStatic
    fun unbox(value: Float?): Float = value.unboxFloat()

    @JvmStatic
    fun unboxInt(value: Int?): Int = value.unboxInt()

    @JvmStatic
    fun unboxLong(value: Long?): Long = value.unboxLong()

    @JvmStatic
    fun unboxDouble(value: Double?): Double = value.unboxDouble()

    @JvmStatic
    fun isPositive(value: Int?): Boolean = value.isPositive()

    @JvmStatic
    fun nullToEmpty(value: String?): String = value.nullToEmpty()

    /** 转 Int (小数截断)，null 为 0 */
    @JvmStatic
    fun toInt(value: Number?): Int = value?.toInt() ?: 0

    /** 转 Long (小数截断)，null 为 0 */
    @JvmStatic
    fun toLong(value: Number?): Long = value?.toLong() ?: 0L

    /** 转 Double，null 为 0.0 */
    @JvmStatic
    fun doubleValue(value: Number?): Double = value?.toDouble() ?: 0.0
}
