/*
 * Gathers static entry points to Glide in one class that cannot be instantiated. It gives access
 * to the singleton and its cache folder, test-only setup and teardown, and request managers scoped
 * to an activity, fragment, view or context. Each method forwards straight to the matching Glide
 * static call.
 */
package com.soltatro.framework.cache;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

public final class GlideFacade {
    private GlideFacade() {
    }

    @NonNull
    public static Glide withContext(@NonNull Context context) {
        return Glide.get(context);
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        return Glide.getPhotoCacheDir(context);
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    @SuppressLint({"VisibleForTests"})
    @VisibleForTesting
    public static void initialize(@NonNull Context context, @NonNull GlideBuilder builder) {
        Glide.init(context, builder);
    }

    @Deprecated
    @SuppressLint({"VisibleForTests"})
    @VisibleForTesting
    public static void initializeGlide(Glide glide) {
        Glide.init(glide);
    }

    @SuppressLint({"VisibleForTests"})
    @VisibleForTesting
    public static void tearDown() {
        // Releases the current Glide singleton so the next Glide.get builds a new one; meant for
        // tests.
        Glide.tearDown();
    }

    @NonNull
    public static GlideRequests withActivity(@NonNull Activity activity) {
        // Requests are tied to the activity's lifecycle. The cast throws ClassCastException if
        // Glide's request manager is not a GlideRequests instance.
        return (GlideRequests)Glide.with(activity);
    }

    @Deprecated
    @NonNull
    public static GlideRequests withFragment(@NonNull Fragment fragment) {
        return (GlideRequests)Glide.with(fragment);
    }

    @NonNull
    public static GlideRequests withAppContext(@NonNull Context context) {
        // Glide picks the scope from the context's type and falls back to the application
        // lifecycle for contexts that are not activities.
        return (GlideRequests)Glide.with(context);
    }

    @NonNull
    public static GlideRequests withView(@NonNull View view) {
        return (GlideRequests)Glide.with(view);
    }

    @NonNull
    public static GlideRequests withSupportFragment(@NonNull androidx.fragment.app.Fragment fragment) {
        return (GlideRequests)Glide.with(fragment);
    }

    @NonNull
    public static GlideRequests withFragmentActivity(@NonNull FragmentActivity activity) {
        return (GlideRequests)Glide.with(activity);
    }
}
