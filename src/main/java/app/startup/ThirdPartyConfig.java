/*
 * Supplies per-flavor WeChat and QQ share keys and a mini-program id, and initialises Umeng
 * analytics. initUmeng reads the Umeng app key and channel from manifest meta-data, then runs
 * these steps in order: pre-initialise, report the privacy grant, initialise, and set manual page
 * tracking. The share platforms are configured afterwards, even when the meta-data lookup fails.
 */
package app.startup;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import com.soltatro.library.base.BaseApplication;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

/**
 * 第三方配置
 *
 * @description 友盟及分享平台配置
 */
public class ThirdPartyConfig {

    @NonNull
    public static AppKeys getAppConfig() {
        // Flavors 1 to 4 each have a case; any other value, such as 0 or 5, falls through to the
        // default keys.
        switch (AppFlavor.getFlavor()) {
            case 1:
                return new AppKeys("YOUR_WECHAT_APP_ID_1", "YOUR_WECHAT_APP_SECRET_1", "YOUR_QQ_APP_ID_1", "YOUR_QQ_APP_KEY_1");
            case 2:
                return new AppKeys("YOUR_WECHAT_APP_ID_2", "YOUR_WECHAT_APP_SECRET_2", "YOUR_QQ_APP_ID_2", "YOUR_QQ_APP_KEY_2");
            case 3:
                return new AppKeys("YOUR_WECHAT_APP_ID_3", "YOUR_WECHAT_APP_SECRET_3", "YOUR_QQ_APP_ID_3", "YOUR_QQ_APP_KEY_3");
            case 4:
                return new AppKeys("YOUR_WECHAT_APP_ID_3", "YOUR_WECHAT_APP_SECRET_3", "YOUR_QQ_APP_ID_4", "YOUR_QQ_APP_KEY_4");
            default:
                return new AppKeys("YOUR_WECHAT_APP_ID_4", "YOUR_WECHAT_APP_SECRET_4", "YOUR_QQ_APP_ID_5", "YOUR_QQ_APP_KEY_5");


        }
    }

    public static class MiniProgramInfo {
        private final String miniProgramId;
        public MiniProgramInfo(String miniProgramId){
            this.miniProgramId = miniProgramId;
        }

        public String getMiniProgramId() {
            return miniProgramId;
        }
    }

    /**
     * Only liveId 2 gets the first id; every other value, including 0 and negatives, gets the
     * second.
     */
    public static MiniProgramInfo getMiniProgramConfig(int liveId) {
        if (liveId == 2) {
            return new MiniProgramInfo("YOUR_MINI_PROGRAM_ID_1");
        }
        return new MiniProgramInfo("YOUR_MINI_PROGRAM_ID_2");
    }


    public static void initUmeng(@NonNull Context context) {
        AppKeys appKeys = getAppConfig();
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Both values come from manifest meta-data entries named UMENG_APPKEY and
            // UMENG_CHANNEL.
            String appKey = appInfo.metaData.getString("UMENG_APPKEY");
            String channel = appInfo.metaData.getString("UMENG_CHANNEL");
            // preInit comes first, and init is only called after the privacy grant has been
            // reported as accepted.
            UMConfigure.preInit(context, appKey, channel);
            /*
             * 告知SDK隐私协议授权结果
             */
            UMConfigure.submitPolicyGrantResult(context, true);
            /*
             * 此方法一定要在隐私合规接口执行后调用
             */
            UMConfigure.init(context, appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, "");
            // 选用LEGACY_MANUAL场景采集页面时长数据
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package skips all Umeng setup but not the share configuration below.
            e.printStackTrace();
        }

        PlatformConfig.setWeixin(appKeys.getWeChatAppId(), appKeys.getWeChatAppSecret());
        PlatformConfig.setQQZone(appKeys.getQqAppId(), appKeys.getQqAppKey());
        // The file provider authority is the package name followed by .fileprovider, so it must
        // match the authority declared for that provider.
        PlatformConfig.setWXFileProvider(BaseApplication.getInstance().getPackageName() + ".fileprovider");
    }


    /**
     * Has no setters, so its values come only from the four-argument constructor; the no-argument
     * constructor leaves all four fields null.
     */
    public static class AppKeys {
        // 微信
        private String weChatAppId;
        private String weChatAppSecret;

        // qq
        private String qqAppId;
        private String qqAppKey;

        public AppKeys() {

        }

        public String getQqAppId() {
            return qqAppId;
        }

        public String getQqAppKey() {
            return qqAppKey;
        }

        public String getWeChatAppId() {
            return weChatAppId;
        }

        public String getWeChatAppSecret() {
            return weChatAppSecret;
        }

        public AppKeys(String weChatAppId, String weChatAppSecret, String qqAppId, String qqAppKey) {
            this.weChatAppId = weChatAppId;
            this.weChatAppSecret = weChatAppSecret;
            this.qqAppId = qqAppId;
            this.qqAppKey = qqAppKey;
        }
    }

}
