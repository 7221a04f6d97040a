/*
 * Binds the views of the activity_establish_work_team layout to final fields. Inflate produces the
 * layout root, bind looks up each required view under it by id, and the private constructor stores
 * them. A view that cannot be found makes bind throw a NullPointerException naming its resource,
 * so a returned instance has every field set. The root must be an AutoLinearLayout because bind
 * casts it.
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
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityEstablishWorkTeamBinding implements ViewBinding {

    /**
     * Root of the layout, the same view bind received, returned by getRoot.
     */
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final AutoLinearLayout bottomLayout;

    @NonNull
    public final RKAnimationButton btnCreate;

    @NonNull
    public final RKAnimationButton btnInvite;

    @NonNull
    public final RKAnimationLinearLayout cityLayout;

    @NonNull
    public final TextView cityName;

    @NonNull
    public final AutoRecyclerView dataList;

    @NonNull
    public final AutoLinearLayout noDataLayout;

    @NonNull
    public final TextView teamTips;

    @NonNull
    public final TextView tvNoValue;

    /**
     * Private, so only bind can construct it. Bind's argument order must match this list, since
     * the TextView and AutoLinearLayout parameters could be swapped without a compile error.
     */
    private ActivityEstablishWorkTeamBinding(
            @NonNull AutoLinearLayout rootView,
            @NonNull AutoLinearLayout bottomLayout,
            @NonNull RKAnimationButton btnCreate,
            @NonNull RKAnimationButton btnInvite,
            @NonNull RKAnimationLinearLayout cityLayout,
            @NonNull TextView cityName,
            @NonNull AutoRecyclerView dataList,
            @NonNull AutoLinearLayout noDataLayout,
            @NonNull TextView teamTips,
            @NonNull TextView tvNoValue) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.btnCreate = btnCreate;
        this.btnInvite = btnInvite;
        this.cityLayout = cityLayout;
        this.cityName = cityName;
        this.dataList = dataList;
        this.noDataLayout = noDataLayout;
        this.teamTips = teamTips;
        this.tvNoValue = tvNoValue;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEstablishWorkTeamBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root is detached and the caller must add
        // it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEstablishWorkTeamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so the inflater returns the layout's own
        // root, which bind needs, while parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_establish_work_team, parent, false);
        // A true attachToParent needs a non-null parent, as addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEstablishWorkTeamBinding bind(@NonNull View rootView) {
        // Views are looked up in order; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup breaks out with id naming that view, skipping the constructor call
        // and reaching the throw. For example, if team_tips is absent, the lookups from
        // bottom_layout through no_data_layout succeed and the error names team_tips.
        missingId: {
            id = R.id.bottom_layout;
            AutoLinearLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.btn_create;
            RKAnimationButton btnCreate = rootView.findViewById(id);
            if (btnCreate == null) {
                break missingId;
            }

            id = R.id.btn_invite;
            RKAnimationButton btnInvite = rootView.findViewById(id);
            if (btnInvite == null) {
                break missingId;
            }

            id = R.id.city_layout;
            RKAnimationLinearLayout cityLayout = rootView.findViewById(id);
            if (cityLayout == null) {
                break missingId;
            }

            id = R.id.city_name;
            TextView cityName = rootView.findViewById(id);
            if (cityName == null) {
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

            id = R.id.team_tips;
            TextView teamTips = rootView.findViewById(id);
            if (teamTips == null) {
                break missingId;
            }

            id = R.id.tv_no_value;
            TextView tvNoValue = rootView.findViewById(id);
            if (tvNoValue == null) {
                break missingId;
            }

            return new ActivityEstablishWorkTeamBinding((AutoLinearLayout) rootView, bottomLayout,
                    btnCreate, btnInvite, cityLayout, cityName, dataList, noDataLayout, teamTips,
                    tvNoValue);
        }
        // The resource name, in "package:id/entry" form, tells which layout id is missing. A
        // NullPointerException is thrown rather than null returned, so bind's @NonNull result
        // always holds.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
