/*
 * One half-day slot and its open flag; the all-args constructor order is period, then isOpen.
 */
package com.soltatro.framework.network.bean.dispatch;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class TimePeriod {
    // 1 morning, 2 evening
    private Integer period;
    private Integer isOpen;
}
