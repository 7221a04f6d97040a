/*
 * Binds the fragment_completion_photos_list layout's root AutoLinearLayout to its five required
 * children: an AutoRecyclerView, a GIF view, a refresh layout, and the wrapped load_fail and
 * loading layouts. Both inflate overloads end in bind, and bind can also be used alone on a view
 * tree that already exists. Every lookup must succeed or the whole bind throws, so there is no
 * partly populated result.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

import pl.droidsonroids.gif.GifImageView;

/**
 * 所有竣工图
 */
public final class FragmentCompletionPhotosListBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final AutoRecyclerView autoRecyclerView;

    @NonNull
    public final GifImageView gifImageView;

    @NonNull
    public final LoadFailedViewNoRootidBinding loadFail;

    @NonNull
    public final LoadingViewNoRootidBinding loading;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Private so that instances come only from bind, which has already checked that each argument
     * is non-null.
     */
    private FragmentCompletionPhotosListBinding(@NonNull AutoLinearLayout rootView,
                                                @NonNull AutoRecyclerView autoRecyclerView, @NonNull GifImageView gifImageView,
                                                @NonNull LoadFailedViewNoRootidBinding loadFail, @NonNull LoadingViewNoRootidBinding loading,
                                                @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.autoRecyclerView = autoRecyclerView;
        this.gifImageView = gifImageView;
        this.loadFail = loadFail;
        this.loading = loading;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCompletionPhotosListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach, so the inflater has no
        // parent to build the root's layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCompletionPhotosListBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the inflated root itself; a
        // true attachToParent then adds it manually and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_completion_photos_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCompletionPhotosListBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after break it names exactly the missing view.
        // For example, if gifImageView is absent, the autoRecyclerView check has passed, id equals
        // R.id.gifImageView, and load_fail, loading and refreshLayout are never checked.
        missingId:
        {
            id = R.id.autoRecyclerView;
            AutoRecyclerView autoRecyclerView = rootView.findViewById(id);
            if (autoRecyclerView == null) {
                break missingId;
            }

            id = R.id.gifImageView;
            GifImageView gifImageView = rootView.findViewById(id);
            if (gifImageView == null) {
                break missingId;
            }

            id = R.id.load_fail;
            View loadFail = rootView.findViewById(id);
            if (loadFail == null) {
                break missingId;
            }
            LoadFailedViewNoRootidBinding binding4 = LoadFailedViewNoRootidBinding.bind(loadFail);

            id = R.id.loading;
            View loading = rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }
            LoadingViewNoRootidBinding binding5 = LoadingViewNoRootidBinding.bind(loading);

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            return new FragmentCompletionPhotosListBinding((AutoLinearLayout) rootView, autoRecyclerView,
                    gifImageView, binding4, binding5, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException carries the resource name rather than the number, so the
        // missing view is readable in a crash log.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
