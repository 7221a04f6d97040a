/*
 * Turns a stored millisecond timestamp into a chat-style time label by comparing it with the
 * current time. The current time comes from JCoreInterface.getReportTime in seconds and is scaled
 * to milliseconds. Both instants are formatted with the same resource pattern, and year, month,
 * day, hour and minute are then cut out of the string at fixed character positions. The label
 * depends on whether the year, month and day match. toDisplayTime appends hour:minute to day
 * labels, while toShortTime drops it everywhere except on the same day. Each call reads the clock
 * again, so the same instance can give different labels over time.
 */
package app.util;

import android.content.Context;

import cn.jiguang.api.JCoreInterface;

import com.soltatro.library.R;

import java.sql.Date;
import java.text.SimpleDateFormat;

/**
 * 用于格式化显示时间的工具类
 */
public class MessageTimeFormatter {

    /**
     * Milliseconds since the epoch, the same unit as the scaled getReportTime value it is compared
     * against.
     */
    private long baseTime;
    private Context context;

    public MessageTimeFormatter(Context context, long baseTime) {
        this.context = context;
        this.baseTime = baseTime;
    }

    /**
     * A new SimpleDateFormat is built on each call with the default locale and time zone.
     * java.sql.Date is accepted because it extends java.util.Date.
     */
    public static String formatDate(Date dt, String pattern) {
        SimpleDateFormat fmt = new SimpleDateFormat(pattern);
        return fmt.format(dt);
    }

    public String toDisplayTime() {
        Date baseDate = new Date(baseTime);
        // The pattern from jmui_time_format_accuracy must put a four-digit year at 0–3, the month
        // at 5–6, the day at 8–9, the hour at 11–12 and the minute at 14–15. Otherwise the
        // substrings are wrong, or parseInt throws.
        String baseDateString = formatDate(baseDate, context.getString(R.string.jmui_time_format_accuracy));
        // 传入时间
        String baseDateYear = baseDateString.substring(0, 4);
        // Month and day are parsed to int, so leading zeros drop ("03" becomes 3). Hour and minute
        // stay strings and keep theirs. Example: 2015-03-08 16:40 from another year prints
        // "2015-3-8 16:40".
        int baseDateMon = Integer.parseInt(baseDateString.substring(5, 7));
        int baseDate_Day = Integer.parseInt(baseDateString.substring(8, 10));
        String baseDate_Hour = baseDateString.substring(11, 13);
        String baseDate_Minute = baseDateString.substring(14, 16);

        // 当前时间
        // getReportTime()返回的是秒级别时间戳，自行转为毫秒级，保证和传入的历史时间毫秒级保持一致
        long nowDateTime = JCoreInterface.getReportTime() * 1000;
        Date nowDate = new Date(nowDateTime);
        String nowDateString = formatDate(nowDate, context.getString(R.string.jmui_time_format_accuracy));
        // 当前时间
        String nowDateYear = nowDateString.substring(0, 4);
        int nowDateMon = Integer.parseInt(nowDateString.substring(5, 7));
        int nowDate_Day = Integer.parseInt(nowDateString.substring(8, 10));

        String nowDateHour = nowDateString.substring(11, 13);
        String nowDateMinute = nowDateString.substring(14, 16);

        // 计算得到相差时间长度
        long duration = nowDateTime - baseTime;
        // 相差天数
        long dayMs = 24 * 60 * 60 * 1000;
        long dayDuration = duration / dayMs;
        // 转换成小时
        long hour = 60 * 60 * 1000;
        long hourDuration = duration / hour;
        // 分钟
        long minute = 60 * 1000;
        long minuteDuration = duration / minute;
        // 秒
        long sec = 1000;
        long secDuration = duration / sec;

        String result = "";
        // A different year always gives the full date, however few days apart the two instants
        // are; for example 12-31 against 01-01.
        if (!baseDateYear.equals(nowDateYear)) {
            // 时间:2015-03-18 16:40
            result = baseDateYear + "-" + baseDateMon + "-" + baseDate_Day + " " + baseDate_Hour + ":" + baseDate_Minute;
        } else {
            // 同月
            if (baseDateMon == nowDateMon) {
                // 当天
                if (baseDate_Day == nowDate_Day) {
                    // 08:47
                    result = baseDate_Hour + ":" + baseDate_Minute;
                } else {
                    // This is a plain day-number difference within one month. Example: base day 5
                    // and now day 7 give 2, so the label is "前天". A base day later than today
                    // gives a negative value, which falls to the month-day format.
                    int dayInterval = nowDate_Day - baseDate_Day;
                    // 昨天
                    if (dayInterval == 1) {
                        result = "昨天 " + baseDate_Hour + ":" + baseDate_Minute;
                    } else if (dayInterval == 2) {
                        result = "前天 " + baseDate_Hour + ":" + baseDate_Minute;

                    } else if (dayInterval > 2 && dayInterval < 8) {
                        // Date.getDay returns 0 for Sunday through 6 for Saturday, in the default
                        // time zone. Example: base Wednesday the 3rd with now the 8th gives an
                        // interval of 5, and getDay is 3, so the label is the wednesday string.
                        int weekDay = baseDate.getDay();

                        switch (weekDay) {
                            case 1:
                                result = context.getString(R.string.jmui_monday) + " " + baseDate_Hour + ":" + baseDate_Minute;

                                break;
                            case 2:
                                result = context.getString(R.string.jmui_tuesday) + " " + baseDate_Hour + ":" + baseDate_Minute;

                                break;
                            case 3:
                                result = context.getString(R.string.jmui_wednesday) + " " + baseDate_Hour + ":" + baseDate_Minute;
                                break;
                            case 4:
                                result = context.getString(R.string.jmui_thursday) + " " + baseDate_Hour + ":" + baseDate_Minute;
                                break;
                            case 5:
                                result = context.getString(R.string.jmui_friday) + " " + baseDate_Hour + ":" + baseDate_Minute;
                                break;
                            case 6:
                                result = context.getString(R.string.jmui_saturday) + " " + baseDate_Hour + ":" + baseDate_Minute;
                                break;
                            default:
                                result = context.getString(R.string.jmui_sunday) + " " + baseDate_Hour + ":" + baseDate_Minute;
                                break;
                        }
                    } else {
                        // Gaps of 8 or more days in the same month, and negative gaps, print "M-D
                        // HH:mm"; for example "3-1 09:05".
                        result = baseDateMon + "-" + baseDate_Day + " " + baseDate_Hour + ":" + baseDate_Minute;

                    }
                }
            } else {
                // The months differ, so the branch is chosen by the length of the base month, and
                // only day numbers are compared. For 31-day months: base 30 with now day 1 gives
                // "前天", base 31 with now 1 gives "昨天", and base 31 with now 2 gives "前天".
                if (baseDateMon == 1 || baseDateMon == 3 || baseDateMon == 5 || baseDateMon == 7 || baseDateMon == 8 || baseDateMon == 10 || baseDateMon == 12) {
                    if (nowDate_Day == 1 && baseDate_Day == 30) {
                        result = "前天 " + baseDate_Hour + ":" + baseDate_Minute;
                    } else if (nowDate_Day == 1 && baseDate_Day == 31) {
                        result = "昨天 " + baseDate_Hour + ":" + baseDate_Minute;
                    } else if (nowDate_Day == 2 && baseDate_Day == 31) {
                        result = "前天 " + baseDate_Hour + ":" + baseDate_Minute;
                    } else {
                        result = baseDateMon + "-" + baseDate_Day + " " + baseDate_Hour + ":" + baseDate_Minute;
                    }
                } else if (baseDateMon == 2) {
                    // February is taken as 28 days long. Base 27 with now 1 and base 28 with now 2
                    // give "前天", and base 28 with now 1 gives "昨天". A base day of 29 matches none
                    // of these and prints "2-29 HH:mm".
                    if ((nowDate_Day == 1 && baseDate_Day == 27) || (nowDate_Day == 2 && baseDate_Day == 28)) {
                        result = "前天 " + baseDate_Hour + ":" + baseDate_Minute;
                    } else if (nowDate_Day == 1 && baseDate_Day == 28) {
                        result = "昨天 " + baseDate_Hour + ":" + baseDate_Minute;
                    } else {
                        result = baseDateMon + "-" + baseDate_Day + " " + baseDate_Hour + ":" + baseDate_Minute;
                    }
                } else if (baseDateMon == 4 || baseDateMon == 6 || baseDateMon == 9 || baseDateMon == 11) {
                    // For 30-day months the same pattern is shifted by one: base 29 or base 30
                    // with now 2 gives "前天", and base 30 with now 1 gives "昨天".
                    if (nowDate_Day == 1 && baseDate_Day == 29) {
                        result = "前天 " + baseDate_Hour + ":" + baseDate_Minute;
                    } else if (nowDate_Day == 1 && baseDate_Day == 30) {
                        result = "昨天 " + baseDate_Hour + ":" + baseDate_Minute;
                    } else if (nowDate_Day == 2 && baseDate_Day == 30) {
                        result = "前天 " + baseDate_Hour + ":" + baseDate_Minute;
                    } else {
                        result = baseDateMon + "-" + baseDate_Day + " " + baseDate_Hour + ":" + baseDate_Minute;
                    }
                }
            }
        }

        // The three month branches together cover 1 to 12, so a parsable date string never leaves
        // result empty.
        return result;
    }

    /**
     * This follows the same parsing and branch structure as toDisplayTime, but returns shorter
     * labels with no hour:minute unless the date is today.
     */
    public String toShortTime() {
        Date baseDate = new Date(baseTime);
        String baseDateString = formatDate(baseDate, context.getString(R.string.jmui_time_format_accuracy));
        // 传入时间
        String baseDateYear = baseDateString.substring(0, 4);
        int baseDateMon = Integer.parseInt(baseDateString.substring(5, 7));
        int baseDate_Day = Integer.parseInt(baseDateString.substring(8, 10));
        String baseDate_Hour = baseDateString.substring(11, 13);
        String baseDate_Minute = baseDateString.substring(14, 16);

        // 当前时间
        // getReportTime()返回的是秒级别时间戳，自行转为毫秒级，保证和传入的历史时间毫秒级保持一致
        long nowDateTime = JCoreInterface.getReportTime() * 1000;
        Date nowDate = new Date(nowDateTime);
        String nowDateString = formatDate(nowDate, context.getString(R.string.jmui_time_format_accuracy));
        // 当前时间
        String nowDateYear = nowDateString.substring(0, 4);
        int nowDateMon = Integer.parseInt(nowDateString.substring(5, 7));
        int nowDate_Day = Integer.parseInt(nowDateString.substring(8, 10));

        String nowDateHour = nowDateString.substring(11, 13);
        String nowDateMinute = nowDateString.substring(14, 16);

        // 计算得到相差时间长度
        long duration = nowDateTime - baseTime;
        // 相差天数
        long dayMs = 24 * 60 * 60 * 1000;
        long dayDuration = duration / dayMs;
        // 转换成小时
        long hour = 60 * 60 * 1000;
        long hourDuration = duration / hour;
        // 分钟
        long minute = 60 * 1000;
        long minuteDuration = duration / minute;
        // 秒
        long sec = 1000;
        long secDuration = duration / sec;

        String result = "";
        // A different year gives "yyyy-M-D" with no time; for example 2015-03-18 prints
        // "2015-3-18".
        if (!baseDateYear.equals(nowDateYear)) {
            // 时间:2015-03-18
            result = baseDateYear + "-" + baseDateMon + "-" + baseDate_Day;
        } else {
            // 同月
            if (baseDateMon == nowDateMon) {
                // 当天
                if (baseDate_Day == nowDate_Day) {
                    // 08:47
                    result = baseDate_Hour + ":" + baseDate_Minute;
                } else {
                    // Example: base day 10 and now day 11 give 1, so the label is just "昨天" with
                    // no clock time.
                    int dayInterval = nowDate_Day - baseDate_Day;
                    // 昨天
                    if (dayInterval == 1) {
                        result = "昨天";
                    } else if (dayInterval == 2) {
                        result = "前天";

                    } else if (dayInterval > 2 && dayInterval < 8) {
                        // 0 (Sunday) falls to the default branch, so every value from 0 to 6 maps
                        // to a weekday string.
                        int weekDay = baseDate.getDay();

                        switch (weekDay) {
                            case 1:
                                result = context.getString(R.string.jmui_monday);

                                break;
                            case 2:
                                result = context.getString(R.string.jmui_tuesday);

                                break;
                            case 3:
                                result = context.getString(R.string.jmui_wednesday);
                                break;
                            case 4:
                                result = context.getString(R.string.jmui_thursday);
                                break;
                            case 5:
                                result = context.getString(R.string.jmui_friday);
                                break;
                            case 6:
                                result = context.getString(R.string.jmui_saturday);
                                break;
                            default:
                                result = context.getString(R.string.jmui_sunday);
                                break;
                        }
                    } else {
                        // Same-month gaps of 8 or more days, or negative gaps, return just "M-D";
                        // for example "3-1".
                        result = baseDateMon + "-" + baseDate_Day;
                    }
                }
            } else {
                // As in toDisplayTime, this branch only handles crossing from the last one or two
                // days of a 31-day month.
                if (baseDateMon == 1 || baseDateMon == 3 || baseDateMon == 5 || baseDateMon == 7 || baseDateMon == 8 || baseDateMon == 10 || baseDateMon == 12) {
                    if (nowDate_Day == 1 && baseDate_Day == 30) {
                        result = "前天";
                    } else if (nowDate_Day == 1 && baseDate_Day == 31) {
                        result = "昨天";
                    } else if (nowDate_Day == 2 && baseDate_Day == 31) {
                        result = "前天";
                    } else {
                        result = baseDateMon + "-" + baseDate_Day;
                    }
                } else if (baseDateMon == 2) {
                    // February is handled as 28 days here too, so a base day of 29 returns "2-29".
                    if ((nowDate_Day == 1 && baseDate_Day == 27) || (nowDate_Day == 2 && baseDate_Day == 28)) {
                        result = "前天";
                    } else if (nowDate_Day == 1 && baseDate_Day == 28) {
                        result = "昨天";
                    } else {
                        result = baseDateMon + "-" + baseDate_Day;
                    }
                } else if (baseDateMon == 4 || baseDateMon == 6 || baseDateMon == 9 || baseDateMon == 11) {
                    // For 30-day months, base 29 or 30 against now day 1 or 2 gives "前天" or "昨天"
                    // as in toDisplayTime.
                    if (nowDate_Day == 1 && baseDate_Day == 29) {
                        result = "前天";
                    } else if (nowDate_Day == 1 && baseDate_Day == 30) {
                        result = "昨天";
                    } else if (nowDate_Day == 2 && baseDate_Day == 30) {
                        result = "前天";
                    } else {
                        result = baseDateMon + "-" + baseDate_Day;
                    }
                }
            }
        }

        // The result is never empty, because all twelve months are covered above.
        return result;
    }
}
