/*
 * A static Glide wrapper. The two shorter load overloads pass no thumbnail, and the first also
 * passes no placeholder, so all three end in one request builder.
 */
package com.photolibrary.util;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * Loads a picture (a web address or a local file path) into an ImageView, with an optional
 * placeholder shown while it loads and if it fails.
 */
public class PhotoLoader {

    private PhotoLoader() {
    }

    public static void load(Context context, String url, ImageView imageView) {
        load(context, null, url, imageView, 0);
    }

    public static void load(Context context, String url, ImageView imageView, int placeholder) {
        load(context, null, url, imageView, placeholder);
    }

    /**
     * Shows thumbnailUrl (when given) until url has loaded.
     */
    public static void load(Context context, String thumbnailUrl, String url, ImageView imageView, int placeholder) {
        // A null context or a null view loads nothing.
        if (context == null || imageView == null) {
            return;
        }
        // No load starts for an activity that is finishing or destroyed.
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        RequestManager manager = Glide.with(context);
        RequestBuilder<android.graphics.drawable.Drawable> request = manager.load(url);
        // 0 means no placeholder; a placeholder that is given is also shown when loading fails.
        if (placeholder != 0) {
            request = request.placeholder(placeholder).error(placeholder);
        }
        if (thumbnailUrl != null && !thumbnailUrl.isEmpty()) {
            // The thumbnail request comes from the same manager and shows until url has loaded.
            request = request.thumbnail(manager.load(thumbnailUrl));
        }
        request.into(imageView);
    }
}
