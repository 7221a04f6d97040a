/*
 * Plain data holder for a refund record; Lombok @Data generates accessors, equals, hashCode and
 * toString.
 */
package com.soltatro.framework.network.bean.call;

import lombok.Data;

@Data
public class CallRefundInfoBean {
    /** 工单状态 */
    private int callStatus;
    /** 退款金额 */
    private Long refundAmount;
    /** 服务类型 */
    private int serviceType;
    /** 取消来源 */
    private int cancelSource;

    private String refundDesc;

}
