/*
 * Combines order type, the on/off switch, weekday list, daily window, a non-order day count and
 * the service items taken; every field is boxed and starts null.
 */
package com.soltatro.framework.network.bean.dispatch;

import com.soltatro.framework.network.bean.address.SptBaseBean;

import java.util.List;

import lombok.Data;

/**
 * When and what the craftsman takes orders for.
 */
@Data
public class TakeOrderConfigBean {
    private Integer orderType;
    // 1: taking orders
    private Integer isOpen;
    // weekdays
    private List<Integer> period;
    private OrderTimeRange orderTimeRange;
    private Integer nonOrderTimeDays;
    private List<SptBaseBean> sptList;
}
