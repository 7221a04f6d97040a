/*
 * Drives an advert carousel that uses its own row of indicator bars in place of the library's
 * dots. updateIndicators stores the adverts and builds one bar per advert, drawing the first one
 * wide. startBanner then gives the same list to ConvenientBanner and widens the bar that matches
 * each selected page. Each page is a BannerImageHolder that loads the advert image and, on click,
 * either opens a mini-program share or dispatches the advert's command.
 */
package com.app.djartisan.study.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.app.djartisan.R;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.soltatro.framework.component.PayNavigator;
import com.soltatro.framework.network.bean.config.AdvertsListBean;
import com.soltatro.framework.network.bean.config.CmdBean;
import com.soltatro.library.router.CommandRouter;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import app.util2.CollectionUtils;
import app.util2.Throttle;
import app.util2.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

public class AdvertBanner {

    private final ConvenientBanner<AdvertsListBean> banner;
    private final AutoLinearLayout indicatorLayout;
    private final List<View> indicatorViews;
    private List<AdvertsListBean> adverts;
    @SuppressWarnings("unchecked")
    public AdvertBanner(ConvenientBanner banner, AutoLinearLayout indicatorLayout) {
        this.banner = banner;
        this.indicatorLayout = indicatorLayout;
        indicatorViews = new ArrayList<>();
    }

    /**
     * Must run before startBanner, which reads the stored list. With zero or one advert the
     * indicator row is hidden and not rebuilt. Otherwise every bar is recreated; for example,
     * three adverts give one 32-wide selected bar and two 8-wide bars, each with an 8 right
     * margin.
     */
    public void updateIndicators(List<AdvertsListBean> adverts) {
        this.adverts = adverts;
        if (CollectionUtils.isEmpty(adverts) || adverts.size() <= 1) {
            indicatorLayout.setVisibility(View.GONE);
            return;
        }
        indicatorLayout.setVisibility(View.VISIBLE);
        indicatorLayout.removeAllViews();
        indicatorViews.clear();
        for (int i = 0; i < adverts.size(); i++) {
            View view = new View(banner.getContext());
            LinearLayout.LayoutParams layoutParams;
            if (i == 0) {
                layoutParams = new AutoLinearLayout.LayoutParams(AutoUtils.getPercentWidthSize(32), AutoUtils.getPercentHeightSize(8));
                layoutParams.rightMargin = AutoUtils.getPercentWidthSize(8);
                view.setLayoutParams(layoutParams);
                view.setBackgroundResource(R.drawable.banner_study_yes);
            } else {
                layoutParams = new AutoLinearLayout.LayoutParams(AutoUtils.getPercentWidthSize(8), AutoUtils.getPercentHeightSize(8));
                layoutParams.rightMargin = AutoUtils.getPercentWidthSize(8);
                view.setLayoutParams(layoutParams);
                view.setBackgroundResource(R.drawable.banner_study_no);
            }
            indicatorLayout.addView(view);
            indicatorViews.add(view);
        }
    }

    /**
     * Needs the non-null list stored by updateIndicators. With more than one advert the banner
     * turns every 2000 ms and can be swiped; a single advert stays still.
     */
    public void startBanner() {
        if (adverts.size() > 1) {
            banner.startTurning(2000);
        }
        banner.setPages(BannerImageHolder::new, adverts).setPointViewVisible(false).setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (CollectionUtils.isEmpty(indicatorViews)) {
                    return;
                }
                // Resizes the existing bars instead of replacing them: the bar at the selected
                // position becomes 32 wide with the active drawable, and every other bar becomes 8
                // wide with the inactive one.
                for (int i = 0; i < indicatorViews.size(); i++) {
                    View view = indicatorViews.get(i);
                    LinearLayout.LayoutParams layoutParams = (AutoLinearLayout.LayoutParams) view.getLayoutParams();
                    if (i == position) {
                        layoutParams.width = AutoUtils.getPercentWidthSize(32);
                        view.setLayoutParams(layoutParams);
                        view.setBackgroundResource(R.drawable.banner_study_yes);
                    } else {
                        layoutParams.width = AutoUtils.getPercentWidthSize(8);
                        view.setLayoutParams(layoutParams);
                        view.setBackgroundResource(R.drawable.banner_study_no);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        }).setManualPageable(adverts.size() > 1);
    }

    /**
     * Keeps the single image view made by createView, so UpdateUI has to run on the same holder
     * after createView.
     */
    private static class BannerImageHolder implements Holder<AdvertsListBean> {

        private RKAnimationImageView imageView;

        @Override
        public View createView(Context context) {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            imageView = new RKAnimationImageView(context);
            imageView.getRKViewAnimationBase().setAnimationEffect(false);
            imageView.setLayoutParams(layoutParams);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int i, AdvertsListBean advert) {
            ImageLoadUtil.loadFileImageDefault(imageView, advert.getFileDto(), false);
            // Clicks are throttled. When isAppToMini is 1, the command goes to
            // PayNavigator.shareLand even if it is null. Otherwise a null command does nothing,
            // and a present one is dispatched by its c and arg. Both paths cast the context to
            // Activity.
            imageView.setOnClickListener(v -> {
                if (!Throttle.tryAcquire()) {
                    return;
                }
                CmdBean cmdBean = advert.getCmd();
                if (advert.getIsAppToMini() == 1) {
                    PayNavigator.INSTANCE.shareLand((Activity) context, cmdBean);
                    return;
                }
                if (cmdBean == null) {
                    return;
                }
                CommandRouter.dispatch((Activity) context, cmdBean.getC(), cmdBean.getArg());
            });
        }
    }
}
