/*
 * A daily order window as strings; the all-args constructor takes endTime first, so new
 * OrderTimeRange("18:00", "08:00") sets end 18:00 and start 08:00.
 */
package com.soltatro.framework.network.bean.dispatch;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class OrderTimeRange {
    private String endTime;
    private String startTime;
}
