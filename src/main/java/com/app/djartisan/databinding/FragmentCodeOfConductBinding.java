/*
 * Collects the six required children of the fragment_code_of_conduct layout behind one object: two
 * AutoRecyclerView lists, a GIF view, a refresh layout, and the load_fail and loading sub-layouts.
 * inflate creates the view tree and delegates to bind, which checks each ID in turn and stops at
 * the first one absent. The two sub-layouts are wrapped by their own binding classes' bind before
 * being stored. Once built, all references are final and point into the single view tree held by
 * rootView.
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
 * 行为规范界面
 */
public final class FragmentCodeOfConductBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final AutoRecyclerView dataList;

    @NonNull
    public final GifImageView gifImageView;

    @NonNull
    public final LoadFailedViewNoRootidBinding loadFail;

    @NonNull
    public final LoadingViewNoRootidBinding loading;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final AutoRecyclerView skillList;

    private FragmentCodeOfConductBinding(@NonNull AutoLinearLayout rootView, @NonNull AutoRecyclerView dataList,
                                         @NonNull GifImageView gifImageView, @NonNull LoadFailedViewNoRootidBinding loadFail,
                                         @NonNull LoadingViewNoRootidBinding loading, @NonNull SmartRefreshLayout refreshLayout,
                                         @NonNull AutoRecyclerView skillList) {
        this.rootView = rootView;
        this.dataList = dataList;
        this.gifImageView = gifImageView;
        this.loadFail = loadFail;
        this.loading = loading;
        this.refreshLayout = refreshLayout;
        this.skillList = skillList;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCodeOfConductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCodeOfConductBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than parent,
        // which is what bind must receive; attaching is done afterwards by hand and requires
        // parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_code_of_conduct, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCodeOfConductBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run in this order: data_list, gifImageView, load_fail, loading,
            // refreshLayout, skill_list. Only the first missing one is reported, because break
            // leaves id at that value.
            id = R.id.data_list;
            AutoRecyclerView dataList = rootView.findViewById(id);
            if (dataList == null) {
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
            // The included view is wrapped only after its null check, so the nested binding is
            // never built from a null view.
            LoadFailedViewNoRootidBinding binding5 = LoadFailedViewNoRootidBinding.bind(loadFail);

            id = R.id.loading;
            View loading = rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }
            LoadingViewNoRootidBinding binding6 = LoadingViewNoRootidBinding.bind(loading);

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.skill_list;
            AutoRecyclerView skillList = rootView.findViewById(id);
            if (skillList == null) {
                break missingId;
            }

            return new FragmentCodeOfConductBinding((AutoLinearLayout) rootView, dataList, gifImageView,
                    binding5, binding6, refreshLayout, skillList);
        }
        // getResourceName turns the numeric ID into its "package:type/entry" name, e.g. a missing
        // skill_list gives "Missing required view with ID: <package>:id/skill_list".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
