/*
 * Builds day-picker rows by walking a Calendar forward one day at a time from the current moment
 * and filling one DateBean per day. The two formatters return "" for null.
 */
package app.util2

import com.soltatro.framework.network.bean.common.DateBean
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 日期列表 (日期条、日历面板) 与日期格式化
 */
object DateUtils {

    /** 日历面板的天数：从今天起 30 天 */
    private const val DATE_LIST_DAYS = 30

    @JvmStatic
    fun now(): Date = Date()

    /** "yyyy-MM-dd HH:mm:ss" */
    @JvmStatic
    fun formatDateTime(date: Date?): String =
        if (date == null) "" else SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date)

    /** "yyyy-MM-dd" */
    @JvmStatic
    fun getStrDate(date: Date?): String =
        if (date == null) "" else SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date)

    /** 从今天起 30 天的日期 */
    @JvmStatic
    fun getDateList(): MutableList<DateBean> = getRecentDays(DATE_LIST_DAYS)

    /**
     * 从今天起 days 天的日期：date 与 ymdDate 为 "yyyy-MM-dd"，week 为星期 (0 为周日)，今天的 isToday 为 1
     */
    @JvmStatic
    fun getRecentDays(days: Int): MutableList<DateBean> {
        val list = mutableListOf<DateBean>()
        val calendar = Calendar.getInstance()
        // A days value of 0 or less returns an empty list.
        for (i in 0 until days) {
            val day = getStrDate(calendar.time)
            list.add(DateBean.builder().build().apply {
                date = day
                ymdDate = day
                // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so subtracting 1 gives 0 for
                // Sunday through 6 for Saturday.
                week = calendar.get(Calendar.DAY_OF_WEEK) - 1
                isToday = if (i == 0) 1 else 0
                index = i
            })
            // Adding to DAY_OF_MONTH carries into the next month and year, so the list runs across
            // their ends.
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        return list
    }
}
