/*
 * Configures Glide for the whole app. It sets a disk cache in the app's external images folder
 * capped at 100 MiB and a memory cache slightly larger than Glide's default. It also makes OkHttp
 * the network loader for URL images.
 */
package com.soltatro.framework.cache;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import app.util2.FileUtil;

import java.io.File;
import java.io.InputStream;

import okhttp3.OkHttpClient;


@GlideModule
public class GlideCache extends AppGlideModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        File file = FileUtil.getAppExternalFile("images");
        // 102400 × 1024 = 104,857,600 bytes.
        long maxSize = 102400L * 1024;
        builder.setDiskCache(new DiskLruCacheFactory(file.getAbsolutePath(), maxSize));
        MemorySizeCalculator.Builder calculatorBuilder = new MemorySizeCalculator.Builder(context);
        // Memory cache is 1.2 times the size calculated by Glide
        int memoryCacheSize = (int) (calculatorBuilder.build().getMemoryCacheSize() * 1.2);
        // The int cast truncates: a 20,000,000-byte default becomes 24,000,000.
        LruResourceCache memoryCache = new LruResourceCache(memoryCacheSize);
        builder.setMemoryCache(memoryCache);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        OkHttpClient okHttpClient = new OkHttpClient();
        // Unlike append, replace drops Glide's built-in GlideUrl loader, so every URL load goes
        // through this client. The client is new, uses default settings and is not shared with
        // other code here.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(okHttpClient));
    }
}
