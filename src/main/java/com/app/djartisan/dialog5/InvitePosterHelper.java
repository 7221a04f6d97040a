/*
 * Shows a bottom dialog with an invite poster made from the cached user's avatar and name plus a
 * QR code for the given URL, and saves a snapshot of the poster to the device. showInvitePoster
 * fills the views, shows the dialog and keeps it in a static field that dismissPoster closes. Its
 * save button dismisses the dialog, captures the poster layout as a bitmap and hands it to
 * savePoster. Saving asks for storage permission, then writes the file and registers it with the
 * media scanner and the album.
 */
package com.app.djartisan.dialog5;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.djartisan.R;
import com.soltatro.framework.cache.UserCache;
import com.soltatro.framework.network.bean.user.UserBean;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;
import com.zhy.autolayout.AutoRelativeLayout;

import app.share.WxShareHelper;
import app.util2.BitmapUtils;
import app.util2.ImageLoadUtil;
import app.util2.PermissionGuard;
import app.util2.QrCodeUtils;
import app.util2.Throttle;
import app.util2.MediaStoreHelper;
import app.kit.permission.PermissionRequester;

import java.io.File;
import java.util.UUID;

@SuppressLint("HandlerLeak")
public class InvitePosterHelper {
    /**
     * Only the most recently shown poster dialog is kept, so dismissPoster closes that one; an
     * earlier dialog is no longer reachable once replaced.
     */
    private static Dialog currentDialog;

    public static void dismissPoster() {
        if (currentDialog != null) currentDialog.dismiss();
    }


    @SuppressLint("CheckResult")
    private static void savePoster(Activity activity, Bitmap bitmap) {
        if (bitmap == null) {
            ToastUtil.show(activity, "未找到需要保存的海报");
            return;
        }
        // The real permission request, and so the save, runs only when the guard invokes this
        // callback; the callback's view argument is not used.
        PermissionGuard.INSTANCE.requestStoragePermission(activity, view -> new PermissionRequester(activity)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        // A random UUID name gives each save a new file instead of overwriting an
                        // earlier poster; the returned path feeds both the scan broadcast and the
                        // album insert.
                        String url = BitmapUtils.saveBitmap(bitmap, UUID
                                .randomUUID().toString());
                        Uri uri = Uri.fromFile(new File(url));
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        intent.setData(uri);
                        activity.sendBroadcast(intent);
                        MediaStoreHelper.addToAlbum(activity, url);
                        ToastUtil.show(activity, "图片保存成功，位置在" + url);
                    } else {
                        ToastUtil.show(activity, "");

                    }
                }));
    }

    @SuppressLint("")
    public static void showInvitePoster(Activity activity, String qrUrl) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_create_invite_poster, null);
        TextView cancel = inflate.findViewById(R.id.cancel);
        TextView saveImg = inflate.findViewById(R.id.save_img);
        TextView artisanName = inflate.findViewById(R.id.artisan_name);
        ImageView qrCodeImg = inflate.findViewById(R.id.qr_code_img);
        RKAnimationImageView artisanHead = inflate.findViewById(R.id.artisan_head);
        AutoRelativeLayout posterLayout = inflate.findViewById(R.id.poster_layout);

        String userPhotoUrl = "";
        String userName = "";
        UserBean userInfo = UserCache.getInstance().getUserInfo();

        if (userInfo != null) {
            userPhotoUrl = userInfo.getAvatarUrl();
            // The real name wins and the nickname is the fallback when it is null or empty; with
            // no cached user, both the avatar URL and the name stay empty.
            if (TextUtils.isEmpty(userInfo.getRealName())) {
                userName = userInfo.getNickname();
            } else {
                userName = userInfo.getRealName();
            }

        }
        ImageLoadUtil.loadImageDefault(artisanHead, userPhotoUrl);
        if (!TextUtils.isEmpty(userName)) {
            artisanName.setText("" + userName + "");
        } else {
            artisanName.setText("");
        }

        Bitmap qrCodeBitmap = QrCodeUtils.createQrCodeWithLogo(activity, qrUrl, R.mipmap.ic_launcher);
        // If QR generation returns null, the image view keeps whatever the layout gave it.
        if (qrCodeBitmap != null) {
            qrCodeImg.setImageBitmap(qrCodeBitmap);
        }

        currentDialog = new RKDialog.Builder(activity)
                .addProfile(new RKDialogProfile(11380343)
                        .setStrokeWidth(0).setBackgroundColorRes(android.R.color.transparent))
                .setAllowPopAoftKey(true)
                .setCancelable(true)
                .setBottomDisplay(true)
                .setCustomView(inflate)
                .show();

        cancel.setOnClickListener(v -> {
            // Clicks are ignored whenever Throttle.tryAcquire refuses them.
            if (!Throttle.tryAcquire()) {
                return;
            }
            currentDialog.dismiss();
        });
        saveImg.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            // The dialog is dismissed before the poster layout is captured; savePoster reports a
            // null capture with a toast and saves nothing.
            currentDialog.dismiss();
            Bitmap posterBitmap = WxShareHelper.captureView(posterLayout);
            savePoster(activity, posterBitmap);
        });
    }
}
