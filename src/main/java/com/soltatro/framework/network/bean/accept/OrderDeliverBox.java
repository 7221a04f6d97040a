/*
 * A boxed hasSteward flag with the OrderDeliver list in orderSkuAccepts.
 */
package com.soltatro.framework.network.bean.accept;

import java.util.List;

import lombok.Data;

@Data
public class OrderDeliverBox {
    private Integer hasSteward;
    private List<OrderDeliver> orderSkuAccepts;
}
