package app.util2

import android.text.SpannableString

// ============================================================
//  文本、金额、数字与日期的扩展形式
// ============================================================

/** 给 [start, end) 的文字着色 */
fun String.colorText(color: Int, start: Int, end: Int): SpannableString =
    TextSpanUtils.colorText(this, color, start, end)

/** 给 [start, end) 的文字着色，在原对象上修改 */
fun SpannableString.colorSpan(color: Int, start: Int, end: Int): SpannableString =
    TextSpanUtils.colorSpan(this, color, start, end)

/** 分转 "¥ 元" 价格文字，changeText 为 true 时用大号字 */
fun Long?.yuanPriceSized(changeText: Boolean): SpannableString = PriceSpans.yuanPriceSized(this, changeText)

/** 分转元，去掉末尾的 0 */
fun Long?.formatYuanCompact(): String = MoneyUtils.formatYuanCompact(this)

/** 大于 0 */
fun Long?.isPositiveLong(): Boolean = MoneyUtils.isPositiveLong(this)

/** 解析为 Long，空或无法解析时为 0 */
fun String?.parseLongSafe(): Long = LongUtils.parseLongSafe(this)

/** 解析为 Long，空或无法解析时为 0 */
fun String?.toNumber(): Long = LongUtils.parseLongSafe(this)

/** 转为文本，null、NaN 或无穷大时为 "0.0" */
fun Double?.sanitizeDouble(): String = (if (this == null || isNaN() || isInfinite()) 0.0 else this).toString()

/** "yyyy年MM月dd日" */
fun String?.formatChineseDate(): String = DateTimeUtil.formatChineseDate(this)

/** "yyyy年MM月dd日 HH:mm" */
fun String?.formatChineseDateMinute(): String = DateTimeUtil.formatChineseDateMinute(this)

/** "yyyy年MM月dd日 HH:mm:ss" */
fun String?.formatChineseDateTimeSeconds(): String = DateTimeUtil.formatChineseDateTimeSeconds(this)
