/*
 * Builds image URLs with a resize-and-quality query appended to http addresses, and loads them
 * into image views. Each loader first walks the view's context back to its Activity and does
 * nothing when there is none or it is finishing or destroyed. The URL then comes from
 * buildResizedUrl, directly or through buildFileUrl for FileBean input, and is passed to Glide or
 * PhotoLoader. Most public methods are thin overloads that fill in the view for width, true for
 * the query flag, or R.mipmap.default_image as placeholder.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.library.R;
import com.photolibrary.util.PhotoLoader;
import com.ruking.frame.library.view.animation.RKAnimationImageView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ImageLoadUtil {
    private ImageLoadUtil() {
    }

    /**
     * Unwraps nested ContextWrappers until an Activity appears; reaching a base context that is
     * not a wrapper, such as the application, ends the loop with null.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * 不拼接控件大小，仅根据 url 追加访问参数。
     */
    public static String getResizedUrl(String originUrl) {
        return buildResizedUrlNoView(originUrl, true);
    }

    /**
     * 根据原始地址和 view 自动处理：
     * original -> OSS 缩略图
     *
     * @param originUrl 原始地址
     * @param view      需要加载到的 view
     */
    public static String getResizedUrlForView(String originUrl, View view) {
        return buildResizedUrl(originUrl, view, true);
    }

    /**
     * 最底层地址拼接：
     * 是否需要拼接 OSS 缩略图参数，如果需要，则按 view 宽度缩放；无 view 时为 800，宽度为 0 时为 400。
     *
     * @param originUrl    原始地址
     * @param view         需要加载到的 view
     * @param needOssParam 是否需要 OSS 缩略图参数
     */
    public static String buildResizedUrl(String originUrl, View view, boolean needOssParam) {
        if (!needOssParam) {
            return originUrl;
        }

        // Null, empty and non-http values such as local paths come back unchanged; the "http"
        // prefix test also accepts https.
        if (TextUtils.isEmpty(originUrl) || !originUrl.startsWith("http")) {
            return originUrl;
        }

        // OSS缩略图, 添加宽度参数, 宽度为 View 的宽度, 无 View 时为 800, 宽度为 0 时为 400
        int width = 800;
        // Width is the view's current size, which is 0 before layout and then maps to 400; e.g. no
        // view gives w_800, an unmeasured view w_400, a 360-pixel view w_360.
        if (view != null) {
            width = view.getWidth();
        }
        if (width == 0) {
            width = 400;
        }
        // Quality stays at 70 whatever the width.
        String ossParam = "?x-image-process=image/resize,w_" + width + "/quality,q_70";
        return originUrl + ossParam;
    }

    /**
     * 仅拼接 OSS 缩略图参数，不处理 view。
     *
     * @param originUrl    原始地址
     * @param needOssParam 是否需要 OSS 缩略图参数
     */
    public static String buildResizedUrlNoView(String originUrl, boolean needOssParam) {
        return buildResizedUrl(originUrl, null, needOssParam);
    }

    public static String getFileThumbnailUrl(FileBean fileBean) {
        return getFileUrl(fileBean, true);
    }

    public static String getFileThumbnailUrlForView(FileBean fileBean, View view) {
        return buildFileUrl(fileBean, view, true);
    }

    /**
     * A null file bean yields null rather than an empty string.
     */
    public static String buildFileUrl(FileBean fileBean, View view, boolean needOssParam) {
        if (fileBean == null) {
            return null;
        }
        return buildResizedUrl(fileBean.getObjectUrl(), view, needOssParam);
    }

    public static String getFileUrl(FileBean fileBean, boolean needOssParam) {
        return buildFileUrl(fileBean, null, needOssParam);
    }

    /**
     * Null or empty input returns CollectionUtils.emptyList(); otherwise one raw object URL per
     * bean, in order, with no resize query.
     */
    public static List<String> getFileUrls(List<FileBean> fileBeans) {
        if (CollectionUtils.isEmpty(fileBeans)) {
            return CollectionUtils.emptyList();
        }
        List<String> result = new ArrayList<>();
        for (FileBean fileBean : fileBeans) {
            result.add(fileBean.getObjectUrl());
        }
        return result;
    }

    public static void loadImage(ImageView v, String dataUrl) {
        // The view's context is unwrapped to its Activity; without one nothing is loaded.
        Activity activity = findActivity(v.getContext());
        // Glide.with rejects a destroyed activity, which is one reason for this check; the request
        // skips the memory cache, leaves disk caching to Glide's AUTOMATIC strategy and sets no
        // placeholder.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            Glide.with(activity)
                    .load(getResizedUrlForView(dataUrl, v))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(v);
        }
    }

    public static void loadImageDefault(@NotNull ImageView iv, String imageUrl) {
        loadDefaultImage(iv, imageUrl, true);
    }

    public static void loadImageWithPlaceholder(@NotNull ImageView imageView, String imageUrl, int placeholderResId) {
        loadImageFull(imageView, imageUrl, placeholderResId, true);
    }

    /**
     * 默认图片加载 - 完整参数
     *
     * @param imageView      目标 ImageView
     * @param imageUrl       图片 URL（可能为 null 或空）
     * @param placeholderResId  线上默认占位/错误图 resId，如有特殊可传入
     * @param needOssParam   是否拼接 OSS 参数
     */
    public static void loadImageFull(@NotNull ImageView imageView, String imageUrl,int placeholderResId, boolean needOssParam) {
        Activity activity = findActivity(imageView.getContext());
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }

        // Because the view's width feeds the query, a call before layout requests the 400-pixel
        // fallback.
        String url = buildResizedUrl(imageUrl, imageView, needOssParam);

        PhotoLoader.load(
                activity,
                url,
                imageView,
                placeholderResId
        );
    }

    public static void loadDefaultImage(
            @NotNull ImageView iv,
            String imageUrl,
            boolean needOssParam) {
        loadImageFull(iv, imageUrl, R.mipmap.default_image, needOssParam);
    }

    /**
     * Same as loadAnimatedImageFull with the query flag fixed to true.
     */
    public static void loadAnimatedImage(@NotNull RKAnimationImageView imageView, String imageUrl, int placeholderResId) {
        Activity activity = findActivity(imageView.getContext());
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        PhotoLoader.load(
                activity,
                buildResizedUrl(imageUrl, imageView, true),
                imageView,
                placeholderResId
        );
    }

    public static void loadAnimatedImageFull(@NotNull RKAnimationImageView imageView, String imageUrl, int placeholderResId, boolean needOssParam) {
        Activity activity = findActivity(imageView.getContext());
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        PhotoLoader.load(
                activity,
                buildResizedUrl(imageUrl, imageView, needOssParam),
                imageView,
                placeholderResId
        );
    }

    public static void loadFileImage(
            @NotNull ImageView imageView,
            FileBean fileBean) {
        loadFileImageDefault(imageView, fileBean, true);
    }

    public static void loadFileImageWithPlaceholder(
            @NotNull ImageView imageView,
            FileBean fileBean,
            int placeholderResId) {
        loadFileImageFull(imageView, fileBean, placeholderResId, true);
    }

    /**
     * 默认图片加载 - 完整参数
     *
     * @param imageView      目标 ImageView
     * @param fileBean       图片文件对象（可能为 null）
     * @param placeholderResId  线上默认占位/错误图 resId，如有特殊可传入
     * @param needOssParam   是否拼接 OSS 参数
     */
    public static void loadFileImageFull(
            @NotNull ImageView imageView,
            FileBean fileBean,
            int placeholderResId,
            boolean needOssParam) {
        Activity activity = findActivity(imageView.getContext());
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }

        // A null bean gives a null URL, which is still passed to PhotoLoader together with the
        // placeholder.
        String imageUrl = buildFileUrl(fileBean, imageView, needOssParam);
        PhotoLoader.load(
                activity,
                imageUrl,
                imageView,
                placeholderResId
        );
    }

    public static void loadFileImageDefault(
            @NotNull ImageView imageView,
            FileBean fileBean,
            boolean needOssParam) {
        loadFileImageFull(imageView, fileBean, R.mipmap.default_image, needOssParam);
    }

    public static void displayImage(@NotNull ImageView imageView, String imageUrl) {
        loadImageDefault(imageView, imageUrl);
    }

    public static void loadImageUrl(@NotNull ImageView imageView, FileBean fileBean) {
        loadFileImage(imageView, fileBean);
    }
}
