/*
 * Runs an action once location permissions are available: at once if both are held, or after the
 * system request if the user grants them. On refusal it shows a dialog whose button opens the
 * app's settings, and the action is not run.
 */
package app.location.map;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;

import com.app.djartisan.dialog3.ConfirmDialog;
import app.util2.PermissionUtil;
import app.util2.PermissionUtil2;

import com.tbruyelle.rxpermissions2.RxPermissions;

public class LocationPermissionHelper {

    @SuppressLint("CheckResult")
    public static void checkLocationPermission(Activity activity, View.OnClickListener listener) {
        // 请求定位权限
        if (!PermissionUtil2.lacksAnyPermissionArray(activity, LocationHelper.PERMISSIONS)) {
            // The listener is always called with a null view, so it must not use its argument.
            listener.onClick(null);
        } else {
            new RxPermissions(activity)
                    .request(LocationHelper.PERMISSIONS)
                    .subscribe(granted -> {
                        if (granted) {
                            listener.onClick(null);
                        } else {
                            // Refusal path: the listener is never called here, and reaching the
                            // action needs a later call after the user enables permission in
                            // settings.
                            new ConfirmDialog(activity)
                                    .setMessage("请去设置中打开应用的位置权限")
                                    .setButtonTextColor("#ff1a1a")
                                    .setButtonText("去开启")
                                    .setOnButtonClickListener(view -> PermissionUtil.openAppSettings(activity))
                                    .show();
                        }
                    });
        }
    }
}
