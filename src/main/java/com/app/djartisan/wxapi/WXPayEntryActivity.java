/*
 * Handles the intent WeChat sends back after a payment. The WeChat API is created with the
 * configured app id and passes each incoming intent to onResp. A pay response is posted on the
 * default EventBus for the paying page. The activity then closes whatever the response was.
 */
package com.app.djartisan.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.startup.ThirdPartyConfig;
import app.util2.EventFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat opens this page with the result of a payment that PaySdkLauncher started. The result is
 * posted as message 660033 (obj: the BaseResp) for the paying page, and this page closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app id must match the one the payment was started with, or handleIntent can't read
        // the result.
        api = WXAPIFactory.createWXAPI(this, ThirdPartyConfig.getAppConfig().getWeChatAppId());
        // The SDK reads the intent and calls onReq or onResp of this handler.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is stored, so getIntent returns the latest WeChat call and not the first
        // one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses are forwarded; other response types only close the page.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(EventFactory.create(660033, resp));
        }
        // The page has no view of its own, so it always closes, even when nothing was posted.
        finish();
    }
}
