/*
 * Opens external payment pages and WeChat mini-program pages from an Activity. The Alipay entry
 * starts a VIEW intent on an alipays URI that carries the QR code. Every other entry goes through
 * launchMiniProgram, which sends a WeChat launch request for the mini program configured for a
 * given app flavor. That request opens the given page path, or the home page when the path is
 * null.
 */
package com.soltatro.framework.component

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.network.config2.ServerUrls
import app.startup.AppFlavor
import app.startup.ThirdPartyConfig
import app.util2.JsonUtils
import com.soltatro.framework.network.bean.config.CmdBean
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.net.URLEncoder

/*
 * Description  : 支付页面导航
 */
object PayNavigator {

    /**
     * 支付宝支付界面
     */
    fun openAlipayQrcode(activity: Activity, qrCode: String?) {
        val url = "alipays://platformapi/startapp?saId=10000007&qrcode=$qrCode"
        activity.startActivity(Intent().apply {
            action = "android.intent.action.VIEW"
            data = Uri.parse(url)
        });

    }

    /**
     * 打开小程序首页
     */
    fun openMiniProgram(activity: Activity) {
        launchMiniProgram(activity, null, AppFlavor.getFlavor());
    }

    /**
     * 打开小程序，path 为空时打开首页
     */
    fun launchMiniProgram(activity: Activity, path: String?, appFlavor: Int) {
        // The WeChat app id comes from the app config, while the mini-program id depends on
        // appFlavor, so a caller can target another flavor's mini program; miniprogramType follows
        // the server environment type.
        val mWxApi = WXAPIFactory.createWXAPI(activity, ThirdPartyConfig.getAppConfig().getWeChatAppId())
        val req = WXLaunchMiniProgram.Req()
        req.userName = ThirdPartyConfig.getMiniProgramConfig(appFlavor).getMiniProgramId()
        if (null != path) {
            req.path = path
        }
        req.miniprogramType = ServerUrls.getEnvType()
        mWxApi.sendReq(req)

    }

    /**
     * 打开小程序分享落地页
     */
    fun shareLand(activity: Activity, cmdBean: CmdBean?) {
        if (null == cmdBean) {
            //打开小程序
            openMiniProgram(activity);
        } else {
            // The command bean is serialized and URL-encoded so its JSON fits in a single cmdData
            // query parameter.
            val jsonStr = URLEncoder.encode(
                    JsonUtils.toJson(cmdBean),
                    "UTF-8");
            launchMiniProgram(activity, "pages/webView/shareLandPage?cmdData=$jsonStr", AppFlavor.getFlavor());
        }
    }

    /**
     * 打开指定小程序的分享落地页
     */
    fun shareLandWithType(activity: Activity, cmdBean: CmdBean?, appFlavor: Int) {
        // Unlike shareLand, the landing page opens in the mini program of the given flavor; a null
        // bean still opens the running flavor's home page.
        if (null == cmdBean) {
            //打开小程序
            openMiniProgram(activity);
        } else {
            val jsonStr = URLEncoder.encode(
                    JsonUtils.toJson(cmdBean),
                    "UTF-8");
            launchMiniProgram(activity, "pages/webView/shareLandPage?cmdData=$jsonStr", appFlavor);
        }
    }

    /**
     * 支付界面
     * @param payOrderNo    支付单号
     */
    fun openPayPage(activity: Activity, payOrderNo: String?) {
        // Always targets flavor 1's mini program, whatever flavor is running; openClassPage does
        // the same.
        launchMiniProgram(activity, "/pages/order/pay/pay?payOrderNo=" + payOrderNo + "&activePayType=YOP_TENPAY", 1)
    }

    /**
     * 小程序课堂页面
     */
    fun openClassPage(activity: Activity) {
        launchMiniProgram(activity, "pages/index/class", 1)
    }
}
