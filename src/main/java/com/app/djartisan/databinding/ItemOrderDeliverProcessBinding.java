/*
 * Connects the item_order_deliver_process layout to typed fields. inflate builds the view tree
 * from that layout, bind looks up eleven child views by id, and the private constructor stores
 * them together with the root. Every inflate call ends in bind, so a binding is returned only when
 * all eleven views were found; otherwise bind throws and no object is created. The fields are
 * final and assigned once, so callers can read them without null checks for as long as they hold
 * the binding.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ItemOrderDeliverProcessBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. bind casts the view it receives to this type, so
     * the layout's top element must be an AutoLinearLayout.
     */
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final AutoLinearLayout bottomLayout;

    @NonNull
    public final AutoLinearLayout bottomRightLayout;

    @NonNull
    public final RKAnimationLinearLayout checkHouseLayout;

    @NonNull
    public final AutoRecyclerView imgList;

    @NonNull
    public final TextView itemContent;

    @NonNull
    public final View itemDashLine;

    @NonNull
    public final TextView itemMark;

    @NonNull
    public final RKAnimationImageView itemPoint;

    @NonNull
    public final View itemSeatLine;

    @NonNull
    public final TextView itemState;

    @NonNull
    public final TextView itemTime;

    /**
     * Private so that instances come only from bind, which has already checked each argument for
     * null.
     */
    private ItemOrderDeliverProcessBinding(@NonNull AutoLinearLayout rootView,
            @NonNull AutoLinearLayout bottomLayout, @NonNull AutoLinearLayout bottomRightLayout,
            @NonNull RKAnimationLinearLayout checkHouseLayout, @NonNull AutoRecyclerView imgList,
            @NonNull TextView itemContent, @NonNull View itemDashLine, @NonNull TextView itemMark,
            @NonNull RKAnimationImageView itemPoint, @NonNull View itemSeatLine,
            @NonNull TextView itemState, @NonNull TextView itemTime) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.bottomRightLayout = bottomRightLayout;
        this.checkHouseLayout = checkHouseLayout;
        this.imgList = imgList;
        this.itemContent = itemContent;
        this.itemDashLine = itemDashLine;
        this.itemMark = itemMark;
        this.itemPoint = itemPoint;
        this.itemSeatLine = itemSeatLine;
        this.itemState = itemState;
        this.itemTime = itemTime;
    }

    /**
     * Narrows ViewBinding's View return type to AutoLinearLayout, so callers get the concrete root
     * without a cast.
     */
    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderDeliverProcessBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root gets no layout parameters from a container and is
        // attached to nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderDeliverProcessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the new root rather than the
        // parent. The parent, when given, still supplies layout parameters for the root.
        View root = inflater.inflate(R.layout.item_order_deliver_process, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths finish here, so an inflated layout that lacks a required view fails
        // the same way as a direct bind call.
        return bind(root);
    }

    @NonNull
    public static ItemOrderDeliverProcessBinding bind(@NonNull View rootView) {
        // Leaves the block on the first missing view and reports its id below.
        int id;
        missingId: {
            // id is updated before each lookup, so after a break it holds the id that failed. The
            // checks run in this fixed order: if item_mark and item_time are both absent, the
            // break happens at item_mark and item_time is never looked up.
            id = R.id.bottom_layout;
            AutoLinearLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.bottom_right_layout;
            AutoLinearLayout bottomRightLayout = rootView.findViewById(id);
            if (bottomRightLayout == null) {
                break missingId;
            }

            id = R.id.check_house_layout;
            RKAnimationLinearLayout checkHouseLayout = rootView.findViewById(id);
            if (checkHouseLayout == null) {
                break missingId;
            }

            id = R.id.img_list;
            AutoRecyclerView imgList = rootView.findViewById(id);
            if (imgList == null) {
                break missingId;
            }

            id = R.id.item_content;
            TextView itemContent = rootView.findViewById(id);
            if (itemContent == null) {
                break missingId;
            }

            id = R.id.item_dash_line;
            View itemDashLine = rootView.findViewById(id);
            if (itemDashLine == null) {
                break missingId;
            }

            id = R.id.item_mark;
            TextView itemMark = rootView.findViewById(id);
            if (itemMark == null) {
                break missingId;
            }

            id = R.id.item_point;
            RKAnimationImageView itemPoint = rootView.findViewById(id);
            if (itemPoint == null) {
                break missingId;
            }

            id = R.id.item_seat_line;
            View itemSeatLine = rootView.findViewById(id);
            if (itemSeatLine == null) {
                break missingId;
            }

            id = R.id.item_state;
            TextView itemState = rootView.findViewById(id);
            if (itemState == null) {
                break missingId;
            }

            id = R.id.item_time;
            TextView itemTime = rootView.findViewById(id);
            if (itemTime == null) {
                break missingId;
            }

            // Reached only after all eleven lookups have succeeded. If rootView is not an
            // AutoLinearLayout, the cast throws ClassCastException here.
            return new ItemOrderDeliverProcessBinding((AutoLinearLayout) rootView, bottomLayout,
                    bottomRightLayout, checkHouseLayout, imgList, itemContent, itemDashLine,
                    itemMark, itemPoint, itemSeatLine, itemState, itemTime);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // exception names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
