/*
 * Starts a payment in a payment app from order data the server prepared. launchAlipay runs the
 * blocking pay call on a new thread, turns the returned map into a Message and posts it, with the
 * full map, to the listener on the main thread. launchWeChat registers the app id and sends a
 * filled PayReq. It returns at once and reports no result itself.
 */
package com.soltatro.library.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.soltatro.framework.network.bean.pay.AliPayInfoBean;
import com.soltatro.framework.network.bean.pay.WeChatPayInfoBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * Hands a server-prepared order to the payment app. Alipay answers on the main thread with a
 * Message: what is the result status (9000 paid), obj the result memo. WeChat answers through the
 * app's WeChat result page.
 */
public class PaySdkLauncher {

    /**
     * Called once per Alipay payment, on the main thread; extra is the raw result map from payV2.
     */
    public interface PayResultListener {
        void onPayResult(Message message, Object extra);
    }

    /** The Alipay call blocks, so it runs off the main thread. */
    public static void launchAlipay(Activity activity, PayResultListener listener, AliPayInfoBean payInfo) {
        // Built on the main looper so the listener runs on the main thread whichever thread called
        // launchAlipay.
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(payInfo.getOrderInfo(), true);
            Message message = Message.obtain();
            try {
                // Integer.parseInt throws NumberFormatException for a missing or non-numeric
                // resultStatus, so such a result ends with what at 0.
                message.what = Integer.parseInt(result.get("resultStatus"));
            } catch (NumberFormatException e) {
                message.what = 0;
            }
            message.obj = result.get("memo");
            handler.post(() -> listener.onPayResult(message, result));
        }).start();
    }

    public static void launchWeChat(Activity activity, WeChatPayInfoBean payInfo, String appId) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId);
        api.registerApp(appId);
        PayReq req = new PayReq();
        // The request carries the same appId the API was created and registered with; the other
        // fields are copied unchanged from the server's order.
        req.appId = appId;
        req.partnerId = payInfo.getPartnerId();
        req.prepayId = payInfo.getPrepayId();
        req.packageValue = payInfo.getPackageValue();
        req.nonceStr = payInfo.getNonceStr();
        req.timeStamp = payInfo.getTimeStamp();
        req.sign = payInfo.getSign();
        api.sendReq(req);
    }
}
