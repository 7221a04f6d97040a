/*
 * Entry point for sharing a bitmap: when logged in, it passes every argument, plus a fixed 1, on
 * to ViewShareDialog.showBitmapShareDialog.
 */
package app.share;

import android.app.Activity;
import android.graphics.Bitmap;

import com.soltatro.framework.cache.LoginCache;
import com.soltatro.library.base.BaseApplication;

import java.util.Map;

/**
 * 带图片的分享：与 ShareDialog.showShare 同样的页面编码和参数，分享内容配上传入的图片
 */
public class ShareImage {

    /**
     * @param share 对话框功能类型 1:微信 3:不弹框直接分享微信 其他:微信+朋友圈
     */
    public static void upload(int searchShareType, String objectId, Map<String, Object> variables, Map<String, Object> body, int share, Bitmap bitmap) {
        Activity activity = BaseApplication.getInstance().getAppCompatDelegate();
        // A logged-out user gets the feature-unavailable notice instead, and no dialog opens.
        if (!LoginCache.getInstance().isLoggedIn()) {
            BaseApplication.getInstance().showFeatureUnavailable(activity);
            return;
        }
        ViewShareDialog.showBitmapShareDialog(activity, searchShareType, objectId, variables, body, share, 1, bitmap);
    }
}
