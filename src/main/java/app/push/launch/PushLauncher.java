/*
 * Routes incoming push payloads. When a PushHandler has been registered through setHandler, each
 * JPushBean goes to it; otherwise the app's launcher activity is started and the bean is ignored.
 * The handler lives in a single static slot, so the latest setHandler call wins, and passing null
 * brings back the launch fallback.
 */
package app.push.launch;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.soltatro.framework.push.bean.JPushBean;

import java.io.Serializable;

/**
 * 推送消息启动 应用启动类
 */
public class PushLauncher implements Serializable {

    /** 消息处理器 */
    private static PushHandler handler;

    /**
     * 分发处理 推送消息
     */
    public static void dispatch(Context context, final JPushBean bean) {
        if (handler != null) {
            handler.onPush(context, bean);
        } else {
            launchApp(context);
        }
    }

    /**
     * 设置 消息处理器
     */
    public static void setHandler(PushHandler handlerPage) {
        handler = handlerPage;
    }

    public interface PushHandler {
        void onPush(Context context, JPushBean bean);
    }

    /*     唤起应用 主界面     */

    private static void launchApp(Context context) {
        PackageManager pkgManager = context.getPackageManager();
        // The launch intent comes from the manifest entry of this package, so the app opens at its
        // default launcher screen.
        Intent launchIntent = pkgManager.getLaunchIntentForPackage(context.getPackageName());
        context.startActivity(launchIntent);
    }
}
