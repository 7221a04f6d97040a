/*
 * Drives a ConvenientBanner that pages through a list of adverts. The caller sets the adverts, and
 * optionally the corner radius and size, before calling initBanner or refreshBanner. Both of these
 * build one BannerImageHolder per page from the shared adverts list and cornerRadius. Each page
 * loads the advert's image; a tap records the click with HomeConfigApi and, when the advert has a
 * command, dispatches it through CommandRouter. The two sizing methods work out the banner's width
 * and height from the screen width, the margins and ratio strings.
 */
package com.app.djartisan.ui.billing.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.djartisan.R;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.config.AdvertsListBean;
import com.soltatro.framework.network.bean.config.CmdBean;
import com.soltatro.library.base.BaseApplication;
import com.soltatro.library.router.CommandRouter;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.utils.AutoUtils;

import app.home.config.HomeConfigApi;
import app.network.callback.ResultCallback;
import app.util2.ImageLoadUtil;
import app.util2.Throttle;

import java.util.List;

/**
 * 广告轮播组件
 */
public class AdvertBannerHelper {

    /**
     * The banner view being driven; it is given once in the constructor and cannot be replaced.
     */
    private final ConvenientBanner<AdvertsListBean> banner;
    /**
     * 屏幕宽度
     */
    private int screenWidth;
    /**
     * 轮播宽度
     */
    private int bannerWidth;
    /**
     * 轮播高度
     */
    private int bannerHeight;
    /**
     * Must be set through setAdverts before initBanner or refreshBanner, since both read its size
     * and pass it to setPages.
     */
    private List<AdvertsListBean> adverts;
    /**
     * A value of 0 makes createView use a radius of 10.
     */
    private int cornerRadius;

    public AdvertBannerHelper(ConvenientBanner<AdvertsListBean> banner) {
        this.banner = banner;
        // Read once from the application context; both sizing methods use it and it is not
        // refreshed after construction.
        screenWidth = RKWindowUtil.getScreenWidth(BaseApplication.getInstance().getApplicationContext());
    }

    /**
     * Fire-and-forget report of an advert tap; both success and error are ignored, so a failed
     * report never affects navigation.
     */
    private void recordAdvertClick(String advertId) {
        HomeConfigApi.clickAdvertFlow(advertId, new ResultCallback<Object>() {
            @Override
            public void onSuccess(ResultBean<Object> data) {
            }

            @Override
            public void onError(String code, String msg, Object bean) {
            }
        });
    }

    public void setAdverts(List<AdvertsListBean> adverts) {
        this.adverts = adverts;
    }


    /**
     * 根据比例设置控件大小
     *
     * @param width  宽度比例参数
     * @param height 高度比例参数
     */
    public <T extends ViewGroup> void applyAspectRatio(T view,
                                                       String width, String height, int leftMargins) {
        // Either ratio being empty leaves the view's current layout untouched. Non-numeric strings
        // throw NumberFormatException from Float.parseFloat.
        if (TextUtils.isEmpty(width) || TextUtils.isEmpty(height)) {
            return;
        }
        //计算开始
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // The left margin is scaled by AutoUtils and taken off both sides. For example, on a
        // 1080-pixel screen where the scaled margin comes to 30, the width is 1080 - 60 = 1020.
        // With height "9" and width "16", the height is (int) (1020 * 0.5625) = 573.
        bannerWidth = screenWidth - AutoUtils.getPercentWidthSize(leftMargins) * 2;
        bannerHeight = (int) (bannerWidth * (Float.parseFloat(height) / Float.parseFloat(width)));
        //设置宽度和高度
        params.width = bannerWidth;
        params.height = bannerHeight;
        view.setLayoutParams(params);
        view.invalidate();
    }


    /**
     * 根据比例设置宽度和高度
     *
     * @param width  宽度比例参数
     * @param height 高度比例参数
     */
    public void adjustBannerSize(String width, String height) {
        if (TextUtils.isEmpty(width) || TextUtils.isEmpty(height) || banner == null) {
            return;
        }
        //计算开始
        bannerHeight = AutoUtils.getPercentHeightSize(Integer.parseInt(height) * 2);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) banner.getLayoutParams();
        //宽度不超过屏幕可用宽度
        bannerWidth = Math.min(screenWidth - AutoUtils.getPercentWidthSize(params.leftMargin + params.rightMargin),
                AutoUtils.getPercentWidthSize(Integer.parseInt(width) * 2));
        //设置宽度和高度
        params.width = bannerWidth;
        params.height = bannerHeight;
        banner.setLayoutParams(params);
    }


    public void setCornerRadius(int roundCorner) {
        cornerRadius = roundCorner;
    }

    public void initBanner() {
        // Auto-turning starts every 5 seconds whatever the page count. Dots show whenever the list
        // is non-empty, and manual paging is always on; refreshBanner instead enables all three
        // only for more than one advert.
        banner.startTurning(5000L);
        // The factory creates a fresh holder for each page, so every page gets its own image view
        // field.
        banner.setPages(() ->
                        new BannerImageHolder(), adverts)
                .setPointViewVisible(!adverts.isEmpty())
                .setPageIndicator(new int[]{R.drawable.banner_p, R.drawable.banner_n})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setOnItemClickListener(position -> {
                }).setManualPageable(true);
    }

    public void refreshBanner() {
        if (adverts.size() > 1) {
            banner.startTurning(5000L);
        }
        // The unselected dot uses a different drawable from initBanner.
        banner.setPages(() ->
                        new BannerImageHolder(), adverts)
                .setPointViewVisible(adverts.size() > 1)
                .setPageIndicator(new int[]{R.drawable.banner_p, R.drawable.banner_white_n})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setOnItemClickListener(position -> {
                }).setManualPageable(adverts.size() > 1);
    }

    /**
     * Each holder makes one image view in createView and binds it in UpdateUI, so createView must run before UpdateUI on the same
     * holder.
     */
    private class BannerImageHolder implements com.bigkoo.convenientbanner.holder.Holder<AdvertsListBean> {
        /**
         * Assigned in createView and reused by UpdateUI for the same page.
         */
        private RKAnimationImageView imageView;

        @Override
        public View createView(Context context) {
            ViewGroup.LayoutParams layoutParams
                    = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                    , ViewGroup.LayoutParams.MATCH_PARENT);
            imageView = new RKAnimationImageView(context);
            imageView.getRKViewAnimationBase().setRroundCorner(cornerRadius==0?10:cornerRadius);
            imageView.getRKViewAnimationBase().setAnimationEffect(false);
            imageView.setLayoutParams(layoutParams);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, AdvertsListBean data) {
            // A missing file object becomes an empty URL, which is passed with the default image
            // resource.
            ImageLoadUtil.loadAnimatedImageFull(imageView,
                    data.getFileDto() == null ? ""
                            : data.getFileDto().getObjectUrl(), R.mipmap.default_image, false);
            // The listener is set again on every bind, so a tap always acts on the advert
            // currently bound to this view.
            imageView.setOnClickListener(v -> {
                if (!Throttle.tryAcquire()) {
                    return;
                }
                // The click is recorded before the command check, so adverts without a command are
                // still reported.
                recordAdvertClick(data.getAdvertsId());
                CmdBean cmd = data.getCmd();
                if (cmd == null) {
                    return;
                }
                // The holder's context is cast to Activity, so the banner must be created from an
                // Activity context for this dispatch.
                CommandRouter.dispatch(((Activity) context)
                        , cmd.getC(), cmd.getArg());
            });

        }
    }

}
