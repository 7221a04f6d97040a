/*
 * Guards call, camera, storage and update actions behind an in-app consent dialog, remembering the
 * answers in SettingsCache flags. For most request methods the checks run in this order: the
 * system permission check, then a stored refusal, which shows a toast and stops, then a stored
 * grant, which runs the listener. Only after those does ConfirmDialog appear. Confirming stores
 * the grant and runs the listener; cancelling stores the refusal. Nothing in this object clears a
 * refusal, so after one cancel every later request of that kind only shows the toast.
 */
package app.util2

import android.app.Activity
import android.view.View
import app.analytics.track.AppConstants
import com.app.djartisan.dialog3.ConfirmDialog
import app.startup.AppFlavor
import com.soltatro.framework.cache.SettingsCache
import com.ruking.frame.library.view.ToastUtil

object PermissionGuard {

    /**
     * Chosen once when the object is first used; an app type of 2 selects the first label, any
     * other value the second.
     */
    private val callLabel: String =
        if (AppFlavor.getAppType() == 2) "示例师傅" else "示例"

    /**
     * Storing the refusal makes later requestCallPermission calls stop at the toast instead of
     * asking again.
     */
    private fun rejectCallPermission(view: View) {
        SettingsCache.getInstance().setRefuseCallPermissions()
    }

    private fun grantCallPermission(clickListener: View.OnClickListener, view: View) {
        SettingsCache.getInstance().setCallPermissions()
        // The listener receives a null view here and on every other path, so listeners must not
        // use their view argument.
        clickListener.onClick(null)
    }

    private fun rejectCameraPermission(view: View) {
        SettingsCache.getInstance().setRefusePicPermissions()
    }

    /**
     * Stores the camera grant, which requestStoragePermission also accepts.
     */
    private fun grantCameraPermission(clickListener: View.OnClickListener, view: View) {
        SettingsCache.getInstance().setPicPermissions()
        clickListener.onClick(null)
    }

    private fun rejectStoragePermission(view: View) {
        SettingsCache.getInstance().setRefuseWritePermissions()
    }

    private fun grantStoragePermission(clickListener: View.OnClickListener, view: View) {
        SettingsCache.getInstance().setWritePermissions()
        clickListener.onClick(null)
    }

    /**
     * Only flags not already granted are marked refused. A write grant from an earlier storage
     * dialog therefore survives a cancel here.
     */
    private fun rejectUpdatePermissions(view: View) {
        if (!SettingsCache.getInstance().hasWritePermissions()) {
            SettingsCache.getInstance().setRefuseWritePermissions()
        }
        if (!SettingsCache.getInstance().hasInstallPermissions()) {
            SettingsCache.getInstance().setRefuseInstallPermissions()
        }
    }

    private fun grantUpdatePermissions(clickListener: View.OnClickListener, view: View) {
        // Setting both flags lets the next requestUpdatePermission run the listener straight away.
        SettingsCache.getInstance().setWritePermissions()
        SettingsCache.getInstance().setInstallPermissions()
        clickListener.onClick(null)
    }

    fun requestCallPermission(activity: Activity, clickListener: View.OnClickListener) {
        // When lacksAnyPermissionArray reports nothing missing, the listener runs and the stored
        // in-app choices are not consulted.
        if (!PermissionUtil2.lacksAnyPermissionArray(activity, AppConstants.CALL_PERMISSIONS)) {
            clickListener.onClick(null)
            return
        }
        // Refusal is checked before grant, so if both flags are set the refusal wins.
        if (SettingsCache.getInstance().hasRefuseCallPermissions()) {
            ToastUtil.show(activity, "您已拒绝了拨打电话权限")
            return
        }
        if (SettingsCache.getInstance().hasCallPermissions()) {
            clickListener.onClick(null)
            return
        }
        ConfirmDialog(activity).setTitle("提示").setMessage("是否允许“$callLabel”拨打电话？\n用于联系客服或者工匠等功能")
            .setCancelText("禁止").setConfirmText("允许").setCancelTextColor("#666666").setConfirmTextColor("#3388ff")
            .setCancelListener { view -> rejectCallPermission(view) }
            .setConfirmListener { view -> grantCallPermission(clickListener, view) }.show()
    }

    fun requestCameraPermission(activity: Activity, clickListener: View.OnClickListener) {
        // Same flow as calls, using the camera/storage permission set and the pic flags.
        if (!PermissionUtil2.lacksAnyPermissionArray(activity, AppConstants.CAMERA_STORAGE_PERMISSIONS)) {
            clickListener.onClick(null)
            return
        }
        if (SettingsCache.getInstance().hasRefusePicPermissions()) {
            ToastUtil.show(activity, "您已拒绝了拍摄、录制和存储权限")
            return
        }
        if (SettingsCache.getInstance().hasPicPermissions()) {
            clickListener.onClick(null)
            return
        }
        ConfirmDialog(activity).setTitle("提示")
            .setMessage("是否允许“$callLabel”拍摄照片、录制视频以及访问您设备上照片和媒体内容？\n用于上传头像、拍摄凭证等功能")
            .setCancelText("禁止").setConfirmText("允许").setCancelTextColor("#666666").setConfirmTextColor("#3388ff")
            .setCancelListener { view -> rejectCameraPermission(view) }
            .setConfirmListener { view -> grantCameraPermission(clickListener, view) }.show()
    }

    fun requestStoragePermission(activity: Activity, clickListener: View.OnClickListener) {
        if (!PermissionUtil2.lacksAnyPermissionArray(activity, AppConstants.STORAGE_PERMISSIONS)) {
            clickListener.onClick(null)
            return
        }
        // Only the write refusal blocks this request; a stored camera refusal does not.
        if (SettingsCache.getInstance().hasRefuseWritePermissions()) {
            ToastUtil.show(activity, "您已拒绝了存储权限")
            return
        }
        // A stored camera grant also satisfies storage, since the camera dialog asks for media
        // access as well.
        if (SettingsCache.getInstance().hasPicPermissions()) {
            clickListener.onClick(null)
            return
        }
        if (SettingsCache.getInstance().hasWritePermissions()) {
            clickListener.onClick(null)
            return
        }
        ConfirmDialog(activity).setTitle("提示")
            .setMessage("是否允许“$callLabel”访问您设备上的照片和媒体内容？\n用于上传头像、拍摄凭证等功能")
            .setCancelText("禁止").setConfirmText("允许").setCancelTextColor("#666666").setConfirmTextColor("#3388ff")
            .setCancelListener { view -> rejectStoragePermission(view) }
            .setConfirmListener { view -> grantStoragePermission(clickListener, view) }.show()
    }

    /**
     * Unlike the other requests, this one makes no system permission check and decides from the
     * stored flags alone; either refusal blocks it.
     */
    fun requestUpdatePermission(activity: Activity, clickListener: View.OnClickListener) {
        if (SettingsCache.getInstance().hasRefuseWritePermissions()) {
            ToastUtil.show(activity, "您已拒绝了存储权限")
            return
        }
        if (SettingsCache.getInstance().hasRefuseInstallPermissions()) {
            ToastUtil.show(activity, "您已拒绝了安装应用权限")
            return
        }
        // Both grants are required. With only one stored, the dialog appears again and confirming
        // stores both.
        if (SettingsCache.getInstance().hasWritePermissions()
            && SettingsCache.getInstance().hasInstallPermissions()) {
            clickListener.onClick(null)
            return
        }
        ConfirmDialog(activity).setTitle("提示")
            .setMessage("是否允许“$callLabel”访问您设备上的照片、媒体内容和安装应用权限？\n用于下载和更新应用")
            .setCancelText("禁止").setConfirmText("允许").setCancelTextColor("#666666").setConfirmTextColor("#3388ff")
            .setCancelListener { view -> rejectUpdatePermissions(view) }
            .setConfirmListener { view -> grantUpdatePermissions(clickListener, view) }.show()
    }
}
