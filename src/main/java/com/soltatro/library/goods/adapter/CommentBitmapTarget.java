/*
 * Glide bitmap target for follow-up review images. When the bitmap arrives, it sizes the row to
 * the screen width minus a scaled 56-unit margin and keeps the bitmap's aspect ratio. It then
 * displays a copy compressed to that width, not the loaded bitmap. CommentImageAdapter creates one
 * per bound item and supplies the context used for both the screen size and the compression call.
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

class CommentBitmapTarget extends ImageViewTarget<Bitmap> {

    /**
     * Gets the computed layout size and the compressed bitmap; the adapter passes this same view
     * as Glide's target view as well.
     */
    final RKAnimationImageView imageView;

    final CommentImageAdapter adapter;

    CommentBitmapTarget(CommentImageAdapter adapter, ImageView image, RKAnimationImageView ivImage) {
        super(image);
        this.adapter = adapter;
        this.imageView = ivImage;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // For example, width 1000 with a 500×400 bitmap gives a height of 1000*400/500 = 800.
        int width = RKWindowUtil.getScreenWidth(adapter.context) - AutoUtils.getPercentWidthSize(56);
        double bitmapWidth = resource.getWidth();
        double bitmapHeight = resource.getHeight();
        int height = (int) (width * bitmapHeight / bitmapWidth);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
        imageView.setLayoutParams(layoutParams);

        // Runs after the size is applied, so the row already has its final height while
        // compression runs. A null result is ignored and leaves the view as it was.
        // adapter.context must be an AppCompatActivity or the cast throws.
        ImageUtilKt.INSTANCE.compressAsync(resource, width, bitmap -> {
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            }
        }, (AppCompatActivity) adapter.context);
    }

    /**
     * Left empty so Glide never writes the raw bitmap into the view; only the compressed copy from
     * onResourceReady is shown.
     */
    @Override
    protected void setResource(@Nullable Bitmap placeholder) {

    }
}
