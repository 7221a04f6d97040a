/*
 * Counts for one acceptDate as boxed Integers, null until set, plus the noStewardAcceptDesc text.
 */
package com.soltatro.framework.network.bean.accept;

import lombok.Data;

@Data
public class DeliveryItemNum {
    private String acceptDate;
    private Integer deliveryCount;
    private String noStewardAcceptDesc;
    private Integer sendCount;
    private Integer verifyCount;
}
