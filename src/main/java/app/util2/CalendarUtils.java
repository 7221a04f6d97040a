/*
 * Reads fields of the current moment from a fresh default Calendar and does month arithmetic for a
 * calendar view. Month numbers taken and returned here run 1 to 12; they become Calendar's
 * zero-based months only where a Calendar is set. buildMonthGrid and buildDateBeans fill the same
 * six-by-seven, Monday-first layout, using getDaysInMonth for the shown month and
 * getPreviousMonthDays for the leading cells. The bean version also tags each cell with the month
 * it belongs to.
 */
package app.util2;

import com.soltatro.framework.network.bean.common.DateBean;

import java.util.Calendar;

/**
 * 日期工具类
 */

public class CalendarUtils {

    /**
     * @return 当前秒数
     */
    public static int getCurrentSecond() {
        // Each getter builds its own Calendar, so separate calls can fall on either side of a
        // boundary; read one Calendar when several fields must agree.
        Calendar instance = Calendar.getInstance();
        return instance.get(Calendar.SECOND);
    }

    /**
     * @return 当前分数
     */
    public static int getCurrentMinute() {
        Calendar instance = Calendar.getInstance();
        return instance.get(Calendar.MINUTE);
    }

    /**
     * @return 当前小时
     */
    public static int getCurrentHour() {
        Calendar instance = Calendar.getInstance();
        return instance.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * @return 当前天
     */
    public static int getCurrentDay() {
        Calendar instance = Calendar.getInstance();
        return instance.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * @return 本月
     */
    public static int getCurrentMonth() {
        Calendar instance = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so adding 1 gives January as 1, matching the month
        // arguments the other methods take.
        return instance.get(Calendar.MONTH) + 1;
    }

    /**
     * @return 本年
     */
    public static int getCurrentYear() {
        Calendar instance = Calendar.getInstance();
        return instance.get(Calendar.YEAR);
    }

    /**
     * 获取今天是周几
     * 注意Android周天是一周第一天来的 （国外许多国家都是周日为一周的第一天）
     */
    public static int getCurrentWeekDay() {
        Calendar instance = Calendar.getInstance();
        // Returns Calendar's numbering, Sunday 1 through Saturday 7, not the Monday-first columns
        // the grid builders use.
        return instance.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * 根据年月获取当月天数，月份不合法时返回-1
     */
    public static int getDaysInMonth(int year, int month) {
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            case 2:
                return isLeapYear(year) ? 29 : 28;
        }
        // Any month outside 1 to 12, including 0, falls through to -1.
        return -1;
    }

    /**
     * 根据字符串获取月份的天数
     *
     * @param year  年份
     * @param month 月份
     */
    public static int getDaysInMonthOf(String year, String month) {
        try {
            // Empty or unparseable strings become 0 through parseIntSafe, so ("2024", "x") gives
            // -1 while ("2024", "2") gives 29.
            return getDaysInMonth(IntegerUtils.parseIntSafe(year), IntegerUtils.parseIntSafe(month));
        } catch (IllegalArgumentException ex) {
            return 0;
        }
    }

    /**
     * 判断是否为闰年
     *
     * @param year 年份
     */
    public static boolean isLeapYear(int year) {
        // Gregorian rule: 2024 and 2000 are leap years, but 1900 is not, since it is divisible by
        // 100 but not by 400.
        return ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0));
    }

    /**
     * Returns {year, month} of the month before; January wraps, so (2024, 1) gives {2023, 12}.
     */
    public static int[] getPrevYearMonth(int year, int month) {
        int newYear;
        int newMonth;
        if (month == 1) {
            // 减1年
            newYear = year - 1;
            newMonth = 12;
        } else {
            newYear = year;
            newMonth = month - 1;
        }

        return new int[]{newYear, newMonth};
    }

    /**
     * Same step back as getPrevYearMonth, then that month's length: (2024, 3) looks up February
     * 2024 and returns 29.
     */
    public static int getPreviousMonthDays(int year, int month) {
        if (month == 1) {
            year--;
            month = 12;
        } else {
            month--;
        }

        return getDaysInMonth(year, month);
    }

    public static int[][] buildMonthGrid(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, 1);

        int[][] grid = new int[6][7];
        int numsOfDaysInMonth = getDaysInMonth(year, month);
        // Maps DAY_OF_WEEK from Sunday 1 … Saturday 7 to Monday 1 … Sunday 7, so startPosition is
        // the zero-based column of the 1st. For March 2024 the 1st is a Friday: 6 - 1 = 5, so
        // startPosition is 4.
        int startDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (startDayOfWeek == 0) {
            startDayOfWeek = 7;
        }
        int startPosition = startDayOfWeek - 1;
        int dayCounter = 1;
        int nextCounter = 1;
        // Fills 42 cells row by row: previous-month days up to its last day, then 1 to the month's
        // length, then the next month from 1. March 2024 gives row 0 as 26, 27, 28, 29, 1, 2, 3,
        // and 1 to 7 after the 31st.
        int numsOfDaysInLastMonth = getPreviousMonthDays(year, month);

        for (int i = 0; i < grid.length; i++) {
            for (int j = 0; j < grid[i].length; j++) {
                if (i == 0 && j < startPosition) {
                    // Counts back from the previous month's length: with 29 days and startPosition
                    // 4, column 0 gets 29 - 4 + 0 + 1 = 26.
                    grid[i][j] = numsOfDaysInLastMonth - startPosition + j + 1; // 对应上个月份天数
                } else if (dayCounter <= numsOfDaysInMonth) {
                    grid[i][j] = dayCounter;
                    dayCounter++;
                } else {
                    grid[i][j] = nextCounter;
                    nextCounter++;
                }
            }
        }

        return grid;
    }

    /**
     * Mirror of getPrevYearMonth: (2024, 12) gives {2025, 1}.
     */
    public static int[] getNextYearMonth(int year, int month) {
        int newYear;
        int newMonth;
        if (month == 12) {
            // 加1年
            newYear = year + 1;
            newMonth = 1;
        } else {
            newYear = year;
            newMonth = month + 1;
        }

        return new int[]{newYear, newMonth};
    }

    /**
     * Same layout and arithmetic as buildMonthGrid; monthBelong is -1 for previous-month cells, 0
     * for the requested month and 1 for the next.
     */
    public static DateBean[][] buildDateBeans(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, 1);

        DateBean[][] grid = new DateBean[6][7];
        int numsOfDaysInMonth = getDaysInMonth(year, month);
        int startDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (startDayOfWeek == 0) {
            startDayOfWeek = 7;
        }
        int startPosition = startDayOfWeek - 1;
        int dayCounter = 1;
        int nextCounter = 1;

        int numsOfDaysInLastMonth = getPreviousMonthDays(year, month);
        for (int i = 0; i < grid.length; i++) {
            for (int j = 0; j < grid[i].length; j++) {
                if (i == 0 && j < startPosition) {
                    grid[i][j] = DateBean.builder().day(numsOfDaysInLastMonth - startPosition + j + 1).monthBelong(-1).build(); // 对应上个月份天数
                } else if (dayCounter <= numsOfDaysInMonth) {
                    grid[i][j] = DateBean.builder().day(dayCounter).monthBelong(0).build();
                    dayCounter++;
                } else {
                    grid[i][j] = DateBean.builder().day(nextCounter).monthBelong(1).build();
                    nextCounter++;
                }
            }
        }

        return grid;
    }
}
