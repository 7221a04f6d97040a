/*
 * Holds typed references to twelve child views of a view tree built from
 * R.layout.activity_designer_dtd_record, plus its root, so callers look each view up only once.
 * Both inflate overloads end in bind, and bind can also be called directly on a view that is
 * already inflated. bind finds each view by ID in a fixed order. It either builds the instance or
 * throws, naming the first ID it could not find. The fields are final and set once in the
 * constructor, and the instance keeps no other state.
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

public final class ActivityDesignerDtdRecordBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;
    @NonNull
    public final AutoLinearLayout bottomLayout;
    @NonNull
    public final RKAnimationButton btnDtd;
    @NonNull
    public final TextView endTime;
    @NonNull
    public final TextView houseName;
    @NonNull
    public final TextView invalidReason;
    @NonNull
    public final AutoLinearLayout noDataLayout;
    @NonNull
    public final AutoLinearLayout phoneCallLayout;
    @NonNull
    public final AutoRecyclerView recordList;
    @NonNull
    public final AutoLinearLayout sendMsgLayout;
    @NonNull
    public final TextView standardTimes;
    @NonNull
    public final TextView totalTimes;
    @NonNull
    public final TextView tvNoValue;

    /**
     * Private, so instances come only from bind, which passes every view already checked for null;
     * the constructor itself stores the references without any check.
     */
    private ActivityDesignerDtdRecordBinding(@NonNull AutoLinearLayout rootView, @NonNull AutoLinearLayout bottomLayout,
            @NonNull RKAnimationButton btnDtd, @NonNull TextView endTime, @NonNull TextView houseName,
            @NonNull TextView invalidReason, @NonNull AutoLinearLayout noDataLayout,
            @NonNull AutoLinearLayout phoneCallLayout, @NonNull AutoRecyclerView recordList,
            @NonNull AutoLinearLayout sendMsgLayout, @NonNull TextView standardTimes, @NonNull TextView totalTimes,
            @NonNull TextView tvNoValue) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.btnDtd = btnDtd;
        this.endTime = endTime;
        this.houseName = houseName;
        this.invalidReason = invalidReason;
        this.noDataLayout = noDataLayout;
        this.phoneCallLayout = phoneCallLayout;
        this.recordList = recordList;
        this.sendMsgLayout = sendMsgLayout;
        this.standardTimes = standardTimes;
        this.totalTimes = totalTimes;
        this.tvNoValue = tvNoValue;
    }

    @NonNull
    @Override
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDesignerDtdRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDesignerDtdRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed so the inflater can build layout params suited to that container, but
        // attachment is always false here; attaching is done below, so inflate returns the
        // layout's own root rather than parent.
        View root = inflater.inflate(R.layout.activity_designer_dtd_record, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDesignerDtdRecordBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // A failed lookup breaks out of this labeled block, past the return, to the throw below;
        // the view locals go out of scope there, so only id, declared outside the block, tells
        // which lookup failed.
        missingId: {
            // id is assigned before every lookup so that after a break it holds exactly the ID
            // that came back null.
            id = R.id.bottom_layout;
            // findViewById's result is assigned to a typed local, so a view with this ID but of
            // another class fails with ClassCastException rather than reaching the null check.
            AutoLinearLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.btn_dtd;
            RKAnimationButton btnDtd = rootView.findViewById(id);
            if (btnDtd == null) {
                break missingId;
            }

            id = R.id.end_time;
            TextView endTime = rootView.findViewById(id);
            if (endTime == null) {
                break missingId;
            }

            id = R.id.house_name;
            TextView houseName = rootView.findViewById(id);
            if (houseName == null) {
                break missingId;
            }

            id = R.id.invalid_reason;
            TextView invalidReason = rootView.findViewById(id);
            if (invalidReason == null) {
                break missingId;
            }

            id = R.id.no_data_layout;
            AutoLinearLayout noDataLayout = rootView.findViewById(id);
            if (noDataLayout == null) {
                break missingId;
            }

            id = R.id.phone_call_layout;
            AutoLinearLayout phoneCallLayout = rootView.findViewById(id);
            if (phoneCallLayout == null) {
                break missingId;
            }

            id = R.id.record_list;
            AutoRecyclerView recordList = rootView.findViewById(id);
            if (recordList == null) {
                break missingId;
            }

            id = R.id.send_msg_layout;
            AutoLinearLayout sendMsgLayout = rootView.findViewById(id);
            if (sendMsgLayout == null) {
                break missingId;
            }

            id = R.id.standard_times;
            TextView standardTimes = rootView.findViewById(id);
            if (standardTimes == null) {
                break missingId;
            }

            id = R.id.total_times;
            TextView totalTimes = rootView.findViewById(id);
            if (totalTimes == null) {
                break missingId;
            }

            id = R.id.tv_no_value;
            TextView tvNoValue = rootView.findViewById(id);
            if (tvNoValue == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be an AutoLinearLayout; any other root
            // class throws ClassCastException here.
            return new ActivityDesignerDtdRecordBinding((AutoLinearLayout) rootView, bottomLayout,
                    btnDtd, endTime, houseName, invalidReason, noDataLayout, phoneCallLayout,
                    recordList, sendMsgLayout, standardTimes, totalTimes, tvNoValue);
        }
        // Lookups run in alphabetical ID order, so the first absent ID wins: if record_list and
        // tv_no_value are both missing, the loop stops at record_list, and the name reads like
        // com.app.djartisan:id/record_list.
        String missingId = rootView.getResources().getResourceName(id);
        // On failure no binding is returned at all, so a caller never receives one with some
        // fields unset.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
