/*
 * Switches a screen between three views. The first is the view shown while loading. The second is
 * a failure panel with an image, a message, a sub-message and a retry button. The third is an
 * optional view that showContent reveals while it hides the first. The failure panel's text and
 * image depend on connectivity and on a result code, and retry taps are throttled and passed to
 * the subclass's onRetry. The helper also keeps a page index that callers advance and reset around
 * paged requests.
 */
package com.soltatro.framework.component;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.soltatro.library.R;
import com.ruking.frame.library.utils.RKNetworkUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.utils.AutoUtils;

import app.startup.AppFlavor;
import app.util2.Throttle;

/**
 * 页面状态切换封装：
 * 第一个 View / 失败页（图标 + 文案 + 重试按钮）/ 可选的第三个 View，并维护分页索引。
 *
 * <ul>
 *   <li>调用方传入两个 {@code View}，第三个可选。</li>
 *   <li>{@code showFailed* / showEmpty / showContent} 只切换可见性与失败文案。</li>
 *   <li>点击重试回调抽象方法 {@link #onRetry()}。</li>
 * </ul>
 */
public abstract class LoadStatusHelper {

    private final View contentView;
    private final View failedView;
    private final View optionalView;
    private final ImageView failedImage;
    /**
     * Public, so callers can restyle the retry button and the message text directly.
     */
    public final RKAnimationButton retryButton;
    public final TextView failedText;
    private final TextView failedSubText;
    /**
     * Starts at 1. Nothing bounds it, so decrementPageIndex can take it to 0 or below.
     */
    private int pageIndex = 1;

    public LoadStatusHelper(@NonNull View contentView, @NonNull View failedView) {
        this(contentView, failedView, null);
    }

    public LoadStatusHelper(@NonNull View contentView, @NonNull View failedView, View optionalView) {
        this.contentView = contentView;
        this.failedView = failedView;
        this.optionalView = optionalView;
        failedImage = failedView.findViewById(R.id.load_failed_image);
        failedText = failedView.findViewById(R.id.load_failed_tv);
        // Text sizes are set in raw px after AutoUtils scaling.
        failedText.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentHeightSize(24));
        failedSubText = failedView.findViewById(R.id.load_failed_tv2);
        retryButton = failedView.findViewById(R.id.load_failed_but);
        retryButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentHeightSize(30));
        // The constructor looks up the failure panel's children by id first, then starts in the
        // loading state.
        showLoading();
    }

    private void updateFailureState(@NonNull String code, @NonNull String msg, int icon) {
        failedView.setVisibility(View.VISIBLE);
        // The listener is set again on every failure, and each tap goes through Throttle before
        // onRetry.
        retryButton.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            onRetry();
        });
        retryButton.setVisibility(View.VISIBLE);
        // The sub-message is hidden by default and shown only in the offline case.
        failedSubText.setVisibility(View.GONE);
        // Connectivity is checked before the code, so when offline the code, msg and icon are all
        // ignored.
        if (!new RKNetworkUtil().isHaveInternet(failedView.getContext())) {
            failedText.setText("网络请求失败");
            failedSubText.setVisibility(View.VISIBLE);
            failedSubText.setText("请检查您的网络\n重新加载吧");
            failedImage.setImageResource(R.mipmap.img_wanglocuowu);
        } else if (code.equals("00009999")) {
            // "无数据"码：不展示重试按钮
            int flavor = AppFlavor.getFlavor();
            // Flavor 2 gets the short fallback and any other flavor the longer one; the fallback
            // is used only when msg is empty.
            String fallback = flavor == 2
                    ? "暂无数据"
                    : "咦～这里什么都没有～";
            failedText.setText(TextUtils.isEmpty(msg) ? fallback : msg);
            // The icon argument matters only in this branch, where 0 picks the default no-data
            // image.
            failedImage.setImageResource(icon == 0 ? R.mipmap.img_zanwushuju : icon);
            retryButton.setVisibility(View.GONE);
        } else {
            // msg is shown as given, so showFailed leaves the text empty here; the code only picks
            // the image.
            failedText.setText(msg);
            failedImage.setImageResource(code.equals("99999999")
                    ? R.mipmap.img_zanwushuju : R.mipmap.img_xitongfanmang);
        }
    }

    /**
     * 重试按钮点击时回调，由调用方决定真正执行什么。
     */
    protected abstract void onRetry();

    public int getPageIndex() {
        return pageIndex;
    }

    /**
     * 更新分页：1 回到首页；2 返回首页索引但不改动当前页；3 页码加一；其他原样返回。
     *
     * @return 用于请求的分页索引
     */
    public int updatePageIndex(int refreshType) {
        // E.g. from page 4: type 1 sets 1 and returns 1; type 2 returns 1 but keeps 4; type 3
        // makes it 5 and returns 5; any other type returns 4.
        switch (refreshType) {
            case 1:
                pageIndex = 1;
                return 1;
            case 2:
                return 1;
            case 3:
                pageIndex++;
                return pageIndex;
            default:
                return pageIndex;
        }
    }

    public void resetPageIndex() {
        pageIndex = 1;
    }

    public void decrementPageIndex() {
        // Can undo a type 3 increment; no lower bound is applied.
        pageIndex--;
    }

    public void setBackgroundColor(int color) {
        contentView.setBackgroundColor(color);
        failedView.setBackgroundColor(color);
    }

    /**
     * The optional view is GONE here, while showLoadingInvisible keeps its space with INVISIBLE.
     */
    public void showLoading() {
        contentView.setVisibility(View.VISIBLE);
        failedView.setVisibility(View.GONE);
        if (optionalView != null) {
            optionalView.setVisibility(View.GONE);
        }
    }

    public void showLoadingInvisible() {
        contentView.setVisibility(View.VISIBLE);
        failedView.setVisibility(View.GONE);
        if (optionalView != null) {
            optionalView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 失败，使用默认文案/图标。
     */
    public void showFailed(@NonNull String code) {
        showFailedWithMessage(code, "");
    }

    /**
     * 失败，使用自定义图标（空文案占位）。
     */
    public void showFailedWithIcon(@NonNull String code, int icon) {
        showFailedFull(code, "", icon);
    }

    /**
     * 失败，使用自定义文案。
     */
    public void showFailedWithMessage(@NonNull String code, @NonNull String msg) {
        showFailedFull(code, msg, 0);
    }

    /**
     * 失败，自定义文案与图标。
     *
     * @param icon "无数据"时使用的图标，传 0 时使用默认图标
     */
    public void showFailedFull(@NonNull String code, @NonNull String msg, int icon) {
        contentView.setVisibility(View.GONE);
        if (optionalView != null) {
            optionalView.setVisibility(View.GONE);
        }
        updateFailureState(code, msg, icon);
    }

    /**
     * 空白（数据为空）：自定义标题/副标题。
     */
    public void showEmpty(@NonNull String code, String title, String subTitle) {
        contentView.setVisibility(View.GONE);
        if (optionalView != null) {
            optionalView.setVisibility(View.GONE);
        }
        failedView.setVisibility(View.VISIBLE);
        failedText.setText(title);
        // These style changes stay on failedText afterwards, because the failure paths set only
        // its text and the image.
        failedText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        failedText.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentHeightSize(28));
        failedText.setPadding(0, 0, 0, AutoUtils.getPercentHeightSize(6));
        failedText.setTextColor(Color.parseColor("#ff333333"));
        failedSubText.setVisibility(View.VISIBLE);
        failedSubText.setText(subTitle);
        failedImage.setImageResource(R.mipmap.img_zanwushuju);
        // Only the button is hidden and its earlier listener is left in place; unlike the failure
        // paths, no connectivity check is made.
        retryButton.setVisibility(View.GONE);
    }

    /**
     * 失败，可选控件设为 INVISIBLE 以保留其占位。
     */
    public void showFailedKeepFooter(@NonNull String code) {
        contentView.setVisibility(View.GONE);
        if (optionalView != null) {
            optionalView.setVisibility(View.INVISIBLE);
        }
        updateFailureState(code, "", 0);
    }

    public void showContent() {
        // Both the first view and the failure panel are hidden, so with no optional view nothing
        // stays visible.
        contentView.setVisibility(View.GONE);
        failedView.setVisibility(View.GONE);
        if (optionalView != null) {
            optionalView.setVisibility(View.VISIBLE);
        }
    }
}
