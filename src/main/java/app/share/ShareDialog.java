/*
 * Builds the bottom share sheet and drives a share from the tap to the channel. showShareDialog
 * checks login, fills the sheet with one to three channel items and shows it. A tap requests share
 * content from the flavor's ShareApi; on success prepareShare picks the image source (remote URL,
 * marker URL or screenshot with QR overlay) and shareToChannel hands it to a WeChat mini program
 * card, web page link or moments image. The static dialog field links the shown sheet to the
 * request callback, which dismisses it. The third item instead passes the goods to
 * ContactShareHelper.
 */
package app.share;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.soltatro.framework.cache.LoginCache;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.eshop.GoodsSkuBean;
import com.soltatro.framework.network.bean.share.AppShareInfoBean;
import com.soltatro.library.R;
import com.soltatro.library.base.BaseApplication;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.soltatro.library.widget.view.adapter.RecyclerListAdapter;
import com.photolibrary.activity.ImagesActivity;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.dialog.LoadingDialog;
import app.network.callback.ResultCallback;
import app.startup.AppFlavor;
import app.util2.BitmapUtils;
import app.util2.GalleryUtil;
import app.util2.Throttle;
import app.util2.codec.Base64Util;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 分享弹框
 */
public class ShareDialog {
    /**
     * Last sheet built by showShareDialog; the request callback and the close button dismiss
     * whatever it points to when they run.
     */
    @SuppressLint("StaticFieldLeak")
    private static RKDialog dialog;
    /**
     * Each row is {title string resource, icon resource}; the row's list position, not its
     * content, decides the channel: 0 chat, 1 moments, 2 contact.
     */
    private final static int[][] oneShareItems = new int[][]{
            {R.string.share_wx, R.mipmap.yqm_icon_wechat},
    };
    private final static int[][] twoShareItems = new int[][]{
            {R.string.share_wx, R.mipmap.yqm_icon_wechat},
            {R.string.share_wechat, R.mipmap.yqm_icon_pyq},
    };
    private final static int[][] threeShareItems = new int[][]{
            {R.string.share_wx, R.mipmap.yqm_icon_wechat},
            {R.string.share_wechat, R.mipmap.yqm_icon_pyq},
            {R.string.share_friend, R.mipmap.icon_friend02},
    };

    private static void bindShareItems(CommonRecyclerView recyclerView, Activity activity, int shareSrcType, String objectId, Map<String, Object> params, Map<String, Object> urlParams, String url, GoodsSkuBean goodsSkuBean, int share, int type) {
        // share 1 gives two items, share 2 three, and any other value only the WeChat item.
        final int[][] selectedItems = share == 1 ? twoShareItems : share == 2 ? threeShareItems : oneShareItems;
        final List<int[]> shareItems = new ArrayList<>(Arrays.asList(selectedItems));
        recyclerView.setAdapter(new RecyclerListAdapter<int[]>(shareItems, recyclerView, recyclerView, 3, Math.min(shareItems.size(), 4)) {
            @Override
            protected int getLayoutId() {
                // Flavor 2 uses its own item layout; every other flavor uses the common one.
                return AppFlavor.getFlavor() == 2 ? R.layout.item_artisan_share_type : R.layout.item_app_share_type;
            }

            @Override
            protected void setupRecyclerView(CommonRecyclerView recyclerView, ViewGroup parent) {

            }

            @Override
            protected void bindItem(CachedViewHolder holder, int[] item, int position) {
                final RKAnimationImageView shareImage
                        = (RKAnimationImageView) holder.findView(R.id.share_img);
                final TextView shareTitle
                        = (TextView) holder.findView(R.id.share_title);
                shareImage.setImageResource(item[1]);
                shareTitle.setText(item[0]);

                shareImage.setOnClickListener(view -> {
                    // Taps refused by Throttle.tryAcquire are dropped, so repeated taps do not
                    // start several requests.
                    if (!Throttle.tryAcquire()) {
                        return;
                    }
                    // Position 2 exists only in the three-item list; it closes the sheet and
                    // shares the goods to a contact without any share-content request.
                    if (position == 2) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        ContactShareHelper.shareGoodsToContact(activity, goodsSkuBean);
                        return;
                    }
                    // share 3 always requests channel 0; otherwise the tapped position is the
                    // channel.
                    if (share == 3) {
                        requestShareInfo(activity, shareSrcType, objectId, params, urlParams, url, 0, type);
                    } else {
                        requestShareInfo(activity, shareSrcType, objectId, params, urlParams, url, position, type);
                    }
                });
            }

            @Override
            protected void onItemClick(int position) {

            }
        }.removeDecoration());
    }

    /**
     * Here type is the channel (0 chat, 1 moments) and searchShareType is passed through to the
     * API. The loading dialog shown first is dismissed in both callbacks.
     */
    private static void requestShareInfo(Activity activity, int shareSrcType, String objectId, Map<String, Object> params, Map<String, Object> urlParams, String url, int type, int searchShareType) {
        LoadingDialog.show5(activity, R.string.loading);
        ResultCallback<AppShareInfoBean> resultCallback = new ResultCallback<AppShareInfoBean>() {
            @Override
            public void onSuccess(ResultBean<AppShareInfoBean> bean) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                LoadingDialog.dismiss();
                AppShareInfoBean content = bean.getData();
                // A success without data is turned into a failure through onFailCode.
                if (content == null) {
                    onFailCode("00009999");
                    return;
                }
                // Only channels 0 and 1 lead to a share; any other channel just closes the sheet.
                if (type == 0 || type == 1) {
                    prepareShare(activity, content, url, type);
                }
            }

            @Override
            public void onError(String code, String msg, Object other) {
                ToastUtil.show(activity, msg);
                LoadingDialog.dismiss();
            }
        };
        switch (AppFlavor.getFlavor()) {
            case 1:
            case 5:
                // The API takes the channel inverted: chat (0) is sent as 1 and moments (1) as 0,
                // the same 1/0 coding ViewShareDialog keeps in its item table.
                f.c.a.n.a.a.share.ShareApi.getShareContent(searchShareType, shareSrcType, type == 0 ? 1 : 0, objectId, params, urlParams, resultCallback);
                return;
            case 2:
                // Flavor 2 uses its own ShareApi with the same arguments.
                app.api.share.ShareApi.getShareContent(searchShareType, shareSrcType, type == 0 ? 1 : 0, objectId, params, urlParams, resultCallback);
                break;
        }
    }

    /**
     * 分享弹框
     */
    public static void showShare(int searchShareType, String objectId, Map<String, Object> params, Map<String, Object> urlParams) {
        // An empty URL skips the marker branch in prepareShare, and where the URL is used as the
        // image, the empty value leads to a screenshot.
        showShareWithExtra(searchShareType, objectId, params, urlParams, "");
    }

    /**
     * 分享弹框
     */
    public static void showShareWithExtra(int searchShareType, String objectId, Map<String, Object> params, Map<String, Object> urlParams, String extraUrl) {
        // Defaults to no goods, share 1 (WeChat and moments) and type 1.
        showShareDialog(searchShareType, objectId, params, urlParams, extraUrl, null, 1, 1);
    }

    /**
     * 分享弹框
     *
     * @param share 对话框功能类型 1:微信+朋友圈 2:微信+朋友圈+好友 4:不弹框直接分享微信 其他:仅微信
     */
    public static void showShareDialog(int searchShareType, String objectId, Map<String, Object> params, Map<String, Object> urlParams, String url, GoodsSkuBean goodsSkuBean, int share, int type) {
        Activity activity = BaseApplication.getInstance().getAppCompatDelegate();
        // share 4 skips the login check as well as the sheet.
        if (share != 4 && !LoginCache.getInstance().isLoggedIn()) {
            BaseApplication.getInstance().showFeatureUnavailable(activity);
            return;
        }
        if (share == 4) {
            // Direct share: requests channel 0 (WeChat chat) with no sheet shown, so the static
            // dialog is not replaced.
            requestShareInfo(activity, searchShareType, objectId, params, urlParams, url, 0, type);
            return;
        }
        final View dialogView = LayoutInflater.from(activity).inflate(
                AppFlavor.getFlavor() == 2 ? R.layout.dialog_artisan_share : R.layout.dialog_app_share, null, false);
        CommonRecyclerView recyclerView = dialogView.findViewById(R.id.share_crv);
        bindShareItems(recyclerView, activity, searchShareType, objectId, params, urlParams, url, goodsSkuBean, share, type);
        ImageView closeImage = dialogView.findViewById(R.id.img_close);

        // The sheet is anchored at the bottom with a transparent, strokeless, uncornered profile;
        // the window background is then set to white.
        dialog = new RKDialog
                .Builder(activity)
                .addProfile(
                        new RKDialogProfile(11380343)
                                .setStrokeWidth(0)
                                .setBackgroundColorRes(android.R.color.transparent)
                                .setRroundCorner(0)).setBottomDisplay(true).setCustomView(dialogView).build();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.white);
        }
        dialog.show();

        closeImage.setOnClickListener(view -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            dialog.dismiss();
        });
    }

    /**
     * Chooses the image and the share mode. For landing page type 0, a url starting with the
     * marker is used as the image once the marker is stripped, so "$share_img_url_open$a.png"
     * becomes "a.png". Without the marker, defaultImage 0 means a screenshot with QR overlay and
     * any other value means the server's image, both in mode 0. Other landing types share in mode
     * 1 (web page on chat) and take the passed url as the image when defaultImage is 0.
     */
    private static void prepareShare(Activity activity, AppShareInfoBean content, String url, int type) {
        if (content.getLandingPageType() == 0) {
            if (!TextUtils.isEmpty(url) && url.startsWith("$share_img_url_open$")) {
                content.setObjectUrl(url.replace("$share_img_url_open$", ""));
                shareToWx(activity, content, 0, type);
                return;
            }
            if (content.getDefaultImage() == 0) {//分享截图
                shareWithQrCode(activity, content, type);
            } else {
                shareToWx(activity, content, 0, type);
            }
        } else {
            if (content.getDefaultImage() == 0) {//使用传入地址作为分享图片
                content.setObjectUrl(url);
            }
            shareToWx(activity, content, 1, type);
        }
    }

    /**
     * Screenshots the page and, when the content carries a Base64 QR code that decodes to bytes,
     * overlays it through BitmapUtils.overlayBitmap. A failed capture or an empty code leaves the
     * screenshot as it is. Channel 0 sends a mini program card, 1 the image to moments, and other
     * values do nothing.
     */
    private static void shareWithQrCode(Activity activity, AppShareInfoBean content, int type) {
        Bitmap bitmap = WxShareHelper.captureScreen(activity);
        if (bitmap != null && !TextUtils.isEmpty(content.getQrCodeStr())) {
            // base64格式的二维码图片
            byte[] qrCodeBytes = Base64Util.decode(content.getQrCodeStr());
            if (qrCodeBytes != null && qrCodeBytes.length > 0) {
                Bitmap qrCodeBitmap = BitmapFactory.decodeByteArray(qrCodeBytes, 0, qrCodeBytes.length);
                bitmap = BitmapUtils.overlayBitmap(activity, bitmap, qrCodeBitmap);
            }
        }
        switch (type) {
            case 0:
                WxShareHelper.shareMiniProgram(activity, content.getMiniProgramType(), content.getTitle(), content.getContent(), content.getLandingUrl(), bitmap);
                break;
            case 1:
                ShareUtil.shareImage(activity, bitmap, SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
        }
    }

    /**
     * With no objectUrl the page screenshot is used at once; otherwise Glide loads the remote
     * image and the share continues in onResourceReady, so shareToChannel runs only when a bitmap
     * is delivered.
     */
    private static void shareToWx(Activity activity, AppShareInfoBean imgUrl, int share, int type) {
        if (imgUrl == null) {
            ToastUtil.show(activity, "分享的信息有误");
            return;
        }
        if (TextUtils.isEmpty(imgUrl.getObjectUrl())) {//截图
            shareToChannel(activity, imgUrl, WxShareHelper.captureScreen(activity), share, type);
        } else {//加载远程图片
            Glide.with(activity)
                    .asBitmap()
                    .load(imgUrl.getObjectUrl())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            shareToChannel(activity, imgUrl, bitmap, share, type);
                        }
                    });
        }
    }

    /**
     * share selects the chat form on channel 0: 0 gives a mini program card, and any other value a
     * web page link with the bitmap as preview.
     */
    private static void shareToChannel(Activity activity, AppShareInfoBean content, Bitmap bitmap, int share, int type) {
        switch (type) {
            case 0:
                if (share == 0) {
                    WxShareHelper.shareMiniProgram(activity, content.getMiniProgramType(), content.getTitle(), content.getContent(), content.getLandingUrl(), bitmap);
                } else {
                    ShareUtil.shareWebWithBitmap(activity, content.getLandingUrl(), content.getTitle(), content.getContent(), bitmap, SHARE_MEDIA.WEIXIN);
                }
                break;
            case 1:
                ShareUtil.shareImage(activity, bitmap, SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case 3:
                // Channel 3 saves the bitmap under a random UUID file name and asks the media
                // scanner and GalleryUtil to index it. It then shows the path in a toast and opens
                // the file in the image viewer.
                final String path = BitmapUtils.saveBitmap(bitmap, UUID.randomUUID().toString());
                Uri localUri = Uri.fromFile(new File(path));
                Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                scannerIntent.setData(localUri);
                activity.sendBroadcast(scannerIntent);
                GalleryUtil.notifyGallery(activity, path);
                ToastUtil.show(activity, "图片保存成功，位置在" + path);
                ImagesActivity.start(activity, path);
                break;
        }
    }
}
