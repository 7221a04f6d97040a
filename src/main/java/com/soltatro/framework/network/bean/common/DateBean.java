/*
 * A day cell made by the builder or filled by setters, with string dates, int flags and a remark.
 */
package com.soltatro.framework.network.bean.common;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One day cell of the date strips and month grids.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class DateBean {
    private String date;
    // yyyy-MM-dd
    private String ymdDate;
    // 0 = Sunday
    private int week;
    private int day;
    // -1 previous month, 0 this month, 1 next month
    private int monthBelong;
    /**
     * Builder calls that skip an int field leave it 0, so an omitted week reads as Sunday and an
     * omitted monthBelong as this month.
     */
    private int isToday;
    private int isSelect;
    private String remark;
    // position in the day list it was built in
    private int index;
}
