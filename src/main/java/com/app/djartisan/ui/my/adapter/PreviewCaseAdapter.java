/*
 * Shows preview images at full available width with their own aspect ratio. Items with an image id
 * load from the device media store, and the others load from their URL. Glide decodes a bitmap,
 * the custom target sizes the image view from it, and ImageUtils.compressToJpeg supplies the
 * bitmap that is finally shown.
 */
package com.app.djartisan.ui.my.adapter;

import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.databinding.ItemPreviewCaseBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.soltatro.library.widget.view.adapter.InflatingListAdapter;
import com.photolibrary.bean.ImageAttr;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.zhy.autolayout.utils.AutoUtils;

import app.util2.ImageUtils;
import app.util2.LongUtils;

public class PreviewCaseAdapter extends InflatingListAdapter<ImageAttr, ItemPreviewCaseBinding> {
    public PreviewCaseAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindItem(ItemPreviewCaseBinding view, ImageAttr data, int position) {
        // Builds the media-store content URI for the id; it is only used when imageId is
        // non-empty, otherwise data.url is loaded.
        Object image= ContentUris.withAppendedId (MediaStore.Images. Media. EXTERNAL_CONTENT_URI,LongUtils.parseLongSafe(data.imageId));
        // The available width is the screen width minus a 64-unit margin scaled by AutoUtils.
        int screenWidth = RKWindowUtil.getScreenWidth(context) - AutoUtils.getPercentWidthSize(64);

        Glide.with(context)
                .applyDefaultRequestOptions(new RequestOptions()
                        .error(com.app.djartisan.R.mipmap.default_image)
                        .placeholder(com.app.djartisan.R.mipmap.default_image))
                .asBitmap()
                .load(TextUtils.isEmpty(data.imageId) ? data.url : image)
                .into(new ImageViewTarget<Bitmap>(view.image) {
                    // Required by ImageViewTarget; left empty because onResourceReady below
                    // handles the loaded bitmap itself without calling super.
                    @Override
                    protected void setResource(@Nullable Bitmap resource) {

                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Scale the image to the available width while keeping its aspect ratio
                        double screenHeight = screenWidth * (double) resource.getHeight() / resource.getWidth();
                        // For an available width of 1000 and a 2000x1500 bitmap, the height is
                        // 1000 * 1500 / 2000 = 750.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenWidth, (int) screenHeight);
                        layoutParams.bottomMargin = AutoUtils.getPercentHeightSize(24);
                        // Inside this target, view is the ImageView field inherited from
                        // ImageViewTarget, not the binding parameter of bindItem.
                        view.setLayoutParams(layoutParams);
                        ImageUtils.compressToJpeg(resource, screenWidth, bitmap -> {
                            // A null result leaves the placeholder or previous image in place.
                            if (bitmap != null) {
                                view.setImageBitmap(bitmap);
                            }
                        });
                    }
                });

    }

}
