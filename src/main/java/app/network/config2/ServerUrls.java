/*
 * Chooses server endpoints at runtime. When DebugCache reports developer mode, the API address,
 * web address and env type come from DebugCache; otherwise they come from NetworkConstants.
 */
package app.network.config2;

import com.soltatro.framework.cache.DebugCache;

public final class ServerUrls {

    /**
     * 获取基础 API 地址
     * <p>调试模式下从 DebugCache 获取自定义地址，否则使用正式环境地址</p>
     *
     * @return API 基础 URL
     */
    public static String getApiUrl() {
        if (DebugCache.getInstance().isDeveloper()) {
            return DebugCache.getInstance().getBaseUrl();
        }
        return NetworkConstants.API_BASE_URL;
    }

    /**
     * 获取环境模式
     * <p>0-调试模式，1-正式模式</p>
     *
     * @return 环境模式值
     */
    public static int getUrlMode() {
        // This is keyed on isDebugMode, not isDeveloper like the other methods, so the two flags
        // can disagree: debug mode gives 0 and anything else gives 1.
        return DebugCache.getInstance().isDebugMode() ? 0 : 1;
    }

    /**
     * 获取 Web 基础 URL
     * <p>调试模式下从 DebugCache 获取自定义地址，否则使用正式环境地址</p>
     *
     * @return Web 基础 URL
     */
    public static String getWebUrl() {
        if (DebugCache.getInstance().isDeveloper()) {
            return DebugCache.getInstance().getMBaseUrl();
        }
        return NetworkConstants.WEB_BASE_URL;
    }

    /**
     * 获取小程序环境类型
     * <p>调试模式下从 DebugCache 获取，否则为 0</p>
     *
     * @return 小程序类型值
     */
    public static int getEnvType() {
        if (DebugCache.getInstance().isDeveloper()) {
            return DebugCache.getInstance().getMiniProgramType();
        }
        // Outside developer mode the env type is MODE_0, i.e. 0.
        return NetworkConstants.MODE_0;
    }
}
