/*
 * Holds typed references to the seventeen child views of the activity_invite_support_work layout
 * plus its AutoLinearLayout root: text views, check images, a QR image, several plain and animated
 * linear layouts and one AutoRecyclerView list. Both inflate overloads inflate the layout and pass
 * the result to bind, which looks up each id under the root in turn. Only when all seventeen
 * lookups return a view does bind call the private constructor, so a caller never sees a partly
 * bound instance. The first missing view ends binding with a NullPointerException naming that
 * view's resource, and later ids are not checked.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ActivityInviteSupportWorkBinding implements ViewBinding {

    /**
     * The view handed to bind, not a looked-up child; callers reach it only through getRoot.
     */
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final TextView btnLocation;

    @NonNull
    public final AutoLinearLayout clockLayout;

    @NonNull
    public final ImageView clockOk;

    @NonNull
    public final RKAnimationLinearLayout conditionLayout;

    @NonNull
    public final TextView coverTv;

    @NonNull
    public final TextView hasSupportNum;

    @NonNull
    public final AutoLinearLayout locationLayout;

    @NonNull
    public final ImageView locationOk;

    @NonNull
    public final TextView maxSupportNum;

    @NonNull
    public final TextView notInArea;

    @NonNull
    public final ImageView qrCodeImg;

    @NonNull
    public final RKAnimationLinearLayout qrCodeLayout;

    @NonNull
    public final AutoLinearLayout supportLayout;

    @NonNull
    public final AutoRecyclerView supportList;

    @NonNull
    public final AutoLinearLayout toClockLayout;

    @NonNull
    public final RKAnimationLinearLayout todaySupportLayout;

    @NonNull
    public final AutoLinearLayout totalRecordLayout;

    /**
     * Private, so instances come only from bind after every lookup succeeded. Many parameters
     * share a type, five TextViews, five AutoLinearLayouts, three ImageViews and three
     * RKAnimationLinearLayouts, so two swapped arguments in the call from bind would still compile
     * but bind the wrong views; keep this order and the call in bind in step.
     */
    private ActivityInviteSupportWorkBinding(@NonNull AutoLinearLayout rootView,
            @NonNull TextView btnLocation, @NonNull AutoLinearLayout clockLayout,
            @NonNull ImageView clockOk, @NonNull RKAnimationLinearLayout conditionLayout,
            @NonNull TextView coverTv, @NonNull TextView hasSupportNum,
            @NonNull AutoLinearLayout locationLayout, @NonNull ImageView locationOk,
            @NonNull TextView maxSupportNum, @NonNull TextView notInArea,
            @NonNull ImageView qrCodeImg, @NonNull RKAnimationLinearLayout qrCodeLayout,
            @NonNull AutoLinearLayout supportLayout, @NonNull AutoRecyclerView supportList,
            @NonNull AutoLinearLayout toClockLayout,
            @NonNull RKAnimationLinearLayout todaySupportLayout,
            @NonNull AutoLinearLayout totalRecordLayout) {
        this.rootView = rootView;
        this.btnLocation = btnLocation;
        this.clockLayout = clockLayout;
        this.clockOk = clockOk;
        this.conditionLayout = conditionLayout;
        this.coverTv = coverTv;
        this.hasSupportNum = hasSupportNum;
        this.locationLayout = locationLayout;
        this.locationOk = locationOk;
        this.maxSupportNum = maxSupportNum;
        this.notInArea = notInArea;
        this.qrCodeImg = qrCodeImg;
        this.qrCodeLayout = qrCodeLayout;
        this.supportLayout = supportLayout;
        this.supportList = supportList;
        this.toClockLayout = toClockLayout;
        this.todaySupportLayout = todaySupportLayout;
        this.totalRecordLayout = totalRecordLayout;
    }

    /**
     * Returns the same root that was given to bind, typed as AutoLinearLayout, not the plain View
     * of the interface.
     */
    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInviteSupportWorkBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the root carries no container layout params until the
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInviteSupportWorkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets the parent shape the layout params while the add
        // below stays under this method's control; passing true for attachToParent with a null
        // parent would fail on addView.
        View root = inflater.inflate(R.layout.activity_invite_support_work, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInviteSupportWorkBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its id first, so when a check breaks out, id still holds the view
        // that was missing; e.g. if every view up to not_in_area is found but qr_code_img is
        // absent, id is R.id.qr_code_img when the block ends.
        missingId: {
            // Lookups run in alphabetical order of id name, which decides which missing view is
            // reported when several are absent.
            id = R.id.btn_location;
            TextView btnLocation = rootView.findViewById(R.id.btn_location);
            if (btnLocation == null) {
                break missingId;
            }

            id = R.id.clock_layout;
            AutoLinearLayout clockLayout = rootView.findViewById(R.id.clock_layout);
            if (clockLayout == null) {
                break missingId;
            }

            id = R.id.clock_ok;
            ImageView clockOk = rootView.findViewById(R.id.clock_ok);
            if (clockOk == null) {
                break missingId;
            }

            id = R.id.condition_layout;
            RKAnimationLinearLayout conditionLayout = rootView.findViewById(R.id.condition_layout);
            if (conditionLayout == null) {
                break missingId;
            }

            id = R.id.cover_tv;
            TextView coverTv = rootView.findViewById(R.id.cover_tv);
            if (coverTv == null) {
                break missingId;
            }

            id = R.id.has_support_num;
            TextView hasSupportNum = rootView.findViewById(R.id.has_support_num);
            if (hasSupportNum == null) {
                break missingId;
            }

            id = R.id.location_layout;
            AutoLinearLayout locationLayout = rootView.findViewById(R.id.location_layout);
            if (locationLayout == null) {
                break missingId;
            }

            id = R.id.location_ok;
            ImageView locationOk = rootView.findViewById(R.id.location_ok);
            if (locationOk == null) {
                break missingId;
            }

            id = R.id.max_support_num;
            TextView maxSupportNum = rootView.findViewById(R.id.max_support_num);
            if (maxSupportNum == null) {
                break missingId;
            }

            id = R.id.not_in_area;
            TextView notInArea = rootView.findViewById(R.id.not_in_area);
            if (notInArea == null) {
                break missingId;
            }

            id = R.id.qr_code_img;
            ImageView qrCodeImg = rootView.findViewById(R.id.qr_code_img);
            if (qrCodeImg == null) {
                break missingId;
            }

            id = R.id.qr_code_layout;
            RKAnimationLinearLayout qrCodeLayout = rootView.findViewById(R.id.qr_code_layout);
            if (qrCodeLayout == null) {
                break missingId;
            }

            id = R.id.support_layout;
            AutoLinearLayout supportLayout = rootView.findViewById(R.id.support_layout);
            if (supportLayout == null) {
                break missingId;
            }

            id = R.id.support_list;
            // The only list view in this layout; the field's type is AutoRecyclerView, so an id on
            // a different view class fails with a ClassCastException rather than the missing-view
            // exception.
            AutoRecyclerView supportList = rootView.findViewById(R.id.support_list);
            if (supportList == null) {
                break missingId;
            }

            id = R.id.to_clock_layout;
            AutoLinearLayout toClockLayout = rootView.findViewById(R.id.to_clock_layout);
            if (toClockLayout == null) {
                break missingId;
            }

            id = R.id.today_support_layout;
            RKAnimationLinearLayout todaySupportLayout = rootView.findViewById(R.id.today_support_layout);
            if (todaySupportLayout == null) {
                break missingId;
            }

            id = R.id.total_record_layout;
            AutoLinearLayout totalRecordLayout = rootView.findViewById(R.id.total_record_layout);
            if (totalRecordLayout == null) {
                break missingId;
            }

            // The root cast happens only here, after all seventeen lookups, so a
            // non-AutoLinearLayout root is detected last.
            return new ActivityInviteSupportWorkBinding((AutoLinearLayout) rootView, btnLocation,
                    clockLayout, clockOk, conditionLayout, coverTv, hasSupportNum, locationLayout,
                    locationOk, maxSupportNum, notInArea, qrCodeImg, qrCodeLayout, supportLayout,
                    supportList, toClockLayout, todaySupportLayout, totalRecordLayout);
        }
        // getResourceName turns the int id into its full name in package:type/entry form, so the
        // message shows which layout id is absent instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing at bind time keeps every @NonNull field honest; without it a missing view would
        // surface later as a null field at first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
