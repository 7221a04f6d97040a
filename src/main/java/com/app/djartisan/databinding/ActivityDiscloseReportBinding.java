/*
 * Gives typed access to the root and ten child views of a tree from
 * R.layout.activity_disclose_report. Both inflate overloads inflate the layout and pass its root
 * to bind, and a caller can also call bind directly on an existing tree. bind checks the ten IDs
 * in alphabetical order, from already_report_layout to wait_layout. It throws at the first one
 * that is absent, and otherwise builds the holder. After construction the holder's final fields do
 * not change.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ActivityDiscloseReportBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;
    @NonNull
    public final AutoLinearLayout alreadyReportLayout;
    @NonNull
    public final RKAnimationButton btnConfirm;
    @NonNull
    public final RKAnimationButton btnSubmit;
    @NonNull
    public final AutoLinearLayout confirmLayout;
    @NonNull
    public final AutoRecyclerView dataList;
    @NonNull
    public final ImageView iconSelect;
    @NonNull
    public final AutoLinearLayout selectLayout;
    @NonNull
    public final AutoLinearLayout submitLayout;
    @NonNull
    public final AutoRecyclerView tabList;
    @NonNull
    public final AutoLinearLayout waitLayout;

    /**
     * Only bind calls this, after all ten lookups have returned non-null views, so every public
     * field of an instance is usable without null checks.
     */
    private ActivityDiscloseReportBinding(@NonNull AutoLinearLayout rootView,
            @NonNull AutoLinearLayout alreadyReportLayout, @NonNull RKAnimationButton btnConfirm,
            @NonNull RKAnimationButton btnSubmit, @NonNull AutoLinearLayout confirmLayout,
            @NonNull AutoRecyclerView dataList, @NonNull ImageView iconSelect,
            @NonNull AutoLinearLayout selectLayout, @NonNull AutoLinearLayout submitLayout,
            @NonNull AutoRecyclerView tabList, @NonNull AutoLinearLayout waitLayout) {
        this.rootView = rootView;
        this.alreadyReportLayout = alreadyReportLayout;
        this.btnConfirm = btnConfirm;
        this.btnSubmit = btnSubmit;
        this.confirmLayout = confirmLayout;
        this.dataList = dataList;
        this.iconSelect = iconSelect;
        this.selectLayout = selectLayout;
        this.submitLayout = submitLayout;
        this.tabList = tabList;
        this.waitLayout = waitLayout;
    }

    @NonNull
    @Override
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDiscloseReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without container layout params; the caller decides where
        // it goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDiscloseReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; the inflater never attaches here, so the returned
        // root is the layout's own top view.
        View root = inflater.inflate(R.layout.activity_disclose_report, parent, false);
        // A true flag with a null parent ends in a call on null, so parent must be given whenever
        // attaching is requested.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDiscloseReportBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Any failed lookup breaks to the code after this block; the view locals end with the
        // block, so the int id declared above is what identifies the failure.
        missingId: {
            // id must be updated before each findViewById call; a lookup without that update would
            // make a failure report the previous ID instead.
            id = R.id.already_report_layout;
            AutoLinearLayout alreadyReportLayout = rootView.findViewById(id);
            if (alreadyReportLayout == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            RKAnimationButton btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            RKAnimationButton btnSubmit = rootView.findViewById(id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.confirm_layout;
            AutoLinearLayout confirmLayout = rootView.findViewById(id);
            if (confirmLayout == null) {
                break missingId;
            }

            id = R.id.data_list;
            AutoRecyclerView dataList = rootView.findViewById(id);
            if (dataList == null) {
                break missingId;
            }

            id = R.id.icon_select;
            // A view with the icon_select ID that is not an ImageView fails the typed assignment
            // with ClassCastException instead of reaching the null check.
            ImageView iconSelect = rootView.findViewById(id);
            if (iconSelect == null) {
                break missingId;
            }

            id = R.id.select_layout;
            AutoLinearLayout selectLayout = rootView.findViewById(id);
            if (selectLayout == null) {
                break missingId;
            }

            id = R.id.submit_layout;
            AutoLinearLayout submitLayout = rootView.findViewById(id);
            if (submitLayout == null) {
                break missingId;
            }

            id = R.id.tab_list;
            AutoRecyclerView tabList = rootView.findViewById(id);
            if (tabList == null) {
                break missingId;
            }

            id = R.id.wait_layout;
            AutoLinearLayout waitLayout = rootView.findViewById(id);
            if (waitLayout == null) {
                break missingId;
            }

            // The root given to bind must be an AutoLinearLayout, or this cast throws
            // ClassCastException even though all ten children were found.
            return new ActivityDiscloseReportBinding((AutoLinearLayout) rootView, alreadyReportLayout,
                    btnConfirm, btnSubmit, confirmLayout, dataList, iconSelect, selectLayout,
                    submitLayout, tabList, waitLayout);
        }
        // The name is looked up only on failure; with btn_submit and wait_layout both missing, the
        // search stops at btn_submit, which sorts first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
