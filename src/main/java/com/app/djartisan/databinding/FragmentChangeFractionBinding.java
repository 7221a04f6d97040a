/*
 * Gives typed access to the views of the fragment_change_fraction layout: inflate builds the view
 * tree from that layout and passes its top view to bind, which finds each required child by ID in
 * a fixed order. bind either returns an instance with every field set or throws naming the first
 * ID it could not find, so callers never see a partly filled binding.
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
 * 积分兑换
 */
public final class FragmentChangeFractionBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final AutoRecyclerView dataList;

    @NonNull
    public final LoadFailedViewNoRootidBinding loadFail;

    @NonNull
    public final LoadingViewNoRootidBinding loading;

    private FragmentChangeFractionBinding(@NonNull AutoLinearLayout rootView, @NonNull AutoRecyclerView dataList,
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
    public static FragmentChangeFractionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChangeFractionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // The parent is given to the inflater without attaching, so the returned view is the
        // layout's own top view that bind expects, not the parent; attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_change_fraction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChangeFractionBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this block with id still holding the failed ID, so the
        // lookups after it are skipped; for example, a missing load_fail reports
        // "<package>:id/load_fail" and loading is never searched.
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

            // The cast throws ClassCastException if bind is called on a view that is not an
            // AutoLinearLayout.
            return new FragmentChangeFractionBinding((AutoLinearLayout) rootView, dataList, binding3,
                    binding4);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
