/*
 * Pays one order, fixed at construction, through one of several channels and reports the outcome
 * through onPaySucceeded and onPayFailed, which are empty here and are overridden by a subclass to
 * react. Alipay and WeChat fetch pay info from PayApi and launch the matching SDK. Balance pays
 * directly on the server, Yibao opens a QR page, and the H5 path opens a pay page without any
 * request. SDK outcomes come back through the Alipay callback or, for WeChat, as a Message the
 * host passes to handlePayResponse. A reported success is then confirmed with confirmPay before it
 * counts as paid. Every request shows a loading dialog that each of its callbacks dismisses first.
 */
package com.app.djartisan.pay.flow;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;

import com.app.djartisan.R;
import com.soltatro.framework.component.PayNavigator;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnString;
import com.soltatro.framework.network.bean.pay.AliPayInfoBean;
import com.soltatro.framework.network.bean.pay.ThirdPayInfoBean;
import com.soltatro.framework.network.bean.pay.WeChatPayInfoBean;
import com.soltatro.framework.network.bean.pay.YbAliPayBean;
import com.soltatro.library.pay.PaySdkLauncher;
import com.ruking.frame.library.view.ToastUtil;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import app.analytics.track.PayStatus;
import app.dialog.LoadingDialog;
import app.api.pay2.PayApi;
import app.network.callback.ResultCallback;
import app.startup.ThirdPartyConfig;

public class PayHelper {
    /**
     * Used for dialogs, toasts and SDK launches; the helper holds it for as long as any request it
     * started is pending.
     */
    private final Activity activity;
    private final String orderNo;

    public PayHelper(Activity activity, String orderNo) {
        this.activity = activity;
        this.orderNo = orderNo;
    }

    // 只用于支付结果中的复验
    private void recheckPayStatus() {
        checkPayStatus(false);
    }

    /****************************************************************
     * 支付宝
     ****************************************************************/
    public void payWithAlipay() {
        LoadingDialog.show5(activity, R.string.acquire);
        PayApi.getAliPayInfo(orderNo, new ResultCallback<ThirdPayInfoBean<AliPayInfoBean>>() {
            @Override
            public void onError(String code, String msg, Object extra) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, msg);
                onPayFailed();
            }

            @Override
            public void onSuccess(ResultBean<ThirdPayInfoBean<AliPayInfoBean>> resultBean) {
                LoadingDialog.dismiss();
                ThirdPayInfoBean<AliPayInfoBean> bean = resultBean.getData();
                if (bean != null && bean.getPayInfo() != null) {
                    PaySdkLauncher.launchAlipay(activity, (message, extra) -> {
                        // 9000 is the only result code that leads to a status recheck. For any
                        // other code, message.obj is cast to String and shown as a toast before
                        // failure is reported.
                        if (message.what == 9000) {
                            recheckPayStatus();
                        } else {
                            ToastUtil.show(activity, (String) message.obj);
                            onPayFailed();
                        }
                    }, bean.getPayInfo());
                } else {
                    ToastUtil.show(activity, "");
                    onPayFailed();
                }
            }
        });
    }

    /****************************************************************
     * 余额
     ****************************************************************/
    public void payWithBalance() {
        LoadingDialog.show5(activity, R.string.pay);
        PayApi.doBalancePay(orderNo, new ResultCallback<Object>() {
            @Override
            public void onError(String code, String msg, Object extra) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, msg);
                onPayFailed();
            }

            @Override
            public void onSuccess(ResultBean<Object> resultBean) {
                LoadingDialog.dismiss();
                // Balance payment skips confirmPay: a successful server call goes straight to
                // onPaySucceeded.
                onPaySucceeded();
            }
        });
    }

    /****************************************************************
     * 微信
     ****************************************************************/
    public void payWithWeChat() {
        LoadingDialog.show5(activity, R.string.acquire);
        PayApi.getWeChatPayInfo(orderNo, new ResultCallback<ThirdPayInfoBean<WeChatPayInfoBean>>() {
            @Override
            public void onError(String code, String msg, Object extra) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, msg);
                onPayFailed();
            }

            @Override
            public void onSuccess(ResultBean<ThirdPayInfoBean<WeChatPayInfoBean>> resultBean) {
                LoadingDialog.dismiss();
                ThirdPayInfoBean<WeChatPayInfoBean> bean = resultBean.getData();
                if (bean != null && bean.getPayInfo() != null) {
                    String appId = ThirdPartyConfig.getAppConfig().getWeChatAppId();
                    // Only starts the WeChat payment; its result arrives later as a Message that
                    // must be passed to handlePayResponse.
                    PaySdkLauncher.launchWeChat(activity, bean.getPayInfo(), appId);
                } else {
                    ToastUtil.show(activity, "");
                    onPayFailed();
                }
            }
        });
    }

    /****************************************************************
     * 易宝
     ****************************************************************/
    public void payWithYiBao() {
        LoadingDialog.show5(activity, R.string.acquire);
        PayApi.getYbAliPayInfo(orderNo, new ResultCallback<ThirdPayInfoBean<YbAliPayBean>>() {
            @Override
            public void onError(String code, String msg, Object extra) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, msg);
                onPayFailed();
            }

            @Override
            public void onSuccess(ResultBean<ThirdPayInfoBean<YbAliPayBean>> resultBean) {
                LoadingDialog.dismiss();
                ThirdPayInfoBean<YbAliPayBean> bean = resultBean.getData();
                if (bean != null && bean.getPayInfo() != null) {
                    // Opens the QR page with getPrePayTn from the pay info and ends this flow; no
                    // status check or success callback is triggered from here.
                    PayNavigator.INSTANCE.openAlipayQrcode(activity, bean.getPayInfo().getPrePayTn());
                } else {
                    ToastUtil.show(activity, "");
                    onPayFailed();
                }
            }
        });
    }

    /****************************************************************
     * H5
     ****************************************************************/
    public void payWithWebPage() {
        // No loading dialog and no request: the order number is handed to the pay page, and
        // neither outcome hook is called here.
        PayNavigator.INSTANCE.openPayPage(activity, orderNo);
    }

    /**
     * 处理支付回调
     */
    public void handlePayResponse(Message message) {
        // Each branch casts message.obj to the type for its what value, so a message with one of
        // these codes must carry that type; messages with other codes are ignored.
        if (message.what == 660033) {
            BaseResp resp = (BaseResp) message.obj;
            // ERR_OK leads to confirmPay through recheckPayStatus; any other code shows errStr as
            // a toast and reports failure.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                recheckPayStatus();
            } else {
                ToastUtil.show(activity, resp.errStr);
                onPayFailed();
            }
        }

        if (message.what == 660225) {
            WXLaunchMiniProgram.Resp resp = (WXLaunchMiniProgram.Resp) message.obj;
            if (!TextUtils.isEmpty(resp.extMsg) && "".equals(resp.extMsg)) {
                recheckPayStatus();
            } else {
                ToastUtil.show(activity, "");
                onPayFailed();
            }
        }
    }

    /**
     * With isFinalCheck false, any successful response counts as success. With true, the returned
     * value is compared with the PayStatus codes. NOT_PAY, CLOSED and PAY_ERROR each go to onFail
     * with that status's description, and a null or empty value goes to onFail with NULL_RESULT's
     * description. Any other value counts as success. For example, a value equal to
     * PayStatus.CLOSED.getCode() reports CLOSED's description and never reaches onPaySucceeded. A
     * request error reports onPayFailed in both modes.
     */
    public void checkPayStatus(final boolean isFinalCheck) {
        LoadingDialog.show5(activity, R.string.verify);
        PayApi.confirmPay(orderNo, new ResultCallback<ReturnString>() {
            @Override
            public void onError(String code, String msg, Object extra) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, msg);
                onPayFailed();
            }

            @Override
            public void onSuccess(ResultBean<ReturnString> resultBean) {
                LoadingDialog.dismiss();
                if (!isFinalCheck) {
                    onPaySucceeded();
                    return;
                }
                ReturnString returnString = resultBean.getData();
                if (returnString != null && !TextUtils.isEmpty(returnString.getValue())) {
                    if (returnString.getValue().equals(PayStatus.NOT_PAY.getCode())) {
                        onFail("", PayStatus.NOT_PAY.getDescription());
                    } else if (returnString.getValue().equals(PayStatus.CLOSED.getCode())) {
                        onFail("", PayStatus.CLOSED.getDescription());
                    } else if (returnString.getValue().equals(PayStatus.PAY_ERROR.getCode())) {
                        onFail("", PayStatus.PAY_ERROR.getDescription());
                    } else {
                        onPaySucceeded();
                    }
                } else {
                    onFail("", PayStatus.NULL_RESULT.getDescription());
                }
            }
        });
    }

    /**
     * Empty hook called on every success path; public, unlike onPayFailed.
     */
    public void onPaySucceeded() {
    }

    /**
     * Empty hook called on every failure path except the ones checkPayStatus routes through
     * onFail.
     */
    protected void onPayFailed() {
    }
}
