/*
 * Saves a picture to the device gallery, either a remote image by URL or a Bitmap already in
 * memory. Each call first checks its input and shows a toast when it is missing, then asks
 * PermissionGuard for storage permission. In that callback the URL variants load the image through
 * Glide, and every variant requests WRITE_EXTERNAL_STORAGE through RxPermissions. Once this is
 * granted, BitmapUtils writes the bitmap under a random UUID file name, the media scanner is told
 * about the file, MediaStoreHelper adds it to the album, and a success toast is shown. saveImage
 * and saveImageToAlbum run the same steps and differ only in the message shown.
 */
package app.util2;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ruking.frame.library.view.ToastUtil;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.UUID;

public class ImageSaver {

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is not kept, so the
     * permission request cannot be cancelled from here.
     */
    @SuppressLint("CheckResult")
    public static void saveImage(Activity activity, String url) {

        // A null or empty URL stops here, before any permission prompt or network load.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show(activity, "保存失败，未获取到图片地址");
            return;
        }

        PermissionGuard.INSTANCE.requestStoragePermission(activity, v -> {
            // Glide decodes the URL to a Bitmap. Only onResourceReady is overridden, so a failed
            // load ends without a toast.
            Glide.with(activity)
                    .asBitmap()
                    .load(url)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            new RxPermissions(activity)
                                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .subscribe(granted -> {
                                        if (granted) {
                                            // A fresh UUID for each save keeps repeated saves of
                                            // the same image from replacing each other's file.
                                            String fileName = UUID.randomUUID().toString();
                                            String filePath = BitmapUtils.writeBitmapToFile(resource, fileName);
                                            Uri localUri = Uri.fromFile(new File(filePath));
                                            Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                            localIntent.setData(localUri);
                                            activity.sendBroadcast(localIntent);
                                            MediaStoreHelper.addToAlbum(activity, filePath);
                                            ToastUtil.show(activity, "图片保存成功，位置在" + filePath);
                                        } else {
                                            // A refused request writes nothing and only tells the
                                            // user.
                                            ToastUtil.show(activity, "权限获取失败");
                                        }
                                    });
                        }
                    });
        });
    }

    @SuppressLint("CheckResult")
    public static void saveImageToAlbum(Activity activity, String url) {

        if (TextUtils.isEmpty(url)) {
            ToastUtil.show(activity, "保存失败，未获取到图片地址");
            return;
        }

        PermissionGuard.INSTANCE.requestStoragePermission(activity, v -> {
            Glide.with(activity)
                    .asBitmap()
                    .load(url)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            new RxPermissions(activity)
                                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .subscribe(granted -> {
                                        // Same steps as in saveImage; only the success message
                                        // differs.
                                        if (granted) {
                                            String fileName = UUID.randomUUID().toString();
                                            String filePath = BitmapUtils.writeBitmapToFile(resource, fileName);
                                            Uri localUri = Uri.fromFile(new File(filePath));
                                            Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                            localIntent.setData(localUri);
                                            activity.sendBroadcast(localIntent);
                                            MediaStoreHelper.addToAlbum(activity, filePath);
                                            ToastUtil.show(activity, "已保存至本地相册");
                                        } else {
                                            ToastUtil.show(activity, "权限获取失败");
                                        }
                                    });
                        }
                    });
        });
    }

    @SuppressLint("CheckResult")
    public static void saveBitmap(Activity activity, Bitmap bitmap) {

        // No network load is needed here; the in-memory bitmap goes straight to the permission
        // request and the file write.
        if (bitmap == null) {
            ToastUtil.show(activity, "未找到需要保存的海报");
            return;
        }

        PermissionGuard.INSTANCE.requestStoragePermission(activity, v -> {
            new RxPermissions(activity)
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            String fileName = UUID.randomUUID().toString();
                            // The returned path feeds both the scan broadcast and
                            // MediaStoreHelper.addToAlbum.
                            String filePath = BitmapUtils.writeBitmapToFile(bitmap, fileName);
                            Uri localUri = Uri.fromFile(new File(filePath));
                            Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            localIntent.setData(localUri);
                            activity.sendBroadcast(localIntent);
                            MediaStoreHelper.addToAlbum(activity, filePath);
                            ToastUtil.show(activity, "已保存至本地相册");
                        } else {
                            ToastUtil.show(activity, "权限获取失败");
                        }
                    });
        });
    }
}
