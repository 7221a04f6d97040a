/*
 * A guarantee day count and status, both boxed, with a CountDownBean for the remaining time.
 */
package com.soltatro.framework.network.bean.house;

import com.soltatro.framework.network.bean.call.CountDownBean;

import lombok.Data;

@Data
public class HouseNoReasonRefund {
    private Integer assureDay;
    private Integer assureStatus;
    private CountDownBean timeCountdown;
}
