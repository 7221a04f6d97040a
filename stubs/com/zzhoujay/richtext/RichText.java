/*
 * Stand-in for RichText (com.zzhoujay.richtext), which no registry serves. Written from this
 * app's callers and holding only what they call: HTML shown in a TextView through android.text.Html,
 * with links clickable and pictures loaded by Glide to the width of the view.
 */
package com.zzhoujay.richtext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/** One HTML text shown in a TextView. */
public class RichText {

    private static final Map<Object, List<RichText>> BOUND = new WeakHashMap<>();

    private final RichTextConfig.RichTextConfigBuild config;
    private final TextView textView;
    private final List<CustomTarget<Bitmap>> loads = new ArrayList<>();

    RichText(RichTextConfig.RichTextConfigBuild config, TextView textView) {
        this.config = config;
        this.textView = textView;
    }

    /** Pictures are cached by Glide, which keeps its own folder. */
    public static void initCacheDir(Context context) {
    }

    public static RichTextConfig.RichTextConfigBuild fromHtml(String html) {
        return new RichTextConfig.RichTextConfigBuild(html);
    }

    /** Stops the picture loads of every text bound to tag. */
    public static void clear(Object tag) {
        List<RichText> texts;
        synchronized (BOUND) {
            texts = BOUND.remove(tag);
        }
        if (texts != null) {
            for (RichText text : texts) {
                text.cancel();
            }
        }
    }

    void show() {
        if (config.tag != null) {
            synchronized (BOUND) {
                List<RichText> texts = BOUND.get(config.tag);
                if (texts == null) {
                    texts = new ArrayList<>();
                    BOUND.put(config.tag, texts);
                }
                texts.add(this);
            }
        }
        String html = config.source == null ? "" : config.source;
        textView.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, this::loadPicture, null));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** An empty box for the picture at src, filled (and the text laid out again) once it loads. */
    private Drawable loadPicture(String src) {
        PictureDrawable drawable = new PictureDrawable();
        CustomTarget<Bitmap> target = new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                drawable.setBitmap(bitmap, config.autoFix ? availableWidth() : bitmap.getWidth());
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        };
        loads.add(target);
        Glide.with(textView).asBitmap().load(src).into(target);
        return drawable;
    }

    private int availableWidth() {
        int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        return width > 0 ? width : textView.getResources().getDisplayMetrics().widthPixels;
    }

    private void cancel() {
        for (CustomTarget<Bitmap> target : loads) {
            Glide.with(textView).clear(target);
        }
        loads.clear();
    }

    /** A picture drawn at a given width, keeping its aspect ratio; empty until it has loaded. */
    private static class PictureDrawable extends Drawable {

        private Bitmap bitmap;

        void setBitmap(Bitmap bitmap, int width) {
            this.bitmap = bitmap;
            int height = bitmap.getWidth() == 0 ? 0 : width * bitmap.getHeight() / bitmap.getWidth();
            setBounds(0, 0, width, height);
        }

        @Override
        public void draw(Canvas canvas) {
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, null, new Rect(getBounds()), null);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
