/*
 * Tells whether runtime permissions are missing by checking each one with
 * ContextCompat.checkSelfPermission and stopping at the first denial. lacksRequiredPermissions
 * applies this to the location permission array from LocationHelper, and checkPermissions is its
 * negation for any array.
 */
package app.util2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import app.location.map.LocationHelper;

import java.util.List;

/**
 * 权限类
 */
public class PermissionUtil2 {

    /**
     * 缺少必要权限(定位权限)
     */
    public static boolean lacksRequiredPermissions(Context context) {
        // True as soon as one entry of LocationHelper.PERMISSIONS is denied.
        return lacksAnyPermissionArray(context, LocationHelper.PERMISSIONS);
    }

    /**
     * 权限是否被拒绝
     */
    private static boolean isPermissionDenied(Context context, String permission) {
        int result = ContextCompat.checkSelfPermission(context, permission);
        // Every result other than PERMISSION_DENIED counts as held.
        return result == PackageManager.PERMISSION_DENIED;
    }

    /**
     * 不满足权限集合中的任意一个时采用
     */
    public static boolean lacksAnyPermissionList(Context context, List<String> requiredPermissionList) {
        // Returns true at the first denied permission; an empty list returns false.
        for (String permission : requiredPermissionList) {
            if (isPermissionDenied(context, permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 不满足权限集合中的任意一个时采用
     */
    public static boolean lacksAnyPermissionArray(Context context, String[] requiredPermissionArray) {
        for (String permission : requiredPermissionArray) {
            if (isPermissionDenied(context, permission)) {
                return true;
            }
        }
        return false;
    }

    public static boolean checkPermissions(Context context, String[] permissions) {
        // An empty array makes this true, since nothing is lacking.
        return !lacksAnyPermissionArray(context, permissions);
    }
}
