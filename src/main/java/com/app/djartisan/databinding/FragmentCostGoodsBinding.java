/*
 * Holds references to the children of the fragment_cost_goods layout: a CoordinatorLayout, an
 * AppBarLayout, a list, an image with its RKAnimationLinearLayout container, and the wrapped
 * load_fail and loading layouts. inflate creates the tree, using the parent only for layout
 * params, optionally attaches it, then calls bind. bind finds the seven required children in
 * declaration order and returns an instance only when all exist; otherwise it throws a
 * NullPointerException that names the first missing ID.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.app.djartisan.R;
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Implementing ViewBinding lets an instance be used wherever that interface is expected, with
 * getRoot narrowing the return type to AutoLinearLayout as a covariant override.
 */
public final class FragmentCostGoodsBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final AutoRecyclerView costGoodList;

    @NonNull
    public final LoadFailedViewNoRootidBinding loadFail;

    @NonNull
    public final LoadingViewNoRootidBinding loading;

    @NonNull
    public final CoordinatorLayout okLayout;

    @NonNull
    public final ImageView platformLabelImg;

    @NonNull
    public final RKAnimationLinearLayout rootPlatformLabelImg;

    private FragmentCostGoodsBinding(@NonNull AutoLinearLayout rootView, @NonNull AppBarLayout appBarLayout,
                                     @NonNull AutoRecyclerView costGoodList, @NonNull LoadFailedViewNoRootidBinding loadFail,
                                     @NonNull LoadingViewNoRootidBinding loading, @NonNull CoordinatorLayout okLayout,
                                     @NonNull ImageView platformLabelImg, @NonNull RKAnimationLinearLayout rootPlatformLabelImg) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.costGoodList = costGoodList;
        this.loadFail = loadFail;
        this.loading = loading;
        this.okLayout = okLayout;
        this.platformLabelImg = platformLabelImg;
        this.rootPlatformLabelImg = rootPlatformLabelImg;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCostGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach or place the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCostGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Returning the inflated root rather than the parent is what lets bind cast it to
        // AutoLinearLayout; with attachToParent true, a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_cost_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCostGoodsBinding bind(@NonNull View rootView) {
        int id;
        // Seven lookups run from appBarLayout to root_platform_label_img, and a null at any step
        // breaks out with id holding that step's ID. With okLayout missing, for example, the
        // message names ok_layout and the two image lookups after it never happen.
        missingId:
        {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.cost_good_list;
            AutoRecyclerView costGoodList = rootView.findViewById(id);
            if (costGoodList == null) {
                break missingId;
            }

            id = R.id.load_fail;
            View loadFail = rootView.findViewById(id);
            if (loadFail == null) {
                break missingId;
            }
            // The included layout gets its own binding from its top view once that view is known
            // to be non-null.
            LoadFailedViewNoRootidBinding binding4 = LoadFailedViewNoRootidBinding.bind(loadFail);

            id = R.id.loading;
            View loading = rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }
            LoadingViewNoRootidBinding binding5 = LoadingViewNoRootidBinding.bind(loading);

            id = R.id.ok_layout;
            CoordinatorLayout okLayout = rootView.findViewById(id);
            if (okLayout == null) {
                break missingId;
            }

            id = R.id.platform_label_img;
            ImageView platformLabelImg = rootView.findViewById(id);
            if (platformLabelImg == null) {
                break missingId;
            }

            id = R.id.root_platform_label_img;
            RKAnimationLinearLayout rootPlatformLabelImg = rootView.findViewById(id);
            if (rootPlatformLabelImg == null) {
                break missingId;
            }

            return new FragmentCostGoodsBinding((AutoLinearLayout) rootView, appBarLayout, costGoodList,
                    binding4, binding5, okLayout, platformLabelImg, rootPlatformLabelImg);
        }
        // getResourceName gives the "package:type/entry" form of the ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
