/*
 * Binds the activity_show_comp_photos_details layout, whose only required child is the rv_space
 * list. With just one view to check, bind tests it directly and throws with the resource name of
 * rv_space, instead of tracking a current id.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityShowCompPhotosDetailsBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final AutoRecyclerView rvSpace;

    private ActivityShowCompPhotosDetailsBinding(@NonNull AutoLinearLayout rootView,
            @NonNull AutoRecyclerView rvSpace) {
        this.rootView = rootView;
        this.rvSpace = rvSpace;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShowCompPhotosDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShowCompPhotosDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so root stays the layout's own root. A requested attach then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_show_comp_photos_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShowCompPhotosDetailsBinding bind(@NonNull View rootView) {
        AutoRecyclerView rvSpace = rootView.findViewById(R.id.rv_space);
        if (rvSpace == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.rv_space)));
        }

        // The cast requires the layout's root element to be an AutoLinearLayout.
        return new ActivityShowCompPhotosDetailsBinding((AutoLinearLayout) rootView, rvSpace);
    }
}
