/*
 * Holds typed references to the views of the item_common_image layout. Either inflate overload
 * builds the view tree and hands it to bind, which finds each required child by id and builds the
 * holder. A tree inflated elsewhere can go to bind directly; every reference is final and set
 * once.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemCommonImageBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final AutoFrameLayout fl;

    @NonNull
    public final ImageFilterView itemImg;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvMessage;

    private ItemCommonImageBinding(@NonNull AutoLinearLayout rootView, @NonNull AutoFrameLayout fl,
                                   @NonNull ImageFilterView itemImg, @NonNull TextView tvCount,
                                   @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.fl = fl;
        this.itemImg = itemImg;
        this.tvCount = tvCount;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommonImageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached and no container supplies layout params for the
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommonImageBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Passing parent with attach false lets the parent's layout params apply while leaving
        // attachment to addView below, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_common_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommonImageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // Ids are checked as fl, item_img, tv_count, tv_message, so if both fl and tv_message
            // are absent the error names fl.
            id = R.id.fl;
            AutoFrameLayout fl = rootView.findViewById(id);
            if (fl == null) {
                break missingId;
            }

            id = R.id.item_img;
            ImageFilterView itemImg = rootView.findViewById(id);
            if (itemImg == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = rootView.findViewById(id);
            if (tvMessage == null) {
                break missingId;
            }

            return new ItemCommonImageBinding((AutoLinearLayout) rootView, fl, itemImg, tvCount,
                    tvMessage);
        }
        // getResourceName expands the int id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
