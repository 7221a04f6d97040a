/*
 * Plain Lombok data holder for call order details; @Data generates all accessors, equals, hashCode
 * and toString, so the class has no logic of its own.
 */
package com.soltatro.framework.network.bean.call;

import lombok.Data;

@Data
public class CallOrderInfoBean {
    private String appointmentVisitDateDesc;
    private String callDate;
    private String houseAddress;
    private String houseDecorateTypeDesc;
    /**
     * The amounts are boxed Long and can be null, while the int fields read 0 when never set.
     */
    private Long refundAmount;
    private int refundType;
    private String remark;
    private String startTypeStr;
    private Long totalAmount;
    private String workDate;
    private String serviceDemand;
    private int isNeedStewardBudget;
    private int isNeedDesignPlan;
    private String designStyleNames;

}
