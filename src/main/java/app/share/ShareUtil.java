/*
 * Shares web links and images through the Umeng social SDK. The public entry points check their
 * input, wrap an image in a UMImage, and then either open a share sheet or share straight to a
 * caller-chosen platform. Each button on the sheet calls shareWeb with one fixed platform.
 * shareWeb turns relative paths into full URLs using ServerUrls.getWebUrl() before sending. Every
 * share gets a new listener from createShareListener, which logs each callback and shows a toast
 * depending on the platform.
 */
package app.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import app.network.config2.ServerUrls;
import app.util2.Throttle;

import com.soltatro.library.R;
import com.ruking.frame.library.utils.Logger;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareUtil {

    /**
     * A new listener is built for each share and captures the activity, so its toasts show on the
     * screen that started the share.
     */
    private static UMShareListener createShareListener(Activity activity) {
        UMShareListener listener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                //分享开始的回调
                Logger.e("CustomShareListener", "onStart:" + share_media.toString());
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                Logger.e("CustomShareListener", "onResult:" + share_media.toString());
                //分享成功的回调
                if (share_media != SHARE_MEDIA.MORE && share_media != SHARE_MEDIA.WEIXIN_CIRCLE &&
                        share_media != SHARE_MEDIA.WEIXIN && share_media != SHARE_MEDIA.WEIXIN_FAVORITE) {
                    if (share_media != SHARE_MEDIA.SMS &&
                            share_media != SHARE_MEDIA.EMAIL &&
                            share_media != SHARE_MEDIA.FLICKR &&
                            share_media != SHARE_MEDIA.FOURSQUARE &&
                            share_media != SHARE_MEDIA.TUMBLR &&
                            share_media != SHARE_MEDIA.POCKET &&
                            share_media != SHARE_MEDIA.PINTEREST &&
                            share_media != SHARE_MEDIA.INSTAGRAM &&
                            share_media != SHARE_MEDIA.YNOTE &&
                            share_media != SHARE_MEDIA.EVERNOTE) {
                        ToastUtil.show(activity, "分享成功啦");
                    }
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                Logger.e("CustomShareListener", "onError:" + share_media.toString());
                //分享失败的回调
                if (share_media != SHARE_MEDIA.MORE &&
                        share_media != SHARE_MEDIA.SMS &&
                        share_media != SHARE_MEDIA.EMAIL &&
                        share_media != SHARE_MEDIA.FLICKR &&
                        share_media != SHARE_MEDIA.FOURSQUARE &&
                        share_media != SHARE_MEDIA.TUMBLR &&
                        share_media != SHARE_MEDIA.POCKET &&
                        share_media != SHARE_MEDIA.PINTEREST &&
                        share_media != SHARE_MEDIA.INSTAGRAM &&
                        share_media != SHARE_MEDIA.YNOTE &&
                        share_media != SHARE_MEDIA.EVERNOTE) {
                    ToastUtil.show(activity, "分享失败啦");
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                Logger.e("CustomShareListener", "onCancel:" + share_media.toString());
                //分享取消的回调
                ToastUtil.show(activity, "分享取消了");
            }
        };
        return listener;
    }

    /**
     * 分享网址
     *
     * @param url   网址
     * @param title 标题
     * @param text  内容
     */
    public static void shareWebDefault(Activity activity, String url, String title, String text) {
        // The url, title and text must all be non-empty. Otherwise an error toast is shown and no
        // dialog opens.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(title) ||
                TextUtils.isEmpty(text)) {
            ToastUtil.show(activity, "分享的信息有误");
            return;
        }
        // Falls back to the app launcher icon as the share image.
        showShareDialog(activity, url, title, text, new UMImage(activity, R.mipmap.ic_launcher));
    }

    /**
     * 显示分享的界面
     *
     * @param url      网址
     * @param title    标题
     * @param text     内容
     * @param umImage  分享的图片
     */
    public static void showShareDialog(Activity activity, String url, String title, String text, @NonNull UMImage umImage) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_share, null);
        // show() displays the dialog at once, and the returned instance is captured by every click
        // handler below so each one can dismiss it.
        RKDialog rkDialog = new RKDialog.Builder(activity)
                .addProfile(new RKDialogProfile(11380343)
                        .setStrokeWidth(1).setBackgroundColor(Color.parseColor("#ffffff"))
                        .setStrokeColorRes(R.color.public_line).setRroundCorner(8))
                .setAllowPopAoftKey(true)
                .setCancelable(true)
                .setCustomView(view).show();

        // Each platform button first calls Throttle.tryAcquire. On false, the click is ignored and
        // the dialog stays open; on true, the share starts and then the dialog closes.
        view.findViewById(R.id.img01).setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            shareWeb(activity, url, title, text, umImage, SHARE_MEDIA.WEIXIN);
            rkDialog.dismiss();
        });

        view.findViewById(R.id.img02).setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            shareWeb(activity, url, title, text, umImage, SHARE_MEDIA.WEIXIN_CIRCLE);
            rkDialog.dismiss();
        });

        view.findViewById(R.id.img03).setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            shareWeb(activity, url, title, text, umImage, SHARE_MEDIA.WEIXIN_FAVORITE);
            rkDialog.dismiss();
        });

        view.findViewById(R.id.img04).setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            shareWeb(activity, url, title, text, umImage, SHARE_MEDIA.QQ);
            rkDialog.dismiss();
        });

        view.findViewById(R.id.img05).setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            shareWeb(activity, url, title, text, umImage, SHARE_MEDIA.QZONE);
            rkDialog.dismiss();
        });

        // The close button is throttled in the same way, but it only dismisses the dialog and
        // shares nothing.
        view.findViewById(R.id.but).setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            rkDialog.dismiss();
        });
    }

    /**
     * 分享网址
     * @param url      网址
     * @param title    标题
     * @param text     内容
     * @param imgUrl   图片网址
     */
    public static void shareWebWithImageUrl(Activity activity, String url, String title, String text, String imgUrl) {
        // Unlike shareWebDefault, this also requires a non-empty image URL, which is then used for
        // the thumbnail.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(title) ||
                TextUtils.isEmpty(text) || TextUtils.isEmpty(imgUrl)) {
            ToastUtil.show(activity, "分享的信息有误");
            return;
        }
        showShareDialog(activity, url, title, text, new UMImage(activity, imgUrl));
    }

    /**
     * 分享网址
     * @param url      网址
     * @param title    标题
     * @param text     内容
     * @param bitmap   分享的图片
     * @param share_media 分享的渠道
     */
    public static void shareWebWithBitmap(Activity activity, String url, String title, String text, Bitmap bitmap,SHARE_MEDIA share_media) {
        // The same bitmap is used both as the image and as its own thumbnail.
        UMImage umImage = new UMImage(activity, bitmap);
        umImage.setThumb(new UMImage(activity, bitmap));
        shareWeb(activity,url, title, text, umImage,share_media);
    }

    /**
     * 分享网址
     * @param url      网址
     * @param title    标题
     * @param text     内容
     * @param umImage  缩略图片
     * @param share_media 分享的渠道
     */
    private static void shareWeb(Activity activity, String url, String title, String text, @NonNull UMImage umImage,SHARE_MEDIA share_media) {
        try {
            // Example: "/page/a" does not start with "http", so the leading slash is stripped and
            // getWebUrl() is prefixed. A value starting with "http" is kept as is, and an empty
            // url skips this step.
            if (!TextUtils.isEmpty(url)) {
                if (!url.startsWith("http")) {
                    if(url.startsWith("/")){
                        url = url.substring(1);
                    }
                    url = ServerUrls.getWebUrl() + url;
                }
            }
            // Any exception from building or sending the share is caught below and shown as the
            // same invalid-info toast used by the input checks.
            UMWeb web = new UMWeb(url);
            web.setTitle(title);//标题
            web.setDescription(text);//描述
            web.setThumb(umImage);  //缩略图
            new ShareAction(activity).withMedia(web)
                    .setPlatform(share_media)//分享平台
                    .setCallback(createShareListener(activity))//回调监听器
                    .share();
        } catch (Exception e) {
            ToastUtil.show(activity, "分享的信息有误");
        }
    }

    /**
     * 分享图片
     *
     * @param bitmap   图片
     * @param share_media  分享的平台
     */
    public static void shareImage(Activity activity, Bitmap bitmap, SHARE_MEDIA share_media) {
        try {
            // The bitmap itself is the shared media, with no UMWeb wrapper, and it doubles as its
            // own thumbnail.
            UMImage umImage = new UMImage(activity, bitmap);
            umImage.setThumb(new UMImage(activity, bitmap));
            new ShareAction(activity)
                    .setPlatform(share_media)//传入平台
                    .withMedia(umImage)
                    .setCallback(createShareListener(activity))//回调监听器
                    .share();
        } catch (Exception e) {
            ToastUtil.show(activity, "分享的信息有误");
        }
    }

}
