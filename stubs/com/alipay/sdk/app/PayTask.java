/*
 * Stand-in for the Alipay app-payment SDK (com.alipay.sdk.app.PayTask), a payment service that is
 * not rebuilt here. It takes no money and answers every order as unpaid: resultStatus 6001, the
 * status Alipay gives when the payment was not completed.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Blocks until the payment ends; here it ends at once, unpaid. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        // orderInfo and showLoading are ignored here; Alipay's SDK sends orderInfo for payment.
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "支付未完成");
        result.put("result", "");
        return result;
    }
}
