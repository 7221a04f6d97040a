/*
 * Resolves the root and five child views of a tree from R.layout.activity_disclose_item into one
 * typed holder. inflate builds the tree and hands its root to bind, and bind either returns the
 * holder or throws, naming the first child ID it failed to find. The fields are final and set
 * once.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ActivityDiscloseItemBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;
    @NonNull
    public final AutoLinearLayout bottomLayout;
    @NonNull
    public final RKAnimationButton btnConfig;
    @NonNull
    public final AutoRecyclerView dataList;
    @NonNull
    public final AutoLinearLayout noDataLayout;
    @NonNull
    public final TextView tvNoValue;

    /**
     * Private, with no checks of its own; it relies on bind having verified each view first.
     */
    private ActivityDiscloseItemBinding(@NonNull AutoLinearLayout rootView,
            @NonNull AutoLinearLayout bottomLayout, @NonNull RKAnimationButton btnConfig,
            @NonNull AutoRecyclerView dataList, @NonNull AutoLinearLayout noDataLayout,
            @NonNull TextView tvNoValue) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.btnConfig = btnConfig;
        this.dataList = dataList;
        this.noDataLayout = noDataLayout;
        this.tvNoValue = tvNoValue;
    }

    @NonNull
    @Override
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDiscloseItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDiscloseItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params; attaching it to parent is left to the
        // branch below so that root stays the layout's own top view.
        View root = inflater.inflate(R.layout.activity_disclose_item, parent, false);
        // Requires a non-null parent when true, because addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDiscloseItemBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Every null check breaks out to the throw after this block; id keeps the last ID tried,
        // which is the one that failed.
        missingId: {
            id = R.id.bottom_layout;
            AutoLinearLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.btn_config;
            RKAnimationButton btnConfig = rootView.findViewById(id);
            if (btnConfig == null) {
                break missingId;
            }

            id = R.id.data_list;
            AutoRecyclerView dataList = rootView.findViewById(id);
            if (dataList == null) {
                break missingId;
            }

            id = R.id.no_data_layout;
            AutoLinearLayout noDataLayout = rootView.findViewById(id);
            if (noDataLayout == null) {
                break missingId;
            }

            id = R.id.tv_no_value;
            TextView tvNoValue = rootView.findViewById(id);
            if (tvNoValue == null) {
                break missingId;
            }

            // Needs rootView to be an AutoLinearLayout, or the cast throws ClassCastException.
            return new ActivityDiscloseItemBinding((AutoLinearLayout) rootView, bottomLayout,
                    btnConfig, dataList, noDataLayout, tvNoValue);
        }
        // For example, if only data_list is missing, bottom_layout and btn_config pass, id then
        // holds R.id.data_list, and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
