/*
 * Gives typed access to the views of the activity_invite_partner_record layout: the root
 * AutoLinearLayout, the tab_list AutoRecyclerView and the view_pager ViewPager. Both inflate
 * overloads end in bind, and bind can also be given a root that was inflated elsewhere. bind only
 * builds an instance once every child has been found, so each public field is non-null once
 * construction succeeds.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ActivityInvitePartnerRecordBinding implements ViewBinding {

    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final AutoRecyclerView tabList;

    @NonNull
    public final ViewPager viewPager;

    private ActivityInvitePartnerRecordBinding(@NonNull AutoLinearLayout rootView,
            @NonNull AutoRecyclerView tabList, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tabList = tabList;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInvitePartnerRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInvitePartnerRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout params here; attaching happens next, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_invite_partner_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInvitePartnerRecordBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it on the first view not found; with
        // tab_list present and view_pager absent, the exception names view_pager.
        missingId: {
            id = R.id.tab_list;
            AutoRecyclerView tabList = rootView.findViewById(R.id.tab_list);
            if (tabList == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(R.id.view_pager);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityInvitePartnerRecordBinding((AutoLinearLayout) rootView, tabList,
                    viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
