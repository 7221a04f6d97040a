/*
 * Binds the activity_share_matter layout, giving a share button, a data list, and a remark
 * container with its text view. inflate always ends in bind, which looks up the four ids in order
 * and fails fast with the name of the first one missing.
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
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

/**
 * 分享事项
 */
public final class ActivityShareMatterBinding implements ViewBinding {
    /**
     * Root view returned by getRoot and placed into the activity or parent by the caller.
     */
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final RKAnimationButton btnShare;

    @NonNull
    public final AutoRecyclerView dataList;

    @NonNull
    public final AutoLinearLayout remarkLayout;

    @NonNull
    public final TextView remarkTv;

    private ActivityShareMatterBinding(@NonNull AutoLinearLayout rootView,
            @NonNull RKAnimationButton btnShare, @NonNull AutoRecyclerView dataList,
            @NonNull AutoLinearLayout remarkLayout, @NonNull TextView remarkTv) {
        this.rootView = rootView;
        this.btnShare = btnShare;
        this.dataList = dataList;
        this.remarkLayout = remarkLayout;
        this.remarkTv = remarkTv;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShareMatterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShareMatterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so root is the layout's own root element. A requested
        // attach is done next with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_share_matter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShareMatterBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break leaves the failing id in it. If
        // remark_layout is absent, the message names remark_layout even when remark_tv is also
        // absent.
        missingId: {
            id = R.id.btn_share;
            RKAnimationButton btnShare = rootView.findViewById(id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.data_list;
            AutoRecyclerView dataList = rootView.findViewById(id);
            if (dataList == null) {
                break missingId;
            }

            id = R.id.remark_layout;
            AutoLinearLayout remarkLayout = rootView.findViewById(id);
            if (remarkLayout == null) {
                break missingId;
            }

            id = R.id.remark_tv;
            TextView remarkTv = rootView.findViewById(id);
            if (remarkTv == null) {
                break missingId;
            }

            // The cast requires an AutoLinearLayout root; a different root type throws
            // ClassCastException.
            return new ActivityShareMatterBinding((AutoLinearLayout) rootView, btnShare, dataList,
                    remarkLayout, remarkTv);
        }
        // Builds the message from the full resource name of the id left in id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
