/*
 * Binds the activity_look_disclose_report layout: an AutoLinearLayout root holding two
 * AutoRecyclerView lists, data_list and tab_list. The inflate overloads inflate the layout and
 * call bind, which looks up both lists in order and throws a NullPointerException naming the first
 * one it cannot find. An instance exists only when both lists were found.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ActivityLookDiscloseReportBinding implements ViewBinding {

    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final AutoRecyclerView dataList;

    @NonNull
    public final AutoRecyclerView tabList;

    /**
     * Both list parameters share the AutoRecyclerView type, so the order here and in the call from
     * bind must match or the fields would swap silently.
     */
    private ActivityLookDiscloseReportBinding(@NonNull AutoLinearLayout rootView,
            @NonNull AutoRecyclerView dataList, @NonNull AutoRecyclerView tabList) {
        this.rootView = rootView;
        this.dataList = dataList;
        this.tabList = tabList;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLookDiscloseReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, leaving attachment and layout params to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLookDiscloseReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only shapes layout params; when attachToParent is
        // true the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_look_disclose_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLookDiscloseReportBinding bind(@NonNull View rootView) {
        int id;
        // id is written before each lookup; if data_list is found but tab_list is not, the break
        // leaves id at R.id.tab_list for the message.
        missingId: {
            id = R.id.data_list;
            AutoRecyclerView dataList = rootView.findViewById(R.id.data_list);
            if (dataList == null) {
                break missingId;
            }

            id = R.id.tab_list;
            AutoRecyclerView tabList = rootView.findViewById(R.id.tab_list);
            if (tabList == null) {
                break missingId;
            }

            // The root cast to AutoLinearLayout happens only after both lookups pass.
            return new ActivityLookDiscloseReportBinding((AutoLinearLayout) rootView, dataList,
                    tabList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
