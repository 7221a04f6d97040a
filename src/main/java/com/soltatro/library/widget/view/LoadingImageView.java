/*
 * Shows an animated loading indicator: every constructor calls loadImage, which uses Glide to
 * decode the loading mipmap as a GIF into this view, showing the loading1 mipmap while it loads or
 * if loading fails.
 */
package com.soltatro.library.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.soltatro.library.R;

public class LoadingImageView extends AppCompatImageView {
    private void loadImage(Context context) {
        RequestBuilder builder = (RequestBuilder) Glide.with(context).asGif().load(R.mipmap.loading).placeholder(R.mipmap.loading1);
        ((RequestBuilder) builder.error(R.mipmap.loading1)).into(this);
    }

    public LoadingImageView(Context context) {
        super(context);
        loadImage(context);
    }

    public LoadingImageView(Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        super(context, attrs);
        loadImage(context);
    }

    public LoadingImageView(Context context, @androidx.annotation.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadImage(context);
    }


}
