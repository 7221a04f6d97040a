/*
 * Wraps the list of days, each split by half day, with no orders.
 */
package com.soltatro.framework.network.bean.dispatch;

import java.util.List;

import lombok.Data;

@Data
public class NotTakeOrder {
    private List<NotTakeOrderDayBean> decDisArtisanNonOrderDate;
}
