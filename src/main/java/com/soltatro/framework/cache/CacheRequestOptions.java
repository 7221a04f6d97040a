package com.soltatro.framework.cache;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options type that {@link GlideRequests} keeps as its defaults.
 */
public final class CacheRequestOptions extends RequestOptions {
}
