/*
 * Binds the fragment_course_directory layout to a data_list AutoRecyclerView and to the
 * load_failed_view and loading_view sub-layouts, which are wrapped with the Scroll variants of the
 * load-failed and loading bindings. inflate produces the tree and hands it to bind. bind succeeds
 * only when all three IDs are present and otherwise throws with the first missing one.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.soltatro.library.databinding.LoadFailedViewScrollBinding;
import com.soltatro.library.databinding.LoadingViewScrollBinding;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * 看课程界面目录
 */
public final class FragmentCourseDirectoryBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final AutoRecyclerView dataList;

    @NonNull
    public final LoadFailedViewScrollBinding loadFailedView;

    @NonNull
    public final LoadingViewScrollBinding loadingView;

    private FragmentCourseDirectoryBinding(@NonNull AutoLinearLayout rootView, @NonNull AutoRecyclerView dataList,
                                           @NonNull LoadFailedViewScrollBinding loadFailedView,
                                           @NonNull LoadingViewScrollBinding loadingView) {
        this.rootView = rootView;
        this.dataList = dataList;
        this.loadFailedView = loadFailedView;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCourseDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCourseDirectoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // The parent only supplies layout params; attachment is done manually below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_course_directory, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCourseDirectoryBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks to the throw with id left at the ID just tried; if data_list
        // is present but loading_view is missing, the message names <package>:id/loading_view.
        missingId:
        {
            id = R.id.data_list;
            AutoRecyclerView dataList = rootView.findViewById(id);
            if (dataList == null) {
                break missingId;
            }

            id = R.id.load_failed_view;
            View loadFailedView = rootView.findViewById(id);
            if (loadFailedView == null) {
                break missingId;
            }
            // Wrapping happens after the null check, so the Scroll binding is only ever handed a
            // view that was found.
            LoadFailedViewScrollBinding binding3 = LoadFailedViewScrollBinding.bind(loadFailedView);

            id = R.id.loading_view;
            View loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }
            LoadingViewScrollBinding binding4 = LoadingViewScrollBinding.bind(loadingView);

            // rootView must be an AutoLinearLayout, or this cast throws ClassCastException.
            return new FragmentCourseDirectoryBinding((AutoLinearLayout) rootView, dataList, binding3,
                    binding4);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
