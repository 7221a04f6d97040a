/*
 * Builds a typed holder for the root and nine child views of a view tree from
 * R.layout.activity_disclose_detail. The inflate overloads inflate the layout and pass its root to
 * bind, while bind alone suits a view tree that already exists. bind checks the IDs one after
 * another and stops at the first absent one, throwing with that ID's resource name. Otherwise it
 * returns an instance whose final fields never change.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.google.android.material.appbar.AppBarLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ActivityDiscloseDetailBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final TextView artisanName;
    @NonNull
    public final AutoRecyclerView dataList;
    @NonNull
    public final TextView discloseTime;
    @NonNull
    public final TextView noticeTv;
    @NonNull
    public final AutoLinearLayout scrollLayout;
    /**
     * Typed only as View, so the null check in bind is the only requirement for split_line; any
     * widget class carrying that ID is accepted.
     */
    @NonNull
    public final View splitLine;
    @NonNull
    public final TextView stewardName;
    @NonNull
    public final AutoRecyclerView tabList;

    /**
     * Reachable only through bind, which has already rejected every null, so no field of a built
     * instance is ever null.
     */
    private ActivityDiscloseDetailBinding(@NonNull AutoLinearLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull TextView artisanName, @NonNull AutoRecyclerView dataList,
            @NonNull TextView discloseTime, @NonNull TextView noticeTv, @NonNull AutoLinearLayout scrollLayout,
            @NonNull View splitLine, @NonNull TextView stewardName, @NonNull AutoRecyclerView tabList) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.artisanName = artisanName;
        this.dataList = dataList;
        this.discloseTime = discloseTime;
        this.noticeTv = noticeTv;
        this.scrollLayout = scrollLayout;
        this.splitLine = splitLine;
        this.stewardName = stewardName;
        this.tabList = tabList;
    }

    @NonNull
    @Override
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDiscloseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false yields a detached root that the caller must add
        // to a window or container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDiscloseDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater, so root is always the layout's top view, which
        // bind then casts.
        View root = inflater.inflate(R.layout.activity_disclose_detail, parent, false);
        // parent may be null only when this flag is false; otherwise addView is called on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDiscloseDetailBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Breaking this label skips the return and lands at the throw; id is declared outside so
        // it outlives the block and names the failing lookup.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.artisan_name;
            TextView artisanName = rootView.findViewById(id);
            if (artisanName == null) {
                break missingId;
            }

            id = R.id.data_list;
            AutoRecyclerView dataList = rootView.findViewById(id);
            if (dataList == null) {
                break missingId;
            }

            id = R.id.disclose_time;
            TextView discloseTime = rootView.findViewById(id);
            if (discloseTime == null) {
                break missingId;
            }

            id = R.id.notice_tv;
            TextView noticeTv = rootView.findViewById(id);
            if (noticeTv == null) {
                break missingId;
            }

            id = R.id.scroll_layout;
            AutoLinearLayout scrollLayout = rootView.findViewById(id);
            if (scrollLayout == null) {
                break missingId;
            }

            id = R.id.split_line;
            View splitLine = rootView.findViewById(id);
            if (splitLine == null) {
                break missingId;
            }

            id = R.id.steward_name;
            TextView stewardName = rootView.findViewById(id);
            if (stewardName == null) {
                break missingId;
            }

            id = R.id.tab_list;
            AutoRecyclerView tabList = rootView.findViewById(id);
            if (tabList == null) {
                break missingId;
            }

            // rootView must itself be an AutoLinearLayout, or this cast throws ClassCastException
            // after all nine lookups have passed.
            return new ActivityDiscloseDetailBinding((AutoLinearLayout) rootView, appBarLayout,
                    artisanName, dataList, discloseTime, noticeTv, scrollLayout, splitLine,
                    stewardName, tabList);
        }
        // getResourceName turns the int ID into a readable package:id/name string; with
        // appBarLayout and tab_list both missing, the message names appBarLayout because it is
        // checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
