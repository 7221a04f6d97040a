/*
 * Lombok @Data bean that carries a payment reply's code, message, order numbers and prePayTn
 * string.
 */
package com.soltatro.framework.network.bean.pay;

import lombok.Data;

@Data
public class YbAliPayBean {

    private String code;
    private String message;
    private String orderId;
    private String uniqueOrderNo;
    private String bankOrderId;
    private String prePayTn;

}
