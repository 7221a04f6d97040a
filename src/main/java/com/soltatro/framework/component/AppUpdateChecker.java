/*
 * checkAppUpdate builds one ResultCallback and passes it to one of four VersionApi variants,
 * chosen by AppFlavor.getAppType. The callback then toasts, stays quiet, or shows the update
 * dialog whose positive button leads to openMarket. The automatic flag is captured by the callback
 * and decides whether the up-to-date and error outcomes are shown.
 */
package com.soltatro.framework.component;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.ruking.frame.library.view.ToastUtil;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.version.UpdateVersionBean;

import app.network.callback.ResultCallback;
import app.startup.AppFlavor;

/**
 * Asks the server of this app's kind whether a newer version is out. When it names one, offers to
 * open the app's page in the market; when none is out, a check the user asked for says so (an
 * automatic check stays quiet).
 */
public class AppUpdateChecker {

    private AppUpdateChecker() {
    }

    /**
     * @param automatic true for the check at start-up: quiet when the app is up to date or the
     *                  check fails
     */
    public static void checkAppUpdate(Activity activity, boolean automatic) {
        ResultCallback<UpdateVersionBean> callback = new ResultCallback<UpdateVersionBean>() {
            @Override
            public void onSuccess(ResultBean<UpdateVersionBean> resultBean) {
                // The answer can arrive after the screen has closed, and a dialog cannot be shown
                // on a finishing or destroyed activity, so nothing is shown then.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                // Null data is read as no newer version: automatic=false gives the up-to-date
                // toast, and automatic=true gives nothing.
                if (resultBean.getData() == null) {
                    if (!automatic) {
                        ToastUtil.show(activity, "当前已是最新版本");
                    }
                    return;
                }
                new AlertDialog.Builder(activity)
                        .setTitle("发现新版本")
                        .setMessage("有新版本可用，是否前往更新？")
                        .setPositiveButton("去更新", (dialog, which) -> openMarket(activity))
                        .setNegativeButton("以后再说", null)
                        .show();
            }

            @Override
            public void onError(String code, String msg, Object data) {
                // Errors reach the user only on a user-started check, which shows the server's msg
                // as given.
                if (!automatic && !activity.isFinishing()) {
                    ToastUtil.show(activity, msg);
                }
            }
        };
        // Any type other than 2, 3 or 4 falls to the default VersionApi, so every flavor still
        // gets a check.
        switch (AppFlavor.getAppType()) {
            case 2:
                app.network.version2.VersionApi.checkUpdateVersion(callback);
                break;
            case 3:
                app.network.api.adminversion.AdminVersionApi.checkUpdateVersion(callback);
                break;
            case 4:
                app.network.api.version.VersionApi.checkUpdateVersion(callback);
                break;
            default:
                app.network.version.VersionApi.checkUpdateVersion(callback);
                break;
        }
    }

    private static void openMarket(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.show(activity, "未找到应用市场");
        }
    }
}
