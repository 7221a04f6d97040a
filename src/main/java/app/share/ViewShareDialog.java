/*
 * Shares a bitmap of a given view rather than a page screenshot. showViewShareDialog checks the
 * view and login and captures the view. showBitmapShareDialog then either sends directly or shows
 * a sheet of one or two channel items. A tap requests share content through the flavor's ShareApi;
 * on success the sheet is dismissed, the response's QR code is overlaid on the captured bitmap,
 * and the result goes to a WeChat mini program card or a moments image. The static dialog field
 * ties the shown sheet to that callback.
 */
package app.share;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltatro.framework.cache.LoginCache;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.share.AppShareInfoBean;
import com.soltatro.library.R;
import com.soltatro.library.base.BaseApplication;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.soltatro.library.widget.view.adapter.RecyclerListAdapter;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.dialog.LoadingDialog;
import app.network.callback.ResultCallback;
import app.startup.AppFlavor;
import app.util2.BitmapUtils;
import app.util2.Throttle;
import app.util2.codec.Base64Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * 分享弹框（分享布局）
 */
public class ViewShareDialog {
    /**
     * Last sheet shown here; the request callback and the close button dismiss it.
     */
    @SuppressLint("StaticFieldLeak")
    private static RKDialog dialog;
    // 第三项为分享方式 1:微信小程序 0:朋友圈图片
    private final static int[][] oneShareItems = new int[][]{
            {R.string.share_wx, R.mipmap.yqm_icon_wechat, 1},
    };
    /**
     * Row layout is {title, icon, channel}; unlike ShareDialog, the channel comes from the third
     * value, not from list position.
     */
    private final static int[][] twoShareItems = new int[][]{
            {R.string.share_wx, R.mipmap.yqm_icon_wechat, 1},
            {R.string.share_wechat, R.mipmap.yqm_icon_pyq, 0},
    };


    private static void bindViewShareItems(CommonRecyclerView recyclerView, Activity activity, int shareSourceType, String objectId, Map<String, Object> params, Map<String, Object> urlParams, int share, int type, Bitmap viewBitmap) {
        // share 1 gives only the WeChat item; any other value gives WeChat and moments.
        final int[][] selectedItems = share == 1 ? oneShareItems : twoShareItems;
        final List<int[]> shareItems = new ArrayList<>(Arrays.asList(selectedItems));
        recyclerView.setAdapter(new RecyclerListAdapter<int[]>(shareItems, recyclerView, recyclerView, 3, Math.min(shareItems.size(), 4)) {
            @Override
            protected int getLayoutId() {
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
                    // start parallel requests.
                    if (!Throttle.tryAcquire()) {
                        return;
                    }
                    // item[2] becomes sendShareInfo's type, so the moments row sends 0. The bitmap
                    // captured before the sheet opened is reused for every tap.
                    sendShareInfo(activity, shareSourceType, objectId, params, urlParams, item[2], type, viewBitmap);
                });
            }

            @Override
            protected void onItemClick(int position) {

            }
        }.removeDecoration());
    }

    /**
     * type is the channel (1 mini program, 0 moments) and goes to the API unchanged, after the
     * source and search types. The loading dialog is closed in both callbacks.
     */
    public static void sendShareInfo(Activity activity, int shareSourceType, String objectId, Map<String, Object> params, Map<String, Object> urlParams, int type, int searchShareType, Bitmap viewBitmap) {
        LoadingDialog.show5(activity, R.string.loading);
        ResultCallback<AppShareInfoBean> resultCallback = new ResultCallback<AppShareInfoBean>() {
            @Override
            public void onError(String code, String msg, Object other) {
                ToastUtil.show(activity, msg);
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(ResultBean<AppShareInfoBean> bean) {
                // Dismissed before the data is checked, so the sheet closes even when nothing is
                // shared.
                if (dialog != null) {
                    dialog.dismiss();
                }
                LoadingDialog.dismiss();
                AppShareInfoBean shareInfoBean = bean.getData();
                if (shareInfoBean == null) {
                    // A success with no data is turned into a failure through onFailCode, and
                    // nothing is shared.
                    onFailCode("00009999");
                    return;
                }
                shareBitmapToChannel(activity, shareInfoBean, viewBitmap, type);
            }
        };
        switch (AppFlavor.getFlavor()) {
            case 1:
            case 5:
                // Flavors 1 and 5 use one ShareApi and flavor 2 the other, with the same
                // arguments.
                f.c.a.n.a.a.share.ShareApi.getShareContent(shareSourceType, searchShareType, type, objectId, params, urlParams, resultCallback);
                return;
            case 2:
                app.api.share.ShareApi.getShareContent(shareSourceType, searchShareType, type, objectId, params, urlParams, resultCallback);
                return;
        }
    }


    /**
     * 分享弹框
     *
     * @param share 对话框功能类型 1:微信 3:不弹框直接分享微信 其他:微信+朋友圈
     */
    public static void showViewShareDialog(int searchShareType, String objectId, Map<String, Object> params, Map<String, Object> urlParams, int share, int shareSourceType, View sourceView) {
        Activity activity = BaseApplication.getInstance().getAppCompatDelegate();
        // The view must exist and be VISIBLE before anything else, since it is drawn into the
        // share bitmap.
        if (sourceView == null || sourceView.getVisibility() != View.VISIBLE) {
            ToastUtil.show(activity, "分享参数有误!");
            return;
        }
        if (!LoginCache.getInstance().isLoggedIn()) {
            BaseApplication.getInstance().showFeatureUnavailable(activity);
            return;
        }
        // The view is captured once here, so later changes to it do not reach the shared image.
        showBitmapShareDialog(activity, searchShareType, objectId, params, urlParams, share, shareSourceType,
                WxShareHelper.captureView(sourceView));
    }

    /**
     * 分享弹框（已有图片）
     */
    static void showBitmapShareDialog(Activity activity, int searchShareType, String objectId, Map<String, Object> params, Map<String, Object> urlParams, int share, int shareSourceType, Bitmap bitmap) {
        // share 3 sends straight away as channel 1 (mini program) with no sheet.
        if (share == 3) {
            sendShareInfo(activity, shareSourceType, objectId, params, urlParams, 1, searchShareType, bitmap);
            return;
        }

        final View dialogView = LayoutInflater.from(activity).inflate(
                AppFlavor.getFlavor() == 2 ? R.layout.dialog_artisan_share : R.layout.dialog_app_share, null, false);
        CommonRecyclerView recyclerView = dialogView.findViewById(R.id.share_crv);
        // searchShareType is passed in the adapter's type slot and comes back as sendShareInfo's
        // searchShareType.
        bindViewShareItems(recyclerView, activity, shareSourceType, objectId, params, urlParams, share, searchShareType, bitmap);
        ImageView closeImage = dialogView.findViewById(R.id.img_close);

        // Same bottom sheet profile as ShareDialog: transparent, no stroke or corners, and a white
        // window background.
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
     * 分享弹框（仅微信）
     */
    public static void showViewShare(String objectId, Map<String, Object> params, Map<String, Object> urlParams, View sourceView) {
        // Fixed values: search type 0, share 1 (WeChat item only), source type 1.
        showViewShareDialog(0, objectId, params, urlParams, 1, 1, sourceView);
    }

    /**
     * The QR overlay happens only when the bitmap exists and the Base64 code decodes to bytes;
     * otherwise the bitmap is shared unchanged. Channel 0 posts an image to moments, 1 a mini
     * program card, and other values do nothing.
     */
    private static void shareBitmapToChannel(Activity activity, AppShareInfoBean content, Bitmap bitmap, int type) {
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
                ShareUtil.shareImage(activity, bitmap, SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case 1:
                WxShareHelper.shareMiniProgram(activity, content.getMiniProgramType(), content.getTitle(), content.getContent(), content.getLandingUrl(), bitmap);
                break;
        }
    }
}
