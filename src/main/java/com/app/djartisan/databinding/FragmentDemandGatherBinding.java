/*
 * Provides typed fields for the fragment_demand_gather layout: a data_list AutoRecyclerView plus
 * the load_fail and loading sub-layouts wrapped in their own bindings. Instances come only from
 * inflate or bind, since the constructor is private, and bind fills every field or throws.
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * 需求集市
 */
public final class FragmentDemandGatherBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final AutoRecyclerView dataList;

    @NonNull
    public final LoadFailedViewNoRootidBinding loadFail;

    @NonNull
    public final LoadingViewNoRootidBinding loading;

    private FragmentDemandGatherBinding(@NonNull AutoLinearLayout rootView, @NonNull AutoRecyclerView dataList,
                                        @NonNull LoadFailedViewNoRootidBinding loadFail, @NonNull LoadingViewNoRootidBinding loading) {
        this.rootView = rootView;
        this.dataList = dataList;
        this.loadFail = loadFail;
        this.loading = loading;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDemandGatherBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing from which to create layout params for the
        // root, so the caller decides how the root is laid out.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDemandGatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // inflate returns the layout's root, not parent, because attachToRoot is false; that root
        // is what bind casts, and attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_demand_gather, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDemandGatherBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run data_list, load_fail, then loading, and the first null leaves the block
        // with id set to that ID. With only loading missing, for example, both earlier checks pass
        // and the message ends in "<package>:id/loading".
        missingId:
        {
            id = R.id.data_list;
            AutoRecyclerView dataList = rootView.findViewById(id);
            if (dataList == null) {
                break missingId;
            }

            id = R.id.load_fail;
            View loadFail = rootView.findViewById(id);
            if (loadFail == null) {
                break missingId;
            }
            LoadFailedViewNoRootidBinding binding3 = LoadFailedViewNoRootidBinding.bind(loadFail);

            id = R.id.loading;
            View loading = rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }
            LoadingViewNoRootidBinding binding4 = LoadingViewNoRootidBinding.bind(loading);

            return new FragmentDemandGatherBinding((AutoLinearLayout) rootView, dataList, binding3,
                    binding4);
        }
        // getResourceName gives the readable "package:type/entry" name of the missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
