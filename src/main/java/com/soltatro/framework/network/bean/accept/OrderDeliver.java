/*
 * Ties one goods item, named with its specs value, to its PlatformAcceptDetail list and a
 * DeliveryNumber of totals, whose DeliveryItemNum entries hold counts per acceptDate.
 */
package com.soltatro.framework.network.bean.accept;

import com.soltatro.framework.network.bean.garrevio.PlatformAcceptDetail;

import java.util.List;

import lombok.Data;

@Data
public class OrderDeliver {
    private List<PlatformAcceptDetail> acceptItemDeliverList;
    private DeliveryNumber deliveryNumber;
    private String goodsName;
    private String specsVal;

    /** What the craftsman delivered of the goods in all, what passed, and each delivery. */
    @Data
    public static class DeliveryNumber {
        /**
         * The totals are boxed Integers, so each is null until set.
         */
        private Integer deliveryTotalCount;
        private Integer sendTotalCount;
        private List<DeliveryItemNum> deliveryItemNumbers;
    }
}
