/*
 * Shows each file image at the full available width with its height kept in proportion. Glide
 * loads the URL as a bitmap, with a default image as placeholder and on error. The custom target
 * first resizes the ImageView from the bitmap's width and height. It then passes the bitmap
 * through ImageUtils.compressToJpeg and displays the result. setResource does nothing, so the view
 * only ever gets the processed bitmap, never the raw one Glide would otherwise set.
 */
package com.app.djartisan.adapter2;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.app.djartisan.databinding.ItemCaseDetailAppBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.library.widget.view.adapter.InflatingListAdapter;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.zhy.autolayout.utils.AutoUtils;

import app.util2.ImageUtils;

public class CaseDetailAppImgAdapter extends InflatingListAdapter<FileBean, ItemCaseDetailAppBinding> {
    public CaseDetailAppImgAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindItem(ItemCaseDetailAppBinding binding, FileBean item, int position) {
        // Target width is the screen width less an AutoUtils-scaled margin of 64 units; the
        // callback below captures it and uses it for both the layout width and the compression
        // size.
        int screeWidth = RKWindowUtil.getScreenWidth(context) - AutoUtils.getPercentWidthSize(64);
        Glide.with(context).applyDefaultRequestOptions(new RequestOptions()
                .error(R.mipmap.default_image)
                .placeholder(R.mipmap.default_image))
                .asBitmap()
                .load(item.getObjectUrl())
                .into(new ImageViewTarget<Bitmap>(binding.image) {
                    @Override
                    public void onResourceReady(@NonNull final Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        double imgWidth = (double) bitmap.getWidth();
                        double imgHeight = (double) bitmap.getHeight();
                        // Height keeps the bitmap's aspect ratio: with a 1000-pixel target width,
                        // a 2000×1000 bitmap gives a height of 1000 × 1000 / 2000 = 500.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screeWidth, (int) (screeWidth * imgHeight / imgWidth));
                        params.bottomMargin = AutoUtils.getPercentHeightSize(24);
                        binding.image.setLayoutParams(params);

                        // A null result from the compression leaves the view showing whatever it
                        // already had, which is normally the placeholder.
                        ImageUtils.compressToJpeg(bitmap, screeWidth, compressedBitmap -> {
                            if (compressedBitmap != null) {
                                binding.image.setImageBitmap(compressedBitmap);
                            }
                        });
                    }

                    @Override
                    protected void setResource(@Nullable Bitmap resource) {
                        // the image is set in onResourceReady once it has been resized
                    }
                });
    }
}
