/*
 * Binds layout activity_invite_partner_list, whose root is an AutoLinearLayout, to its single
 * required child, the recycler view data_list. inflate parses the layout and calls bind, which
 * looks up that view and either returns the holder or throws naming the missing id.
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

public final class ActivityInvitePartnerListBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final AutoRecyclerView dataList;

    private ActivityInvitePartnerListBinding(@NonNull AutoLinearLayout rootView,
            @NonNull AutoRecyclerView dataList) {
        this.rootView = rootView;
        this.dataList = dataList;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInvitePartnerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInvitePartnerListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the layout root; the parent only supplies layout
        // params.
        View root = inflater.inflate(R.layout.activity_invite_partner_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInvitePartnerListBinding bind(@NonNull View rootView) {
        // With only one view to find, a plain check replaces the labeled block used where several
        // lookups share one error path.
        int id = R.id.data_list;
        AutoRecyclerView dataList = rootView.findViewById(id);
        if (dataList == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the layout root to be an AutoLinearLayout; otherwise it throws
        // ClassCastException.
        return new ActivityInvitePartnerListBinding((AutoLinearLayout) rootView, dataList);
    }
}
