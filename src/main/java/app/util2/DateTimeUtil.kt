/*
 * Formatters parse a server time string into a Date and format it with another pattern, so
 * unparseable input becomes "" through format's null branch. Both steps create a new
 * SimpleDateFormat per call, with Locale.CHINA and the default time zone, so no formatter instance
 * is shared. Parsing tries the patterns in order, non-lenient, and by default the whole trimmed
 * string must be consumed. Many public names are aliases of one reformat call, so changing a
 * pattern changes all of them. Durations are handled apart, with integer arithmetic on
 * milliseconds.
 */
package app.util2

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 日期时间格式化工具
 *
 * 服务端时间为 "yyyy-MM-dd HH:mm:ss" 字符串，也接受 "yyyy-MM-dd HH:mm" 和 "yyyy-MM-dd"。
 * 无法解析的时间格式化为空串，解析为毫秒时为 0。
 */
object DateTimeUtil {

    private const val DATE_TIME = "yyyy-MM-dd HH:mm:ss"
    private const val DATE = "yyyy-MM-dd"
    /**
     * With whole-string matching, "yyyy-MM-dd HH:mm" input fails the seconds pattern and is read
     * by the minutes one. Input with seconds stops short on the minutes pattern and is rejected
     * there, so each form lands on exactly one pattern.
     */
    private val INPUT_PATTERNS = arrayOf(DATE_TIME, "yyyy-MM-dd HH:mm", DATE)
    /**
     * Parsed alone, these give a Date on the epoch day, so only the hour and minute fields mean
     * anything.
     */
    private val CLOCK_PATTERNS = arrayOf("HH:mm:ss", "HH:mm")

    /**
     * The first pattern that parses wins. With whole false a prefix is enough, so "08:30:00:00" is
     * read by "HH:mm:ss" and the trailing ":00" is ignored.
     */
    private fun parse(text: String?, patterns: Array<String>, whole: Boolean = true): Date? {
        if (text.isNullOrBlank()) return null
        val value = text.trim()
        for (pattern in patterns) {
            // Non-lenient parsing rejects out-of-range fields, such as month 13 or minute 75,
            // instead of rolling them into the next unit.
            val format = SimpleDateFormat(pattern, Locale.CHINA).apply { isLenient = false }
            val position = ParsePosition(0)
            val date = format.parse(value, position)
            // Unless whole is false, the whole string must match, so "2024-05-01" is not read as
            // a date-time.
            if (date != null && (!whole || position.index == value.length)) return date
        }
        return null
    }

    private fun parse(text: String?): Date? = parse(text, INPUT_PATTERNS)

    private fun format(date: Date?, pattern: String): String =
        if (date == null) "" else SimpleDateFormat(pattern, Locale.CHINA).format(date)

    private fun reformat(text: String?, pattern: String): String = format(parse(text), pattern)

    /** 解析为 Date，无法解析时为 null */
    @JvmStatic
    fun toDate(text: String?): Date? = parse(text)

    /** 解析日期 ("yyyy-MM-dd"，也接受带时间的字符串)，无法解析时为 null */
    @JvmStatic
    fun parseDay(text: String?): Date? = parse(text)

    /** 解析为毫秒时间戳，无法解析时为 0 */
    @JvmStatic
    fun parseDateTimeMillis(text: String?): Long = parse(text)?.time ?: 0L

    /** 是否为今天 */
    @JvmStatic
    fun isToday(text: String?): Boolean {
        // Days are compared as yyyy-MM-dd strings in the default zone, so any time earlier or
        // later today matches.
        val date = parse(text) ?: return false
        return format(date, DATE) == format(Date(), DATE)
    }

    /** 今天，"yyyy-MM-dd" */
    @JvmStatic
    fun getNow(): String = format(Date(), DATE)

    /** 当前时间，"yyyy-MM-dd HH:mm:ss" */
    @JvmStatic
    fun formatNowDateTime(): String = format(Date(), DATE_TIME)

    /** Date 转 "yyyy-MM-dd" */
    @JvmStatic
    fun date2String(date: Date?): String = format(date, DATE)

    /** "yyyy年MM月dd日" */
    @JvmStatic
    fun formatChineseDate(text: String?): String = reformat(text, "yyyy年MM月dd日")

    /** "yyyy年MM月dd日 HH:mm" */
    @JvmStatic
    fun formatChineseDateMinute(text: String?): String = reformat(text, "yyyy年MM月dd日 HH:mm")

    /** "yyyy年MM月dd日 HH:mm:ss" */
    @JvmStatic
    fun formatChineseDateTimeSeconds(text: String?): String = reformat(text, "yyyy年MM月dd日 HH:mm:ss")

    /** "yyyy年MM月dd日" 转回 "yyyy-MM-dd HH:mm:ss" */
    @JvmStatic
    fun formatChineseDateAsDateTime(text: String?): String =
        format(parse(text, arrayOf("yyyy年MM月dd日")), DATE_TIME)

    /** "yyyy-MM-dd" */
    @JvmStatic
    fun formatIsoDate(text: String?): String = reformat(text, DATE)

    /** "yyyy-MM-dd" */
    @JvmStatic
    fun normalizeDate(text: String?): String = reformat(text, DATE)

    /** "yyyy-MM-dd" */
    @JvmStatic
    fun formatDayFromDateTime(text: String?): String = reformat(text, DATE)

    /** "yyyy.MM.dd" */
    @JvmStatic
    fun formatDotDate(text: String?): String = reformat(text, "yyyy.MM.dd")

    /** "yyyy-MM-dd HH:mm" */
    @JvmStatic
    fun formatDateTimeMinute(text: String?): String = reformat(text, "yyyy-MM-dd HH:mm")

    /** 毫秒时间戳 (或日期时间字符串) 转 "yyyy-MM-dd HH:mm:ss" */
    @JvmStatic
    fun formatTimestampDateTime(text: String?): String {
        // A trimmed string that parses as a Long is taken as epoch milliseconds. Anything else,
        // including null or blank, is parsed as a date-time instead.
        val millis = text?.trim()?.toLongOrNull() ?: return reformat(text, DATE_TIME)
        return formatTimestampDateTime(millis)
    }

    /** 毫秒时间戳转 "yyyy-MM-dd HH:mm:ss" */
    @JvmStatic
    fun formatTimestampDateTime(millis: Long?): String = if (millis == null) "" else format(Date(millis), DATE_TIME)

    /** "MM月dd日" */
    @JvmStatic
    fun formatMonthDayCn(text: String?): String = reformat(text, "MM月dd日")

    /** "MM月dd日" */
    @JvmStatic
    fun time06(text: String?): String = formatMonthDayCn(text)

    /** "MM-dd HH:mm" */
    @JvmStatic
    fun formatMonthDayHourMinute(text: String?): String = reformat(text, "MM-dd HH:mm")

    /** "MM-dd  HH:mm"，日期与时间之间两个空格 */
    @JvmStatic
    fun formatMonthDayHourMinuteSpaced(text: String?): String = reformat(text, "MM-dd  HH:mm")

    /** 日期条上的日期，"MM-dd" */
    @JvmStatic
    fun formatDate(text: String?): String = reformat(text, "MM-dd")

    /** 日期条上的日期，"MM-dd" */
    @JvmStatic
    fun formatDisplayDate(text: String?): String = formatDate(text)

    /** 年份 "yyyy" */
    @JvmStatic
    fun formatYear(text: String?): String = reformat(text, "yyyy")

    /** 月份 "MM" */
    @JvmStatic
    fun formatMonth(text: String?): String = reformat(text, "MM")

    /** 日 "dd" */
    @JvmStatic
    fun formatDayOfMonth(text: String?): String = reformat(text, "dd")

    /** 小时 "HH"；也读以时刻开头的串 ("HH:mm:ss:00")，其后的部分不计 */
    @JvmStatic
    fun formatHourOfDay(text: String?): String = format(parse(text) ?: parse(text, CLOCK_PATTERNS, false), "HH")

    /** 分钟 "mm"；也读以时刻开头的串，其后的部分不计 */
    @JvmStatic
    fun formatMinuteOfHour(text: String?): String = format(parse(text) ?: parse(text, CLOCK_PATTERNS, false), "mm")

    /** 时分 "HH:mm" */
    @JvmStatic
    fun formatClockHourMinute(text: String?): String = reformat(text, "HH:mm")

    /** 时分 "HH:mm" */
    @JvmStatic
    fun formatClockTime(text: String?): String = formatClockHourMinute(text)

    /** 时分 "HH:mm" */
    @JvmStatic
    fun time03(text: String?): String = formatClockHourMinute(text)

    /** 一天中的时刻 ("HH:mm:ss"、"HH:mm" 或日期时间) 转 "HH:mm" */
    @JvmStatic
    fun formatTodayClock(text: String?): String =
        format(parse(text, CLOCK_PATTERNS) ?: parse(text), "HH:mm")

    /** 两位数字，不足补 0：5 -> "05" */
    @JvmStatic
    fun padTwoDigits(value: Int): String = String.format(Locale.CHINA, "%02d", value)

    /** 两位数字，不足补 0：5 -> "05" */
    @JvmStatic
    fun formatTimeHold2(value: Int): String = padTwoDigits(value)

    /** 时段 "MM月dd日 HH:mm-HH:mm"，不在同一天时结束时间也带日期 */
    @JvmStatic
    fun formatDateTimeRange(start: String?, end: String?): String = formatRange(start, end, " ")

    /** 时段 "MM月dd日\tHH:mm-HH:mm"，不在同一天时结束时间也带日期 */
    @JvmStatic
    fun formatDateTimeRangeTab(start: String?, end: String?): String = formatRange(start, end, "\t")

    /**
     * An unparseable start gives "", and a missing or unparseable end gives only the start part.
     * For example, an end at 10:00 on the start's day yields "…08:00-10:00" with no second date.
     */
    private fun formatRange(start: String?, end: String?, separator: String): String {
        val startDate = parse(start) ?: return ""
        val startText = format(startDate, "MM月dd日") + separator + format(startDate, "HH:mm")
        val endDate = parse(end) ?: return startText
        val sameDay = format(startDate, DATE) == format(endDate, DATE)
        val endText = if (sameDay) format(endDate, "HH:mm") else format(endDate, "MM月dd日") + separator + format(endDate, "HH:mm")
        return "$startText-$endText"
    }

    /** 相对时间：刚刚、x分钟前、x小时前、x天前，30 天以上为 "yyyy-MM-dd" */
    @JvmStatic
    fun formatTimeAgo(text: String?): String {
        val date = parse(text) ?: return ""
        // Integer division truncates: 59 s shows 刚刚, 119 min shows 1小时前, and 47 h shows 1天前. A
        // time in the future gives a negative count and also shows 刚刚.
        val minutes = (System.currentTimeMillis() - date.time) / 60_000
        return when {
            minutes < 1 -> "刚刚"
            minutes < 60 -> "${minutes}分钟前"
            minutes < 60 * 24 -> "${minutes / 60}小时前"
            minutes < 60 * 24 * 30 -> "${minutes / (60 * 24)}天前"
            else -> format(date, DATE)
        }
    }

    // ============================================================
    //  时长 (毫秒)
    // ============================================================

    /** "HH:mm:ss"，小时可超过 24 */
    @JvmStatic
    fun formatHourMinuteSecond(millis: Long): String {
        // Negative durations count as zero, and hours do not wrap, so 90 000 000 ms gives
        // "25:00:00".
        val seconds = millis.coerceAtLeast(0) / 1000
        return padTwoDigits((seconds / 3600).toInt()) + ":" + padTwoDigits((seconds / 60 % 60).toInt()) + ":" +
            padTwoDigits((seconds % 60).toInt())
    }

    /** "mm:ss"，分钟可超过 60 */
    @JvmStatic
    fun formatMinuteSecond(millis: Long): String {
        val seconds = millis.coerceAtLeast(0) / 1000
        // For example, 3 725 000 ms is 3725 s, which gives "62:05".
        return padTwoDigits((seconds / 60).toInt()) + ":" + padTwoDigits((seconds % 60).toInt())
    }

    /** "mm:ss"，分钟可超过 60 */
    @JvmStatic
    fun formatMinuteSecond(millis: Int): String = formatMinuteSecond(millis.toLong())

    /** "x小时x分x秒" */
    @JvmStatic
    fun formatDurationCnFull(millis: Long): String {
        val seconds = millis.coerceAtLeast(0) / 1000
        // Hours are unbounded here, while minutes and seconds wrap at 60.
        return "${seconds / 3600}小时${seconds / 60 % 60}分${seconds % 60}秒"
    }

    /** "x天x小时x分x秒" */
    @JvmStatic
    fun formatDurationCnPrecise(millis: Long): String {
        val seconds = millis.coerceAtLeast(0) / 1000
        // For example, 90 061 000 ms gives 1天1小时1分1秒.
        return "${seconds / 86400}天${seconds / 3600 % 24}小时${seconds / 60 % 60}分${seconds % 60}秒"
    }

    /** "x天 HH:mm:ss"，不足一天时为 "HH:mm:ss" */
    @JvmStatic
    fun formatDurationCnMixed(millis: Long): String {
        // Whole days come off first and the remainder goes to formatHourMinuteSecond, keeping its
        // hours under 24: 90 000 000 ms gives "1天 01:00:00".
        val days = millis.coerceAtLeast(0) / 86_400_000
        val clock = formatHourMinuteSecond(millis.coerceAtLeast(0) % 86_400_000)
        return if (days > 0) "${days}天 $clock" else clock
    }
}
