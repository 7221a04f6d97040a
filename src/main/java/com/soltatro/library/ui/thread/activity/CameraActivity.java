/*
 * Opens a camera screen around JCameraView for taking a photo or recording a video and returns the
 * file path to the caller. The static starters request camera and storage permission (plus audio
 * for the non-watermark variants) through PermissionGuard and then RxPermissions. They pass the
 * feature state, the duration and optional watermark text and id as extras. onCreate configures
 * the view from those extras. A captured photo goes through a second storage check and then
 * saveBitmap, which returns the path with result code 101. A recorded video returns its path with
 * result code 100. onPause and onResume are forwarded to the camera view.
 */
package com.soltatro.library.ui.thread.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.camera.library.JCameraView;
import com.camera.library.listener.ErrorListener;
import com.camera.library.listener.JCameraListener;
import com.soltatro.library.R;
import com.soltatro.library.widget.common.util.PixelUtils;
import com.ruking.frame.library.base.RKTransitionMode;
import com.zhy.autolayout.AutoLinearLayout;

import app.util2.BitmapUtils;
import app.util2.FileUtil;
import app.util2.GalleryUtil;
import app.util2.PermissionGuard;
import app.util2.WatermarkUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;
import java.util.UUID;

public class CameraActivity extends BaseAnalyticsActivity {
    private JCameraView cameraView;
    /**
     * Watermarking is used only when markText and markId are both non-empty. Otherwise the photo
     * is resized and saved under a random UUID name.
     */
    private String markText;
    private String markId;

    @SuppressLint("CheckResult")
    public static void startFromFragment(Fragment fragment, int resultCode, int state, int duration) {
        PermissionGuard.INSTANCE.requestCameraPermission(fragment.getActivity(), v -> new RxPermissions(fragment.getActivity())
                .request(Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        Intent intent = new Intent(fragment.getContext(), CameraActivity.class);
                        intent.putExtra("state", state);
                        intent.putExtra("duration", duration);
                        fragment.startActivityForResult(intent, resultCode);
                    }
                }));
    }

    @SuppressLint("CheckResult")
    public static void startWithMark(Activity activity, int resultCode, String markText, String markId) {
        PermissionGuard.INSTANCE.requestCameraPermission(activity, v -> new RxPermissions(activity)
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        Intent intent = new Intent(activity, CameraActivity.class);
                        intent.putExtra("state", 257);
                        intent.putExtra("markText", markText);
                        intent.putExtra("markId", markId);
                        activity.startActivityForResult(intent, resultCode);
                    }
                }));
    }

    private void saveBitmap(Bitmap bm) {
        // Watermarking or resizing and the file write run on the io scheduler; the result
        // callbacks run on the main thread.
        Observable.<String>create(emitter -> {
            Bitmap resultBitmap;
            String fileName;
            if (!TextUtils.isEmpty(markText) && !TextUtils.isEmpty(markId)) {     //有水印信息时加水印
                resultBitmap = WatermarkUtil.addWatermark(activity, bm, markText);
                // In DateFormat, hh is the 12-hour field, so for markId "A1" a photo taken at
                // 3:04:05 PM gets a time part of 030405. A photo at 3:04:05 AM gets the same
                // digits.
                fileName = markId + "-" + DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA));
            } else {
                // The resized bitmap, limited by 1280, is saved under a random UUID name, so photo
                // names do not clash.
                resultBitmap = BitmapUtils.resizeBitmap(bm, 1280);
                fileName = UUID.randomUUID().toString();
            }
            // If saving throws, onError finishes without calling setResult, so the caller receives
            // RESULT_CANCELED and no path.
            emitter.onNext(BitmapUtils.saveToFile(resultBitmap, fileName));       //写入文件
            emitter.onComplete();
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<String>() {
                    @Override
                    public void onError(Throwable e) {
                        finish();
                    }

                    @Override
                    public void onNext(String filePath) {
                        // The path goes under "take_photo" with result code 101, not RESULT_OK, so
                        // callers must compare against 101. The file is announced both by a
                        // media-scanner broadcast and by GalleryUtil.
                        Intent intent = new Intent();
                        intent.putExtra("take_photo", filePath);
                        Uri uri = Uri.fromFile(new File(filePath));
                        Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        scannerIntent.setData(uri);
                        activity.sendBroadcast(scannerIntent);
                        setResult(101, intent);
                        GalleryUtil.notifyGallery(activity, filePath);
                        finish();
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    private void adjustPreviewHeight() {
        // The preview is sized to a 9:16 portrait frame, and the cast truncates before the
        // multiply. For a width of 1080, 1080/9 = 120 and 120×16 = 1920. On a 2340-pixel-tall
        // screen, 1920 is smaller, so the view becomes 1920 high and centred. If the result is not
        // smaller than the screen height, the layout is left as it is.
        int layoutHeight = (int) (PixelUtils.getScreenWidth(activity) / 9.0f) * 16;
        if (layoutHeight < PixelUtils.getScreenHeight(activity)) {
            AutoLinearLayout.LayoutParams layoutParams = new AutoLinearLayout.LayoutParams(
                    AutoLinearLayout.LayoutParams.MATCH_PARENT, layoutHeight);
            layoutParams.gravity = Gravity.CENTER;
            cameraView.setLayoutParams(layoutParams);
        }
    }

    private void returnVideoResult(String videoPath) {
        Intent intent = new Intent();
        intent.putExtra("video", videoPath);
        // Videos use result code 100 with the path under "video", so callers can tell them apart
        // from photos (101).
        setResult(100, intent);
        GalleryUtil.notifyGallery(activity, videoPath);
        finish();
    }

    public static void startVideo(Activity activity, int resultCode) {
        // Passes the fixed state 259 and a 10000 ms duration to startWithOptions.
        startWithOptions(activity, resultCode, 259, 10 * 1000);
    }

    @SuppressLint("CheckResult")
    public static void startWithOptions(Activity activity, int resultCode, int state, int duration) {
        PermissionGuard.INSTANCE.requestCameraPermission(activity, v -> new RxPermissions(activity)
                .request(Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        Intent intent = new Intent(activity, CameraActivity.class);
                        intent.putExtra("state", state);
                        intent.putExtra("duration", duration);
                        activity.startActivityForResult(intent, resultCode);
                    }
                }));
    }

    public static void startVideoFromFragment(Fragment fragment, int resultCode) {
        startFromFragment(fragment, resultCode, 259, 10 * 1000);
    }

    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }

    @Override
    public RKTransitionMode getOverridePendingTransitionMode() {
        return RKTransitionMode.FADE;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        markText = getIntent().getStringExtra("markText");
        markId = getIntent().getStringExtra("markId");
        cameraView = findViewById(R.id.j_camera_view);
        adjustPreviewHeight();
        cameraView.setSaveVideoPath(FileUtil.getCameraDir());

        // If the extras are absent, state defaults to 259 and duration to 10000 ms, the same
        // values startVideo sends.
        int buttonState = getIntent().getIntExtra("state", 259);
        cameraView.setFeatures(buttonState);
        int duration = getIntent().getIntExtra("duration", 10 * 1000);
        cameraView.setDuration(duration);
        cameraView.setMediaQuality(1600000);
        // Camera errors and audio-permission errors lead to no action at this level.
        cameraView.setErrorListener(new ErrorListener() {
            @Override
            public void onError() {
            }

            @Override
            public void AudioPermissionError() {
            }
        });
        cameraView.setJCameraListener(new JCameraListener() {
            @Override
            @SuppressLint("CheckResult")
            public void captureSuccess(Bitmap bitmap) {
                //获取图片bitmap
                new RxPermissions(activity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                                    if (granted) {
                                        saveBitmap(bitmap);
                                    }
                                }
                        );
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                //获取视频路径
                returnVideoResult(url);
            }
        });
        // The left button finishes without setting a result, so the caller receives
        // RESULT_CANCELED.
        cameraView.setLeftClickListener(this::finish);
        cameraView.setRightClickListener(() -> cameraView.onRightClick());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwarded so the camera view follows the activity's pause and resume.
        cameraView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        cameraView.onResume();
    }

    @Override
    protected boolean isSliderEnabled() {
        return false;
    }
}
