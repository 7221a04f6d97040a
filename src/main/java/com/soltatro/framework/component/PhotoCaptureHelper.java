/*
 * Gets one photo for a host Activity, either from the system camera or from the in-app picker, and
 * hands it to the subclass's onPhotoCaptured as a File. For the camera, permissions are requested
 * and createCaptureIntent picks the output file. The host must then forward its onActivityResult
 * here, so the file is media-scanned and delivered, or deleted when cancelled or empty. For the
 * picker, the host must forward the picker's Message to handleImageMessage, which matches it by
 * requestCode. setRequestCode and setFileNamePrefix should be called before either flow, since
 * both flows read them.
 */
package com.soltatro.framework.component;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.provider.MediaStore;
import android.text.format.DateFormat;

import androidx.annotation.NonNull;

import com.soltatro.library.ui.thread.activity.PictureActivity;
import com.soltatro.library.widget.ActionTask;
import com.photolibrary.PhotoLibrary;
import com.photolibrary.bean.ImageAttr;

import com.app.djartisan.dialog3.ConfirmDialog;
import app.util2.CollectionUtils;
import app.util2.FileUtil;
import app.util2.PermissionGuard;
import app.util2.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 拍照与选图的入口逻辑封装：
 * <ul>
 *   <li>{@link #showPermissionDialog()} —— 选"拍照/相册"弹窗。</li>
 *   <li>{@link #takePhoto()} —— 申请权限后启动系统相机。</li>
 *   <li>{@link #takePhotoForResult()} —— 申请权限后把拍照 Intent 交给 {@link #onCaptureStarted(Intent, int)}。</li>
 * </ul>
 * 拍照结果由宿主的 {@link #onActivityResult(int, int)} 驱动，相册结果由 {@link #handleImageMessage(Message)} 驱动。
 */
@SuppressLint("CheckResult")
public abstract class PhotoCaptureHelper {

    private final Activity activity;
    private final RxPermissions permissionRequester;
    /**
     * Shared by the camera intent, the picker and both result handlers; it stays 0 unless set.
     */
    private int requestCode;
    private String fileNamePrefix;
    /**
     * Output file of the latest capture intent, kept so the result handler can find, scan or
     * delete it. Each new intent replaces it.
     */
    private File photoFile;

    public PhotoCaptureHelper(Activity activity) {
        this.activity = activity;
        this.permissionRequester = new RxPermissions(activity);
    }

    /**
     * 构造 {@link MediaStore#ACTION_IMAGE_CAPTURE} 的 Intent：
     * 预计算输出文件 {@link #photoFile}，创建目录，写入 {@code output} 并授予读写权限。
     */
    public Intent createCaptureIntent() {
        Intent getImageByCamera = new Intent("android.media.action.IMAGE_CAPTURE");
        // The name is the prefix plus a local timestamp with a 12-hour clock. A null prefix
        // becomes the text "null" through string concatenation.
        String fileName = fileNamePrefix
                + DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA))
                + ".jpg";
        String mPhotoPath = FileUtil.getCameraDir();
        File mPhotoDir = new File(mPhotoPath);
        // The camera folder is created on demand before the camera writes into it.
        if (!mPhotoDir.exists()) {
            mPhotoDir.mkdirs();
        }
        photoFile = new File(mPhotoDir, fileName);
        getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
        // The grants let the camera app read and write the output URI.
        getImageByCamera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return getImageByCamera;
    }

    /**
     * 处理拍照结果。
     */
    public void onActivityResult(int requestCode, int resultCode) {
        // 取消拍照或拍照产生的文件为空，删除临时文件
        if ((requestCode == this.requestCode && resultCode == Activity.RESULT_CANCELED)
                || (photoFile != null && photoFile.length() <= 0)) {

            // The empty-file test ignores requestCode and resultCode, so any forwarded result
            // removes a zero-length output file.
            if (photoFile != null && photoFile.exists()) {
                photoFile.delete();
            }
        }
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK
                && photoFile != null) {
            // Storage permission is asked again before the media-scan broadcast, and
            // onPhotoCaptured runs only if it is granted.
            permissionRequester.request("android.permission.WRITE_EXTERNAL_STORAGE").subscribe(granted -> {
                if (granted) {
                    Uri uri = Uri.fromFile(photoFile);
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    intent.setData(uri);
                    activity.sendBroadcast(intent);
                    onPhotoCaptured(photoFile);
                } else {
                    // On denial the dialog only offers the app settings screen, and no file is
                    // delivered.
                    new ConfirmDialog(activity)
                            .setTitle("无法拍照或者访问相册")
                            .setMessage("未获取到\"允许拍照\"或者\"访问相册\"权限，请在设置中开启")
                            .setConfirmColor("#ff1a1a")
                            .setConfirmText("去开启")
                            .setConfirmListener(v -> PermissionUtil.openSettings(activity))
                            .show();
                }
            });
        }
    }

    /**
     * 相册选图结果，取第一张图片。
     */
    public void handleImageMessage(@NonNull Message message) {
        // Messages with other codes are ignored. obj is cast unchecked to a list of ImageAttr.
        if (message.what == requestCode) {
            List<ImageAttr> list = (List<ImageAttr>) message.obj;

            if (CollectionUtils.isEmpty(list)) {
                return;
            }

            // Only the first picked image is used, turned into a File from its url.
            ImageAttr imageAttr = list.get(0);
            onPhotoCaptured(new File(imageAttr.url));
        }
    }

    /**
     * 配置选图参数并打开 {@link PictureActivity}。
     */
    public void openPictureLibrary() {
        // These are static picker settings, so they stay in effect for later uses of the picker.
        PhotoLibrary.maxCount = 1;
        PhotoLibrary.singleSelect = true;
        ArrayList<ImageAttr> list = new ArrayList<>();
        // An empty list means nothing is preselected; the pick comes back through
        // handleImageMessage.
        PictureActivity.start(activity, list, requestCode);
    }

    public PhotoCaptureHelper setFileNamePrefix(String fileNamePrefix) {
        this.fileNamePrefix = fileNamePrefix;
        return this;
    }

    public PhotoCaptureHelper setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /**
     * 弹出"拍照/相册"选择弹窗。
     */
    public void showPermissionDialog() {
        // Creating the ActionTask is all this method does. Its album and camera choices go to
        // openPictureLibrary and takePhoto.
        new ActionTask(activity) {
            @Override
            protected void onSelectAlbum() {
                PhotoCaptureHelper.this.openPictureLibrary();
            }

            @Override
            protected void onSelectCamera() {
                PhotoCaptureHelper.this.takePhoto();
            }
        };
    }

    /**
     * 启动拍照 Intent，子类可 override。
     */
    protected void startCaptureActivity(Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 申请相机与存储权限后启动系统相机。
     */
    public void takePhoto() {
        // PermissionGuard runs first, and the RxPermissions request starts only from its callback;
        // both permissions must be granted.
        PermissionGuard.INSTANCE.requestCameraPermission(activity, view ->
                permissionRequester.request("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE").subscribe(granted -> {
                    if (granted) {
                        try {
                            // Exceptions from building or starting the intent are caught and only
                            // printed.
                            startCaptureActivity(createCaptureIntent(), requestCode);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        new ConfirmDialog(activity)
                                .setTitle("无法拍照或者访问相册")
                                .setMessage("未获取到\"允许拍照\"或者\"访问相册\"权限，请在设置中开启")
                                .setConfirmColor("#ff1a1a")
                                .setConfirmText("去开启")
                                .setConfirmListener(v -> PermissionUtil.openSettings(activity))
                                .show();
                    }
                })
        );
    }

    /**
     * 申请相机与存储权限后把拍照 Intent 交给 {@link #onCaptureStarted(Intent, int)}。
     */
    public void takePhotoForResult() {
        PermissionGuard.INSTANCE.requestCameraPermission(activity, view ->
                permissionRequester.request("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE").subscribe(granted -> {
                    if (granted) {
                        try {
                            // Same as takePhoto, except the intent goes to onCaptureStarted, which
                            // does nothing unless overridden.
                            onCaptureStarted(createCaptureIntent(), requestCode);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        new ConfirmDialog(activity)
                                .setTitle("无法拍照或者访问相册")
                                .setMessage("未获取到\"允许拍照\"或者\"访问相册\"权限，请在设置中开启")
                                .setConfirmColor("#ff1a1a")
                                .setConfirmText("去开启")
                                .setConfirmListener(v -> PermissionUtil.openSettings(activity))
                                .show();
                    }
                })
        );
    }

    /**
     * 拍照 Intent 就绪时的钩子，默认不做任何事，由子类 override 启动。
     */
    protected void onCaptureStarted(Intent intent, int requestCode) {
    }

    /**
     * 拍照/选图成功后的回调。
     */
    protected abstract void onPhotoCaptured(File file);
}
