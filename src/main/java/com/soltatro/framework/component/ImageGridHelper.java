/*
 * Fills a container with one inflated thumbnail per image URL, and opens ImagesActivity at the
 * tapped index. File lists are first reduced to their non-empty object URLs and then go through
 * the same path. Every call clears the container, and an empty list leaves it hidden.
 */
package com.soltatro.framework.component;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.library.R;
import com.photolibrary.activity.ImagesActivity;
import com.zhy.autolayout.utils.AutoUtils;

import app.util2.CollectionUtils;
import app.util2.ImageLoadUtil;
import app.util2.Throttle;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片网格渲染工具：把一组图片地址渲染成 ImageView 并加入容器，点击查看大图。
 *
 * <p>每项使用布局 item_business_license_image，居中裁剪。
 */
public class ImageGridHelper {

    private ImageGridHelper() {
    }

    /**
     * 把 {@code urls} 渲染到容器中，每张边长 214（{@code AutoUtils} 百分比尺寸），居中裁剪；
     * 点击跳转 {@link ImagesActivity}。
     */
    public static void showImages(ViewGroup container,
                                  List<String> urls) {
        showImagesSized(container, urls, 214);
    }

    /**
     * 同 {@link #showImages} 但允许外部定制图片边长（单位：{@code AutoUtils} 百分比 px）。
     */
    public static void showImagesSized(ViewGroup container,
                                       List<String> urls,
                                       int imageSizePercent) {
        // Clearing first makes each call replace the earlier thumbnails rather than add to them.
        container.removeAllViews();

        if (CollectionUtils.isEmpty(urls)) {
            container.setVisibility(View.GONE);
            return;
        }

        container.setVisibility(View.VISIBLE);

        // One params object is shared by every item, each a square whose side is the scaled size,
        // 214 by default.
        final android.view.ViewGroup.MarginLayoutParams lp =
                new android.view.ViewGroup.MarginLayoutParams(
                        AutoUtils.getPercentWidthSizeBigger(imageSizePercent),
                        AutoUtils.getPercentWidthSizeBigger(imageSizePercent));
        for (int i = 0; i < urls.size(); i++) {
            View view = LayoutInflater.from(container.getContext())
                    .inflate(R.layout.item_business_license_image, null);
            view.setLayoutParams(lp);

            ImageView image = view.findViewById(R.id.iv_image);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageView deleteIv = view.findViewById(R.id.iv_delete);
            // The delete badge in the item layout is hidden, so the grid only displays images.
            deleteIv.setVisibility(View.GONE);
            ImageLoadUtil.loadImageDefault(image, urls.get(i));

            // Captures the position for the click; the whole URL list is passed so the viewer gets
            // every image along with the start index.
            final int index = i;
            image.setOnClickListener(v -> {
                if (!Throttle.tryAcquire()) {
                    return;
                }
                // The container's context must be an Activity or this cast throws. Throttle drops
                // rapid repeat taps.
                ImagesActivity.start((Activity) container.getContext(), urls, view, index);
            });

            container.addView(view);
        }
    }

    public static void showFiles(ViewGroup container,
                                 List<FileBean> files) {
        showFilesSized(container, files, 214);
    }

    public static void showFilesSized(ViewGroup container,
                                      List<FileBean> files,
                                      int imageSizePercent) {
        if (CollectionUtils.isEmpty(files)) {
            container.removeAllViews();
            container.setVisibility(View.GONE);
            return;
        }
        List<String> urls = new ArrayList<>();
        for (FileBean file : files) {
            // Null entries and empty URLs are skipped, so indexes refer to the filtered list. E.g.
            // three files with one null give two thumbnails at indexes 0 and 1. If every entry is
            // skipped, showImagesSized hides the container.
            if (file == null || TextUtils.isEmpty(file.getObjectUrl())) {
                continue;
            }
            urls.add(file.getObjectUrl());
        }
        showImagesSized(container, urls, imageSizePercent);
    }
}
