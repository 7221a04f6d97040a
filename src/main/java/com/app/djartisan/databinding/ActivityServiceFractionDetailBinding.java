/*
 * Holds typed references to the views of the activity_service_fraction_detail layout, so callers
 * use fields instead of repeated lookups. Callers either inflate the layout, which ends in bind,
 * or pass an already inflated root straight to bind. bind looks up every required id under that
 * root and builds the instance through the private constructor. The two included sub-layouts,
 * load_fail and loading, are exposed as their own binding objects rather than as raw views. Every
 * field is final and set once, so an instance always reflects the view tree it was bound to.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.soltatro.framework.web.dsbridge.api.DWebView;
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityServiceFractionDetailBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot. It is private, so callers reach it only through
     * the ViewBinding contract.
     */
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final TextView changeFraction;

    @NonNull
    public final TextView citySkill;

    @NonNull
    public final RKAnimationLinearLayout detailLayout;

    @NonNull
    public final AutoRecyclerView detailList;

    @NonNull
    public final RKAnimationLinearLayout fractionDetailLayout;

    @NonNull
    public final GifImageView gifImageView;

    @NonNull
    public final AutoLinearLayout knowYouFraction;

    /**
     * Binding for the included load-failure view, built from the view found at load_fail. That
     * view's children are reached through this nested binding, not through fields of this class.
     */
    @NonNull
    public final LoadFailedViewNoRootidBinding loadFail;

    /**
     * Binding for the included loading view, built from the view found at loading in the same way
     * as loadFail.
     */
    @NonNull
    public final LoadingViewNoRootidBinding loading;

    @NonNull
    public final AutoLinearLayout noDataLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final AutoLinearLayout serviceMatterNoDataLayout;

    @NonNull
    public final RKAnimationLinearLayout skillLayout;

    @NonNull
    public final AutoRecyclerView typeList;

    @NonNull
    public final DWebView webView;

    @NonNull
    public final AutoLinearLayout webViewLayout;

    @NonNull
    public final RKAnimationButton yourLevel;

    /**
     * Private, so instances come only from bind, which has already checked every argument for null
     * before calling it.
     */
    private ActivityServiceFractionDetailBinding(@NonNull AutoLinearLayout rootView,
            @NonNull TextView changeFraction, @NonNull TextView citySkill,
            @NonNull RKAnimationLinearLayout detailLayout, @NonNull AutoRecyclerView detailList,
            @NonNull RKAnimationLinearLayout fractionDetailLayout,
            @NonNull GifImageView gifImageView, @NonNull AutoLinearLayout knowYouFraction,
            @NonNull LoadFailedViewNoRootidBinding loadFail,
            @NonNull LoadingViewNoRootidBinding loading, @NonNull AutoLinearLayout noDataLayout,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull AutoLinearLayout serviceMatterNoDataLayout,
            @NonNull RKAnimationLinearLayout skillLayout, @NonNull AutoRecyclerView typeList,
            @NonNull DWebView webView, @NonNull AutoLinearLayout webViewLayout,
            @NonNull RKAnimationButton yourLevel) {
        this.rootView = rootView;
        this.changeFraction = changeFraction;
        this.citySkill = citySkill;
        this.detailLayout = detailLayout;
        this.detailList = detailList;
        this.fractionDetailLayout = fractionDetailLayout;
        this.gifImageView = gifImageView;
        this.knowYouFraction = knowYouFraction;
        this.loadFail = loadFail;
        this.loading = loading;
        this.noDataLayout = noDataLayout;
        this.refreshLayout = refreshLayout;
        this.serviceMatterNoDataLayout = serviceMatterNoDataLayout;
        this.skillLayout = skillLayout;
        this.typeList = typeList;
        this.webView = webView;
        this.webViewLayout = webViewLayout;
        this.yourLevel = yourLevel;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent. The root gets no layout params from a parent and is not attached,
     * so the caller must add getRoot() to a hierarchy or set it as content.
     */
    @NonNull
    public static ActivityServiceFractionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityServiceFractionDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when attaching is requested, so the returned
        // View is the layout's own root rather than the parent. The parent is still passed so that
        // the root's layout params are generated from it.
        View root = inflater.inflate(R.layout.activity_service_fraction_detail, parent, false);
        // When attaching, parent must be non-null, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityServiceFractionDetailBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup failed.
        int id;
        // Each step stores its id before the lookup and breaks out on null, so the first missing
        // view in this order is the one reported. For example, if both city_skill and type_list
        // are absent, the message names city_skill.
        missingId: {
            id = R.id.change_fraction;
            TextView changeFraction = rootView.findViewById(id);
            if (changeFraction == null) {
                break missingId;
            }

            id = R.id.city_skill;
            TextView citySkill = rootView.findViewById(id);
            if (citySkill == null) {
                break missingId;
            }

            id = R.id.detail_layout;
            RKAnimationLinearLayout detailLayout = rootView.findViewById(id);
            if (detailLayout == null) {
                break missingId;
            }

            id = R.id.detail_list;
            AutoRecyclerView detailList = rootView.findViewById(id);
            if (detailList == null) {
                break missingId;
            }

            id = R.id.fraction_detail_layout;
            RKAnimationLinearLayout fractionDetailLayout = rootView.findViewById(id);
            if (fractionDetailLayout == null) {
                break missingId;
            }

            id = R.id.gifImageView;
            GifImageView gifImageView = rootView.findViewById(id);
            if (gifImageView == null) {
                break missingId;
            }

            id = R.id.know_you_fraction;
            AutoLinearLayout knowYouFraction = rootView.findViewById(id);
            if (knowYouFraction == null) {
                break missingId;
            }

            id = R.id.load_fail;
            View loadFail = rootView.findViewById(id);
            if (loadFail == null) {
                break missingId;
            }
            // The include's root is handed to its own binding, whose bind runs its own checks and
            // can throw for ids missing inside the included layout.
            LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

            id = R.id.loading;
            View loading = rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }
            LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

            id = R.id.no_data_layout;
            AutoLinearLayout noDataLayout = rootView.findViewById(id);
            if (noDataLayout == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.service_matter_no_data_layout;
            AutoLinearLayout serviceMatterNoDataLayout = rootView.findViewById(id);
            if (serviceMatterNoDataLayout == null) {
                break missingId;
            }

            id = R.id.skill_layout;
            RKAnimationLinearLayout skillLayout = rootView.findViewById(id);
            if (skillLayout == null) {
                break missingId;
            }

            id = R.id.type_list;
            AutoRecyclerView typeList = rootView.findViewById(id);
            if (typeList == null) {
                break missingId;
            }

            id = R.id.webView;
            DWebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            id = R.id.webView_layout;
            AutoLinearLayout webViewLayout = rootView.findViewById(id);
            if (webViewLayout == null) {
                break missingId;
            }

            id = R.id.your_level;
            RKAnimationButton yourLevel = rootView.findViewById(id);
            if (yourLevel == null) {
                break missingId;
            }

            // The cast assumes the root element is an AutoLinearLayout. A root of any other type
            // throws ClassCastException here, after all lookups have succeeded.
            return new ActivityServiceFractionDetailBinding((AutoLinearLayout) rootView,
                    changeFraction, citySkill, detailLayout, detailList, fractionDetailLayout,
                    gifImageView, knowYouFraction, binding_loadFail, binding_loading, noDataLayout,
                    refreshLayout, serviceMatterNoDataLayout, skillLayout, typeList, webView,
                    webViewLayout, yourLevel);
        }
        // Reached only through a break. getResourceName gives the full package:type/entry name of
        // the id left in id, so the message points at the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
