/*
 * Glide bitmap target for a review's main images. On load it sets the view to the screen width
 * minus a scaled 88-unit margin and keeps the bitmap's aspect ratio. It then shows a copy
 * compressed to that width in place of the loaded bitmap. DetailImageAdapter makes one per bound
 * item and provides the context for the screen size and compression.
 */
package com.soltatro.library.goods.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.utils.AutoUtils;

import app.util2.ImageUtilKt;

class DetailBitmapTarget extends ImageViewTarget<Bitmap> {

    /**
     * Receives the computed size and the compressed bitmap; the adapter passes this same view as
     * Glide's target view too.
     */
    final RKAnimationImageView imageView;

    final DetailImageAdapter adapter;

    DetailBitmapTarget(DetailImageAdapter adapter, ImageView imageView, RKAnimationImageView ivImage) {
        super(imageView);
        this.adapter = adapter;
        this.imageView = ivImage;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // For example, width 1000 with an 800×600 bitmap gives a height of 1000*600/800 = 750.
        int width = RKWindowUtil.getScreenWidth(adapter.context) - AutoUtils.getPercentWidthSize(88);
        double bitmapWidth = resource.getWidth();
        double bitmapHeight = resource.getHeight();
        int height = (int) (width * bitmapHeight / bitmapWidth);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
        imageView.setLayoutParams(layoutParams);

        // Called after the size is set, so the row height is final before compression finishes. A
        // null result leaves the view untouched. adapter.context has to be an AppCompatActivity
        // for the cast to succeed.
        ImageUtilKt.INSTANCE.compressAsync(resource, width, bitmap -> {
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            }
        }, (AppCompatActivity) adapter.context);
    }

    /**
     * Empty so the raw bitmap is never placed in the view by Glide; only the compressed copy
     * appears.
     */
    @Override
    protected void setResource(@Nullable Bitmap placeholder) {

    }

}
