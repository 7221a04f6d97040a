/*
 * Starts device location through a TencentLocationController once permissions allow it, and hands
 * results to a subclass. The constructor does the whole flow. If both permissions are held, it
 * starts the controller at once. If they are missing and the cached settings flag is unset, it
 * shows a dialog whose buttons either decline or ask the system for permission. Otherwise it
 * reports failure. Fixes come back through onLocationResult, which caches them and then calls
 * onLocation, and stop ends the updates.
 */
package app.location.map;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import com.soltatro.framework.cache.LocationCache;
import com.soltatro.framework.cache.SettingsCache;
import com.soltatro.framework.component.ErrorReportManager;
import com.soltatro.framework.message.bean.MapLocationBean;

import app.dialog.LocationDialog;
import app.location.source.LocationController;
import app.location.source.TencentLocationController;
import app.util2.EventFactory;
import app.util2.PermissionUtil2;
import app.util2.Throttle;

import com.tbruyelle.rxpermissions2.RxPermissions;

import org.jetbrains.annotations.NotNull;

import org.greenrobot.eventbus.EventBus;

public abstract class LocationHelper {

    /**
     * Checked and requested as a pair, both here and by LocationPermissionHelper.
     */
    public static final String[] PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /**
     * Each code is reported through ErrorReportManager together with the message constant just
     * below it.
     */
    public static final int NO_PERMISSION_CODE = 10001;
    public static final String NO_PERMISSION_MESSAGE = "无定位权限";
    public static final int DISABLED_CODE = 10002;
    public static final String DISABLED_MESSAGE = "暂不开启";
    public static final int REFUSED_CODE = 10003;
    public static final String REFUSED_MESSAGE = "拒绝开启定位权限";

    /**
     * Stays null only when the constructor got a null context; stop then does nothing.
     */
    private LocationController controller;

    @SuppressLint("CheckResult")
    public LocationHelper(Context context) {
        // One fresh fix: singleFreshLocate is true, so the controller never reads the 2000
        // interval.
        this(context, true, 2000);
    }

    @SuppressLint("CheckResult")
    public LocationHelper(Context context, int intervalMs) {
        // Periodic updates, one every intervalMs milliseconds.
        this(context, false, intervalMs);
    }

    @SuppressLint("CheckResult")
    private LocationHelper(Context context, boolean singleFreshLocate, int intervalMs) {
        // With a null context there is no controller and neither onLocation nor onFailure is ever
        // called.
        if (context == null) {
            return;
        }
        controller = new TencentLocationController(this, intervalMs, singleFreshLocate);
        // 检查是否已经有权限
        if (PermissionUtil2.lacksAnyPermissionArray(context, PERMISSIONS)) {
            // 检查用户是否允许开启权限
            if (!SettingsCache.getInstance().hasLocationPermission()) {
                // 提示用户开启权限
                LocationDialog.show((Activity) context, view -> {
                    // Decline path: it flips the cached flag, calls onFailure, reports
                    // DISABLED_CODE and posts an event built from a fixed id.
                    LocationDialog.dismiss();
                    SettingsCache.getInstance().toggleLocationPermission();
                    onFailure();
                    ErrorReportManager.reportWithCode(DISABLED_CODE, DISABLED_MESSAGE);
                    EventBus.getDefault().post(EventFactory.create(660224));
                }, view -> {
                    // The throttle keeps repeat taps from starting more than one permission
                    // request.
                    if (!Throttle.tryAcquire())
                        return;
                    LocationDialog.dismiss();
                    // Both buttons flip the flag. Once it is set, a later helper that still lacks
                    // permissions skips the dialog and fails at once with NO_PERMISSION_CODE.
                    SettingsCache.getInstance().toggleLocationPermission();
                    // 请求权限，成功后启动定位
                    new RxPermissions((Activity) context)
                            .request(PERMISSIONS)
                            .subscribe(granted -> {
                                if (granted) {
                                    // The controller starts only after the user grants permission;
                                    // refusal reports REFUSED_CODE instead.
                                    controller.start();
                                } else {
                                    // 拒绝了权限
                                    onFailure();
                                    ErrorReportManager.reportWithCode(REFUSED_CODE, REFUSED_MESSAGE);
                                }
                            });
                });
                // Returns here so nothing starts before the user answers; start or failure then
                // comes from the dialog callbacks.
                return;
            }
            // 没有定位权限
            onFailure();
            // Reached when permissions are missing but the cached flag is already set, so no
            // dialog is shown.
            ErrorReportManager.reportWithCode(NO_PERMISSION_CODE, NO_PERMISSION_MESSAGE);
            return;
        }
        // 已经有权限，可以直接开始定位
        controller.start();
    }

    public abstract void onLocation(@NotNull MapLocationBean bean);

    /**
     * Does nothing by default. It is called from the constructor's permission paths and on every
     * failed fix in the controller, so in periodic mode it can run many times.
     */
    public void onFailure() {

    }

    /**
     * The fix is cached before onLocation runs, so code in onLocation that reads LocationCache
     * sees this fix.
     */
    public void onLocationResult(@NotNull MapLocationBean bean) {
        // 记录位置到缓存
        LocationCache.getInstance().setLocation(bean);
        onLocation(bean);
    }

    public void stop() {
        if (controller != null) {
            controller.stop();
        }
    }
}
