/*
 * Fills the SysParamBean that RequestBuilder puts in the sys slot of every request. It holds the
 * method name, app type and version, a timestamp in seconds, the charset, device details and the
 * safe-access debug flag, plus the access token and session key when they are available.
 */
package app.network.crypto;

import android.os.Build;

import app.network.config2.NetworkConstants;
import app.startup.AppFlavor;
import app.startup.AppVersion;
import app.util2.DeviceIds;

import com.soltatro.framework.cache.DebugCache;
import com.soltatro.framework.cache.LoginCache;
import com.soltatro.framework.cache.SystemCache;
import com.soltatro.framework.network.bean.common.SessionBean;
import com.soltatro.framework.network.bean.common.SysParamBean;
import com.soltatro.library.base.BaseApplication;

/**
 * 系统参数工厂类
 * <p>负责构建 HTTP 请求的系统级参数</p>
 *
 */
class SysParamFactory {

    /**
     * 创建完整的系统请求参数
     *
     * @param method 接口方法名
     * @return 系统参数对象
     */
    static SysParamBean createSysParam(String method) {
        SysParamBean param = new SysParamBean();

        // 应用信息
        param.setAppType(AppFlavor.getAppType());
        param.setMethod(method);
        param.setAppVerCode(AppVersion.getVersionCode());
        param.setAppVerName(AppVersion.getVersionName());
        // Seconds, not milliseconds: for example, 12345678 ms becomes 12345.
        param.setTimestamp(System.currentTimeMillis() / 1000L);
        param.setCharset(NetworkConstants.CHARSET);

        // 设备信息
        param.setBrand(Build.BRAND);
        param.setModel(Build.MODEL);
        param.setSystemName(Build.MANUFACTURER);
        param.setSystemVersion(Build.VERSION.RELEASE);
        param.setDeviceId(DeviceIds.getDeviceId(BaseApplication.getInstance()));

        // 安全访问调试开关
        param.setSafeAccessDebug(DebugCache.getInstance().isDeveloper()
                && DebugCache.getInstance().isSafeAccessDebug());

        // 登录令牌
        if (LoginCache.getInstance().isLoggedIn()) {
            // Set only when logged in; otherwise the token field stays unset.
            param.setAccessToken(LoginCache.getInstance().getAccessToken().getAccessToken());
        }

        // 会话密钥
        SessionBean session = SystemCache.getInstance().getSession();
        // With no session yet, sessionKey stays unset rather than failing, so plain requests can
        // be built before a session exists.
        if (session != null) {
            param.setSessionKey(session.getSessionKey());
        }

        return param;
    }
}
