package app.util2

/**
 * 数字格式化，格式化由 FormatUtil 完成
 */
object NumberFormatUtil {

    /** 按 pattern (DecimalFormat，如 "0.####") 格式化 */
    @JvmStatic
    fun format(value: Number?, pattern: String): String = FormatUtil.formatDecimal(value, pattern)

    /** 分转元，最多两位小数 */
    @JvmStatic
    fun formatMoney(fen: Long?): String = MoneyUtils.formatYuan(fen)

    /** 大于 0 */
    @JvmStatic
    fun isPositive(value: Number?): Boolean = (value?.toDouble() ?: 0.0) > 0
}
