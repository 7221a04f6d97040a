/*
 * One taken-order row of display strings; workMoney is a nullable Long, so unboxing it unchecked
 * throws.
 */
package com.soltatro.framework.network.bean.craftsman;

import lombok.Data;

@Data
public class TotalOrderTakingBean {
    private String garreVioId;
    private String orderNumber;
    private String orderStatusDesc;
    private String orderTakingTime;
    private String address;
    private String ownerName;
    private String skillPackageTypeName;
    private Long workMoney;
}
