/*
 * Shows a bottom dialog offering photo, video, file and album choices, checks camera and storage
 * permissions, and opens the matching screen for a result. It then turns the returned Intent into
 * Uri values for a PickResultCallback. createDialog must run before show, and the host must
 * forward its onActivityResult here. isPendingLaunch links the option handlers with the dismiss
 * listener, so closing without choosing reports one null while choosing leaves reporting to the
 * result handlers.
 */
package media.picker

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import app.util2.CollectionUtils
import app.util2.LongUtils
import app.util2.PermissionGuard
import app.util2.PermissionUtil2
import com.soltatro.framework.message.ui.activity.FileBrowserActivity
import com.soltatro.library.databinding.DialogAddFunctionBinding
import com.soltatro.library.ui.thread.activity.AlbumActivity
import com.soltatro.library.ui.thread.activity.CameraActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.photolibrary.bean.ImageAttr
import com.ruking.frame.library.view.ToastUtil
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile
import com.tbruyelle.rxpermissions2.RxPermissions
import java.io.File

/**
 * 媒体选择对话框封装（图片 / 视频 / 文件 / 相册）
 *
 * 调用方在各自 Activity 的 onActivityResult 中委托给 [onActivityResult] 处理结果。
 */
class MediaPickDialog {
    var dialog: Dialog? = null
    /**
     * Set by createDialog and used for every outcome, including the null sent on cancel.
     */
    var callback: PickResultCallback? = null

    /** 用户主动点选项（含权限申请 + 跳转页面）后置 true，dialog dismiss 时不再回调 null */
    var isPendingLaunch = false

    /** 按选项跳转对应页面；前置权限由调用方已通过（需要的话） */
    private fun launchPicker(activity: Activity, selectedOption: Int) {
        // 1 拍照，2 录像，3 文件，4 相册
        when (selectedOption) {
            // Options 1 and 2 open the same camera screen; handleCaptureResult tells video from
            // photo by the result code.
            1, 2 -> CameraActivity.startVideo(activity, RequestCodes.REQUEST_CAMERA)
            3 -> FileBrowserActivity.startForResult(activity, RequestCodes.REQUEST_FILE)
            4 -> AlbumActivity.startWithSelection(activity, null, RequestCodes.REQUEST_CAMERA, RequestCodes.REQUEST_ALBUM)
        }
    }

    @SuppressLint("CheckResult")
    private fun requestPermissionAndLaunch(activity: Activity, selectedOption: Int) {
        // 标记已进入选项流程，关闭对话框时不再回调 null
        isPendingLaunch = true
        // The flag is set before this dismiss so that the dismiss listener sees it and skips the
        // cancel callback.
        dialog?.dismiss()
        val permissions = listOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
        )
        // When both permissions are already held, the picker opens straight away. Otherwise
        // PermissionGuard runs first and the system request follows inside its block.
        if (PermissionUtil2.lacksAnyPermissionList(activity, permissions)) {
            PermissionGuard.requestCameraPermission(activity) {
                // On denial the caller gets onPicked(null) and a toast asks for camera and file
                // access; on grant the chosen screen opens.
                RxPermissions(activity)
                    .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe { granted -> if (granted) launchPicker(activity, selectedOption) else notifyCancel()
                        .also { ToastUtil.show(activity, "请开启拍照和读取文件权限") } }
            }
        } else {
            launchPicker(activity, selectedOption)
        }
    }

    private fun notifyCancel() {
        callback?.onPicked(null)
    }

    /**
     * 创建媒体选择对话框。
     *
     * @param activity 宿主 Activity
     * @param result   选择结果回调
     */
    fun createDialog(activity: Activity, result: PickResultCallback) {
        val binding = DialogAddFunctionBinding.inflate(activity.layoutInflater)
        // Stored before the dialog is built so the listeners below can report through it.
        callback = result

        dialog = RKDialog.Builder(activity)
            .addProfile(
                RKDialogProfile(11380343)
                    .setStrokeWidth(0)
                    .setBackgroundColorRes(android.R.color.transparent)
                    .setRroundCorner(0)
            )
            .setCustomView(binding.root)
            .setBottomDisplay(true)
            .build()

        binding.cancel.setOnClickListener {
            dialog?.dismiss()
        }

        binding.selectPhoto.setOnClickListener { requestPermissionAndLaunch(activity, 1) }
        binding.selectVideo.setOnClickListener { requestPermissionAndLaunch(activity, 2) }
        binding.selectFile.setOnClickListener { requestPermissionAndLaunch(activity, 3) }
        binding.selectAlbum.setOnClickListener { requestPermissionAndLaunch(activity, 4) }

        // After an option is picked, this listener sees the flag set and stays silent. It then
        // clears the flag, so a later dismiss of the same dialog reports a cancel again.
        dialog?.setOnDismissListener {
            // 未进入选项流程就关闭（如点取消）时才回调 null，避免与实际结果回调重复
            if (!isPendingLaunch) notifyCancel()
            isPendingLaunch = false
        }

        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    /** 显示已创建的对话框 */
    fun show() {
        dialog?.show()
    }

    /** 在 Activity.onActivityResult 中调用，自动分发并处理返回的媒体资源。 */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A missing Intent is reported as null for every request code, before any dispatch.
        if (data == null) {
            callback?.onPicked(null)
            return
        }
        // Unknown request codes fall through, and the callback is not invoked for them.
        when (requestCode) {
            RequestCodes.REQUEST_CAMERA -> handleCaptureResult(resultCode, data)
            RequestCodes.REQUEST_ALBUM -> handleImagesResult(resultCode, data)
            RequestCodes.REQUEST_FILE -> handleFileResult(data)
        }
    }

    /** 拍照/录像结果 */
    private fun handleCaptureResult(resultCode: Int, data: Intent?) {
        try {
            // RESULT_VIDEO selects the video extra; any other result code reads the photo extra.
            val filePath = if (resultCode == RequestCodes.RESULT_VIDEO) {
                data?.getStringExtra("video")
            } else {
                data?.getStringExtra("take_photo")
            }
            // If the extra is absent, File(null) throws and the catch below reports null instead.
            val uri = Uri.fromFile(File(filePath))
            callback?.onPicked(uri)
        } catch (e: Exception) {
            callback?.onPicked(null)
        }
    }

    /** 图片列表的 Gson 类型 */
    private class ImageListTypeToken : TypeToken<List<ImageAttr?>?>()

    /** 相册多选（图片/视频）结果 */
    private fun handleImagesResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            val imageList = data?.getStringExtra("imageData")
            // Gson needs the TypeToken subclass to keep the generic list type at runtime.
            val listData: List<ImageAttr?>? = Gson().fromJson(imageList, ImageListTypeToken().type)
            if (!CollectionUtils.isEmpty(listData)) {
                // The array has one slot per entry and each slot is filled below with a non-null
                // Uri, so requireNoNulls passes.
                val uris = arrayOfNulls<Uri>(listData?.size ?: 0)
                listData?.forEachIndexed { index, dd ->
                    uris[index] = if (TextUtils.isEmpty(dd?.imageId)) {
                        // Entries without an imageId are treated as file paths; the rest become
                        // MediaStore image Uris built from the parsed id.
                        Uri.fromFile(File(dd?.url))
                    } else {
                        ContentUris.withAppendedId(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            LongUtils.parseLongSafe(dd?.imageId)
                        )
                    }
                }
                callback?.onPickedMultiple(uris.requireNoNulls())
            } else {
                callback?.onPicked(null)
            }
        } else {
            // Any result code other than RESULT_OK reports null.
            callback?.onPicked(null)
        }
    }

    /** 文件选择结果 */
    private fun handleFileResult(data: Intent) {
        try {
            val filePath = data.getStringExtra("EXTRA_DATA_PATH")
            // A missing path makes File throw, and the catch turns that into a null result.
            val uri = Uri.fromFile(File(filePath))
            callback?.onPicked(uri)
        } catch (e: Exception) {
            callback?.onPicked(null)
        }
    }
}
