/*
 * A RequestBuilder subclass with no behaviour of its own; its constructor only passes its
 * arguments on to Glide's RequestBuilder.
 */
package com.soltatro.framework.cache;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * The request builder that {@link GlideRequests} hands out for every load.
 */
public class ImageRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {

    /**
     * Package-private, so only classes of this package, such as GlideRequests, can create it.
     */
    ImageRequestBuilder(@NonNull Glide glide, @NonNull RequestManager manager,
                        @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, manager, transcodeClass, context);
    }
}
