/*
 * Wraps an inflated item_design_img layout and keeps typed references to eight of its child views,
 * so callers use fields instead of searching the view tree again. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up each child by ID in a fixed order and then calls
 * the private constructor. bind can also be called directly on a tree that was inflated elsewhere.
 * The finished object never changes, because every field is final and is set only once.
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
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemDesignImgBinding implements ViewBinding {
    /**
     * The top-level view of the layout, which bind casts to AutoLinearLayout. It is private and is
     * reached only through getRoot.
     */
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final TextView allNum;

    @NonNull
    public final View bottomLine;

    @NonNull
    public final AutoRelativeLayout imgLayout;

    @NonNull
    public final AutoRecyclerView imgList;

    @NonNull
    public final TextView imgNum;

    @NonNull
    public final RKAnimationLinearLayout imgNumLayout;

    @NonNull
    public final AutoLinearLayout itemLayout;

    @NonNull
    public final TextView tvNoValue;

    /**
     * Only bind calls this, and only after every lookup has returned non-null, so each field holds
     * a real view from the same tree as rootView.
     */
    private ItemDesignImgBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView allNum,
                                 @NonNull View bottomLine, @NonNull AutoRelativeLayout imgLayout,
                                 @NonNull AutoRecyclerView imgList, @NonNull TextView imgNum,
                                 @NonNull RKAnimationLinearLayout imgNumLayout,
                                 @NonNull AutoLinearLayout itemLayout, @NonNull TextView tvNoValue) {
        this.rootView = rootView;
        this.allNum = allNum;
        this.bottomLine = bottomLine;
        this.imgLayout = imgLayout;
        this.imgList = imgList;
        this.imgNum = imgNum;
        this.imgNumLayout = imgNumLayout;
        this.itemLayout = itemLayout;
        this.tvNoValue = tvNoValue;
    }

    /**
     * Returns AutoLinearLayout instead of plain View, so callers can use layout methods without
     * casting.
     */
    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container and is not attached to
     * anything. The caller has to add it to a container.
     */
    @NonNull
    public static ItemDesignImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent lets the inflater build layout params that suit it, while attaching is
     * done separately below. When attachToParent is true, parent must not be null, because addView
     * is called on it.
     */
    @NonNull
    public static ItemDesignImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The attach flag is false here so that inflate returns the layout's own root. With true,
        // inflate would return the parent, and bind would search and cast the wrong view.
        View root = inflater.inflate(R.layout.item_design_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById also checks rootView itself. A view found under an ID but of another type
     * throws ClassCastException where it is assigned.
     */
    @NonNull
    public static ItemDesignImgBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing ends in the exception below.
        int id;
        // id is set before each lookup, so after a failed lookup breaks out of this block it still
        // holds that ID. For example, if all_num is found but bottom_line is not, the message
        // names bottom_line.
        missingId: {
            id = R.id.all_num;
            TextView allNum = rootView.findViewById(id);
            if (allNum == null) {
                break missingId;
            }

            id = R.id.bottom_line;
            View bottomLine = rootView.findViewById(id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.img_layout;
            AutoRelativeLayout imgLayout = rootView.findViewById(id);
            if (imgLayout == null) {
                break missingId;
            }

            id = R.id.img_list;
            AutoRecyclerView imgList = rootView.findViewById(id);
            if (imgList == null) {
                break missingId;
            }

            id = R.id.img_num;
            TextView imgNum = rootView.findViewById(id);
            if (imgNum == null) {
                break missingId;
            }

            id = R.id.img_num_layout;
            RKAnimationLinearLayout imgNumLayout = rootView.findViewById(id);
            if (imgNumLayout == null) {
                break missingId;
            }

            id = R.id.item_layout;
            AutoLinearLayout itemLayout = rootView.findViewById(id);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.tv_no_value;
            TextView tvNoValue = rootView.findViewById(id);
            if (tvNoValue == null) {
                break missingId;
            }

            return new ItemDesignImgBinding((AutoLinearLayout) rootView, allNum, bottomLine, imgLayout, imgList, imgNum, imgNumLayout, itemLayout, tvNoValue);
        }
        // getResourceName turns the int ID into its package:type/entry name, so the exception
        // names the view instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
