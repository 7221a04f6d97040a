/*
 * Ties the fragment_course_detail layout to its four required children: the load_failed_view and
 * loading_view sub-layouts, each wrapped in its own binding, an okLayout that is a MyScrollView,
 * and the rich_text TextView. inflate builds the tree and forwards its root to bind, which checks
 * the IDs in that order and throws on the first absent one.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.widget.view.MyScrollView;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * 看课程界面详
 */
public final class FragmentCourseDetailBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final LoadFailedViewNoRootidBinding loadFailedView;

    @NonNull
    public final LoadingViewNoRootidBinding loadingView;

    @NonNull
    public final MyScrollView okLayout;

    @NonNull
    public final TextView richText;

    /**
     * Only bind calls this, after every lookup has returned non-null.
     */
    private FragmentCourseDetailBinding(@NonNull AutoLinearLayout rootView,
                                        @NonNull LoadFailedViewNoRootidBinding loadFailedView,
                                        @NonNull LoadingViewNoRootidBinding loadingView, @NonNull MyScrollView okLayout,
                                        @NonNull TextView richText) {
        this.rootView = rootView;
        this.loadFailedView = loadFailedView;
        this.loadingView = loadingView;
        this.okLayout = okLayout;
        this.richText = richText;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // parent serves only for layout params here; inflate returns the layout root itself, which
        // is the view bind expects, and an attach request with no parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_course_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCourseDetailBinding bind(@NonNull View rootView) {
        int id;
        // The sub-layouts are looked up as load_failed_view and loading_view. A missing
        // load_failed_view stops the block at once, the message names
        // <package>:id/load_failed_view, and none of the three later IDs are checked.
        missingId:
        {
            id = R.id.load_failed_view;
            View loadFailedView = rootView.findViewById(id);
            if (loadFailedView == null) {
                break missingId;
            }
            LoadFailedViewNoRootidBinding binding3 = LoadFailedViewNoRootidBinding.bind(loadFailedView);

            id = R.id.loading_view;
            View loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }
            LoadingViewNoRootidBinding binding4 = LoadingViewNoRootidBinding.bind(loadingView);

            id = R.id.ok_layout;
            MyScrollView okLayout = rootView.findViewById(id);
            if (okLayout == null) {
                break missingId;
            }

            id = R.id.rich_text;
            // rich_text is read as a plain TextView, so the layout may hold any TextView subclass
            // at that ID.
            TextView richText = rootView.findViewById(id);
            if (richText == null) {
                break missingId;
            }

            return new FragmentCourseDetailBinding((AutoLinearLayout) rootView, binding3, binding4, okLayout,
                    richText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
