/*
 * Keeps every payment field, timeStamp included, as a String, so values pass through as received
 * and no number parsing happens here.
 */
package com.soltatro.framework.network.bean.pay;

import lombok.Data;

/**
 * The signed prepay order that the server prepares for a WeChat app payment.
 */
@Data
public class WeChatPayInfoBean {
    private String partnerId;
    private String prepayId;
    private String packageValue;
    private String nonceStr;
    private String timeStamp;
    private String sign;
}
