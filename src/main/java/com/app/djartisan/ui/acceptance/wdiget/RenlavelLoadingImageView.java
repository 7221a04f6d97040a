/*
 * Image view that starts playing an animated loading GIF from the app's mipmap resources as soon
 * as it is built. Each of the three constructors, whether called from code or by layout inflation,
 * runs the same Glide load into this view right after the superclass constructor returns.
 */
package com.app.djartisan.ui.acceptance.wdiget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.app.djartisan.R;
import com.bumptech.glide.Glide;

public class RenlavelLoadingImageView extends AppCompatImageView{
    public RenlavelLoadingImageView(Context context) {
        super(context);
        loadLoadingImage(context);
    }

    private void loadLoadingImage(Context context){
        Glide.with(context).asGif().load(R.mipmap.loading_renlavel).into(this);
    }

    public RenlavelLoadingImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        loadLoadingImage(context);
    }

    public RenlavelLoadingImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadLoadingImage(context);
    }
}
