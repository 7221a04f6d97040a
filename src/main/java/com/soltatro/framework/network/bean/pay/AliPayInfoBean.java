/*
 * Holds only orderInfo, a string that is null until set.
 */
package com.soltatro.framework.network.bean.pay;

import lombok.Data;

/**
 * The signed order string that the server prepares for the Alipay app payment.
 */
@Data
public class AliPayInfoBean {
    private String orderInfo;
}
