package com.soltatro.framework.message.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * The thumbnail of a picture or video message, on its rounded background.
 */
public class MsgThumbImageView extends AppCompatImageView {

    public MsgThumbImageView(Context context) {
        super(context);
    }

    public MsgThumbImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the local file at path, at most width × height; a "gif" type plays as an animation. */
    public void loadPath(String path, int width, int height, int backgroundRes, String type) {
        setBackgroundResource(backgroundRes);
        if ("gif".equalsIgnoreCase(type)) {
            Glide.with(getContext()).asGif().load(new File(path)).override(width, height).into(this);
        } else {
            Glide.with(getContext()).load(new File(path)).override(width, height).into(this);
        }
    }

    public void loadResource(int resId, int backgroundRes) {
        setBackgroundResource(backgroundRes);
        setImageResource(resId);
    }
}
