/*
 * Adapts the UMeng authorization callback into a single success hook for WeChat login. When WeChat
 * authorization completes, it copies the returned map into a ThirdAuthPo tagged with third type 1
 * and the configured WeChat app id, then passes it to onAuthSuccess. Completions from any other
 * platform are ignored. Errors and cancellations only show a toast and never reach the subclass.
 */
package com.soltatro.library.login.auth;

import com.soltatro.framework.network.bean.user.po.ThirdAuthPo;
import com.ruking.frame.library.view.ToastUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.startup.ThirdPartyConfig;
import app.util2.DateTimeUtil;
import com.soltatro.library.base.BaseApplication;

import java.util.Map;

public abstract class ThirdAuthListener implements UMAuthListener {
    @Override
    public void onStart(SHARE_MEDIA platform) { }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        // Only WEIXIN results are handled; for other platforms no ThirdAuthPo is built and
        // onAuthSuccess is never called.
        if (platform == SHARE_MEDIA.WEIXIN) {
            ThirdAuthPo po = new ThirdAuthPo();
            po.setThirdType(1);
            po.setAppId(ThirdPartyConfig.getAppConfig().getWeChatAppId());
            // Map.get returns null for a key the SDK did not supply, so such fields stay null in
            // the po rather than failing here.
            po.setOpenId(data.get("openid"));
            po.setUnionId(data.get("unionid"));
            po.setThirdAccessToken(data.get("access_token"));
            String expirationDate = data.get("expiration");
            // The raw "expiration" string is converted by DateTimeUtil before it is stored, so the
            // po holds the formatted date-time instead of the SDK's value.
            po.setThirdTokenExpireTime(DateTimeUtil.formatTimestampDateTime(expirationDate));
            po.setNickname(data.get("name"));
            po.setAvatarUrl(data.get("iconurl"));
            onAuthSuccess(po);
        }
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        ToastUtil.show(BaseApplication.getInstance().getAppCompatDelegate(), "");
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
        ToastUtil.show(BaseApplication.getInstance().getAppCompatDelegate(), "");
    }

    protected abstract void onAuthSuccess(ThirdAuthPo dto);
}
