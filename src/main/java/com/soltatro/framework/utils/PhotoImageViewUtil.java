package com.soltatro.framework.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.photolibrary.bean.ImageAttr;
import com.soltatro.framework.component.PhotoCaptureHelper;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.ruking.frame.library.view.ToastUtil;

import java.io.File;
import java.util.List;

import app.dialog.RefreshDialog;
import app.network.callback.ResultCallback;
import app.upload.facade.SyncImageUploader;
import app.util2.CollectionUtils;
import app.util2.ImageLoadUtil;
import app.util2.Throttle;

/**
 * One picture held by an ImageView: a tap offers camera or album, and the picture taken or chosen
 * is shown in the view, at widthRatio:heightRatio of its width, and kept as the current image.
 * With uploading on, the picture is uploaded first and the current image carries its URL.
 * The host forwards its EventBus messages (album answers) and activity results (camera answers);
 * type tells two helpers on one page apart.
 */
public abstract class PhotoImageViewUtil {
    private static final int REQUEST_BASE = 7300;

    private final Activity activity;
    private final ImageView imageView;
    private final int widthRatio;
    private final int heightRatio;
    private final PhotoCaptureHelper captureHelper;
    private boolean uploadEnabled;
    private ImageAttr currentImage;

    public PhotoImageViewUtil(Activity activity, ImageView imageView, int widthRatio, int heightRatio,
                              boolean uploadEnabled, int type) {
        this.activity = activity;
        this.imageView = imageView;
        this.widthRatio = widthRatio;
        this.heightRatio = heightRatio;
        this.uploadEnabled = uploadEnabled;
        this.captureHelper = new PhotoCaptureHelper(activity) {
            @Override
            protected void onPhotoCaptured(File file) {
                onPicked(file.getAbsolutePath());
            }

            @Override
            protected void startCaptureActivity(Intent intent, int requestCode) {
                launchIntent(intent, requestCode);
            }
        }.setRequestCode(REQUEST_BASE + type);
        imageView.setOnClickListener(v -> {
            if (Throttle.tryAcquire()) {
                captureHelper.showPermissionDialog();
            }
        });
    }

    /** Called once the current image has changed. */
    protected abstract void onImageSelected();

    /** Starts the camera for the given request code. */
    protected abstract void launchIntent(@NonNull Intent intent, int requestCode);

    public void setUploadEnabled(boolean uploadEnabled) {
        this.uploadEnabled = uploadEnabled;
    }

    /** Null until a picture has been picked. */
    public ImageAttr getCurrentImage() {
        return currentImage;
    }

    /** The album answer for this helper, posted on EventBus. */
    public void handleEvent(@NonNull Message message) {
        captureHelper.handleImageMessage(message);
    }

    /** The camera answer for this helper. */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        captureHelper.onActivityResult(requestCode, resultCode);
    }

    private void onPicked(String path) {
        if (!uploadEnabled) {
            show(path);
            return;
        }
        ImageAttr image = new ImageAttr();
        image.url = path;
        RefreshDialog.show(activity);
        new SyncImageUploader().uploadImage(image, new ResultCallback<List<FileBean>>() {
            @Override
            public void onError(String code, String msg, Object data) {
                RefreshDialog.dismiss();
                ToastUtil.show(activity, msg);
            }

            @Override
            public void onSuccess(ResultBean<List<FileBean>> resultBean) {
                RefreshDialog.dismiss();
                List<FileBean> files = resultBean == null ? null : resultBean.getData();
                if (CollectionUtils.isEmpty(files)) {
                    onFail("00009999", "图片上传失败");
                    return;
                }
                show(files.get(0).getObjectUrl());
            }
        });
    }

    private void show(String url) {
        currentImage = new ImageAttr();
        currentImage.url = url;
        int width = imageView.getWidth();
        if (width > 0 && widthRatio > 0) {
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            params.height = width * heightRatio / widthRatio;
            imageView.setLayoutParams(params);
        }
        ImageLoadUtil.loadImage(imageView, url);
        onImageSelected();
    }
}
