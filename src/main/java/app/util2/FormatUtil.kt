/*
 * Turns numbers and numeric text into display strings, and parses text back to Double. Every
 * Number formatter funnels into formatDecimal(value, pattern), which builds a fresh DecimalFormat
 * with US symbols, so the decimal separator is always '.' whatever the device locale, and with
 * HALF_UP rounding. The wrappers differ only in the pattern they pass: NUMBER for up to two
 * decimals, "0" for whole numbers and "0.#" for kilometres. The String overloads parse through
 * parseDouble first, so text that cannot be parsed shows as "0", while blank or null text shows as
 * "".
 */
package app.util2

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * 数字格式化与解析
 *
 * 数字显示去掉无意义的 0 (最多两位小数，四舍五入)：5.0 -> "5"，12.30 -> "12.3"。null 按 0 处理。
 */
object FormatUtil {

    /**
     * Trailing zeros are dropped. Under HALF_UP, 0.125 shows as "0.13" and 7.004 shows as "7". The
     * "0" pattern that formatInt uses turns 2.5 into "3".
     */
    private const val NUMBER = "0.##"

    /** 按 pattern (DecimalFormat，如 "0.#") 四舍五入格式化，null 按 0 处理 */
    @JvmStatic
    fun formatDecimal(value: Number?, pattern: String): String =
        DecimalFormat(pattern, DecimalFormatSymbols(Locale.US)).apply { roundingMode = RoundingMode.HALF_UP }
            .format(value?.toDouble() ?: 0.0)

    /** 最多两位小数 */
    @JvmStatic
    fun formatDecimal(value: Number?): String = formatDecimal(value, NUMBER)

    /** 按 pattern 格式化 */
    @JvmStatic
    fun biggestFormat(value: Number?, pattern: String): String = formatDecimal(value, pattern)

    /** 最多两位小数 */
    @JvmStatic
    fun formatNumber(value: Number?): String = formatDecimal(value, NUMBER)

    /** 最多两位小数 */
    @JvmStatic
    fun formatNumberCompact(value: Number?): String = formatDecimal(value, NUMBER)

    /** 最多两位小数 */
    @JvmStatic
    fun format(value: Number?): String = formatDecimal(value, NUMBER)

    /** 数字文字按最多两位小数显示，空为 "" */
    @JvmStatic
    fun format(value: String?): String = if (value.isNullOrBlank()) "" else formatDecimal(toDouble(value), NUMBER)

    /** 最多两位小数 */
    @JvmStatic
    fun formatValue(value: Number?): String = formatDecimal(value, NUMBER)

    /** 数字文字按最多两位小数显示，空为 "" */
    @JvmStatic
    fun formatValue(value: String?): String = format(value)

    /** 分数，最多两位小数 */
    @JvmStatic
    fun formatScore(value: Number?): String = formatDecimal(value, NUMBER)

    /** 面积，最多两位小数 */
    @JvmStatic
    fun formatSquare(value: Number?): String = formatDecimal(value, NUMBER)

    /** 面积，最多两位小数 */
    @JvmStatic
    fun formatArea(value: Number?): String = formatDecimal(value, NUMBER)

    /** 百分比数值，最多两位小数 */
    @JvmStatic
    fun formatRate(value: Number?): String = formatDecimal(value, NUMBER)

    /** 数量，最多两位小数 */
    @JvmStatic
    fun formatQuantity(value: Number?): String = formatDecimal(value, NUMBER)

    /** 整数 */
    @JvmStatic
    fun formatInt(value: Number?): String = formatDecimal(value, "0")

    /** 米，整数 */
    @JvmStatic
    fun formatMeters(value: Number?): String = formatDecimal(value, "0")

    /** 千米，一位小数 */
    @JvmStatic
    fun formatKilometers(value: Number?): String = formatDecimal(value, "0.#")

    /** 解析为 Double，空或无法解析时为 0.0 */
    @JvmStatic
    fun parseDouble(value: String?): Double = value?.trim()?.toDoubleOrNull() ?: 0.0

    /** 解析金额 (元) 文字，空或无法解析时为 0.0 */
    @JvmStatic
    fun parseAmount(value: String?): Double = parseDouble(value)

    /** 解析为 Double，空或无法解析时为 0.0 */
    @JvmStatic
    fun toDouble(value: String?): Double = parseDouble(value)

    /** 转 Double，null 为 0.0 */
    @JvmStatic
    fun toDouble(value: Number?): Double = value?.toDouble() ?: 0.0
}
