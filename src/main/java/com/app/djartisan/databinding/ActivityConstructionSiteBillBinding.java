/*
 * Inflates the construction site bill layout and wraps its root and three child views for direct
 * access. inflate creates the view tree and, if asked, adds it to a parent before handing it to
 * bind. bind looks up each required view by id and throws NullPointerException naming the first id
 * that is missing.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.ClearWriteEditText;
import com.drake.brv.PageRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityConstructionSiteBillBinding implements ViewBinding {

    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final AutoRecyclerView dataList;

    @NonNull
    public final ClearWriteEditText etSearch;

    @NonNull
    public final PageRefreshLayout page;

    private ActivityConstructionSiteBillBinding(@NonNull AutoLinearLayout rootView,
                                                @NonNull AutoRecyclerView dataList,
                                                @NonNull ClearWriteEditText etSearch,
                                                @NonNull PageRefreshLayout page) {
        this.rootView = rootView;
        this.dataList = dataList;
        this.etSearch = etSearch;
        this.page = page;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityConstructionSiteBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConstructionSiteBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent can still supply layout params, then adds the
        // view by hand. Passing true for attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_construction_site_bill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityConstructionSiteBillBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the missing view's id,
        // which is reported below.
        missingId:
        {
            id = R.id.data_list;
            AutoRecyclerView dataList = rootView.findViewById(id);
            if (dataList == null) {
                break missingId;
            }

            id = R.id.et_search;
            ClearWriteEditText etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.page;
            PageRefreshLayout page = rootView.findViewById(id);
            if (page == null) {
                break missingId;
            }

            // The cast requires the layout's root to be an AutoLinearLayout, otherwise it throws
            // ClassCastException.
            return new ActivityConstructionSiteBillBinding((AutoLinearLayout) rootView, dataList,
                    etSearch, page);
        }
        // Turns the numeric id into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
