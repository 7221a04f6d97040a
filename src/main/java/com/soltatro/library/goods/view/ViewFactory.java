/*
 * Builds standalone views in code for goods content: a coupon chip button, a full-size image that
 * opens a gallery on tap, a video player, and a grey divider. Each method only creates and
 * configures its view, and the caller attaches it to a parent. The coupon button is sized with
 * AutoUtils percentage scaling, and the divider with dp conversion. The video player may start
 * playing as soon as it is created, depending on the network and the list the caller passes.
 */
package com.soltatro.library.goods.view;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.soltatro.framework.network.bean.eshop.CouponBean;
import com.soltatro.library.widget.common.util.PixelUtils;
import com.soltatro.library.widget.videoplayer.JzvdStdSpeed;
import com.photolibrary.activity.ImagesActivity;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import app.util2.ImageLoadUtil;
import app.util2.NetworkUtil;
import app.util2.VideoFrameExtractor;

import java.util.List;

public class ViewFactory {

    /**
     * The height of 44, margin and padding of 8 and text size of 26 go through AutoUtils, so they
     * scale with the screen. The text size is set in px because the scaled values are already
     * pixels.
     */
    public static RKAnimationButton createCouponButton(Activity activity, CouponBean couponBean) {
        RKAnimationButton couponButton = new RKAnimationButton(activity, null, android.R.attr.borderlessButtonStyle);
        AutoLinearLayout.LayoutParams params = new AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, AutoUtils.getPercentHeightSize(44));
        params.rightMargin = AutoUtils.getPercentWidthSize(8);
        couponButton.setLayoutParams(params);
        couponButton.setPadding(AutoUtils.getPercentWidthSize(8), 0, AutoUtils.getPercentWidthSize(8), 0);
        couponButton.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSize(26));
        // Clearing the minimum width lets short coupon names shrink the button below the
        // borderless style's default width.
        couponButton.setMinWidth(0);
        couponButton.setBackgroundColor(Color.parseColor("#FEF2ED"));
        couponButton.setTextColor(Color.parseColor("#F57341"));
        couponButton.getRKViewAnimationBase().setRroundCorner(4);
        couponButton.setText(couponBean.getName());
        return couponButton;
    }

    /**
     * A tap opens ImagesActivity on the whole photoList at photoPosition, with imgChild as the
     * source view, so photoPosition should be the index of url within photoList.
     */
    public static ImageView createImageView(Activity activity, String url, List<String> photoList, int photoPosition) {

        ImageView imgChild = new ImageView(activity);
        imgChild.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imgChild.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoadUtil.loadDefaultImage(imgChild, url,false);
        imgChild.setOnClickListener(view -> ImagesActivity.start(activity, photoList, imgChild, photoPosition));
        return imgChild;
    }

    public static JzvdStdSpeed createVideoPlayer(Activity activity, String url, String htmlCoverImg, List<View> positionVideoPlayerList) {

        JzvdStdSpeed videoPlayer = new JzvdStdSpeed(activity);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        videoPlayer.setLayoutParams(lp);
        // The player is set up with an empty title, so only the url matters here.
        videoPlayer.setUp(url, "");
        videoPlayer.setCoverImgURl(htmlCoverImg);
        videoPlayer.setSetVolumeOpen(true);
        // A non-empty cover URL is loaded as the poster at once; otherwise the poster waits for
        // the extracted first frame.
        if (!TextUtils.isEmpty(htmlCoverImg)) {
            ImageLoadUtil.displayImage(videoPlayer.posterImageView,htmlCoverImg);
        }
        // Frame extraction reports back later through the callback. The frame is always stored on
        // the player, but it replaces the poster only when no cover URL was given, so a loaded
        // cover is never overwritten.
        VideoFrameExtractor.extractFirstFrame(url, bitmap -> {
            videoPlayer.setFirstFrame(bitmap);
            if (TextUtils.isEmpty(htmlCoverImg)) {
                videoPlayer.posterImageView.setImageBitmap(bitmap);
            }
        });
        // Autoplays only on WiFi and when positionVideoPlayerList is empty. The list
        // is only read here, so callers choose which player autoplays by what they have added to
        // it.
        if (NetworkUtil.getNetworkType(activity) == NetworkUtil.NetworkType.NET_WIFI && positionVideoPlayerList.size() == 0) {
            videoPlayer.startVideo();
        }
        return videoPlayer;
    }

    /**
     * Returns a full-width strip 9dp high, with the height converted to pixels for this activity's
     * density.
     */
    public static LinearLayout createDivider(Activity activity) {

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, PixelUtils.dip2px(activity, 9f));
        LinearLayout divider = new LinearLayout(activity);
        divider.setLayoutParams(params);
        divider.setBackgroundColor(Color.parseColor("#f4f5f9"));
        return divider;
    }
}
