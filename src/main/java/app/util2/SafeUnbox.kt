package app.util2

/**
 * 可空值的安全解箱：为 null 时返回 0 或空串。
 */
object SafeUnbox {
    fun Double?.unboxDouble(): Double = this ?: 0.0
    fun Float?.unboxFloat(): Float = this ?: 0f
    fun Int?.unboxInt(): Int = this ?: 0
    fun Long?.unboxLong(): Long = this ?: 0L
    /**
     * Null counts as zero, so a null Int is never positive.
     */
    fun Int?.isPositive(): Boolean = unboxInt() > 0
    fun String?.nullToEmpty(): String = this ?: ""
}
