/*
 * Binds the four required child views of a cancel-reason item once and keeps them as final fields
 * for the life of the binding. inflate builds the view tree and hands it to bind; bind checks each
 * id in turn and either returns a full binding or throws, so an instance never holds a null child.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ItemCancelReasonBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final ImageView iconDirection;

    @NonNull
    public final AutoLinearLayout itemLayout;

    @NonNull
    public final AutoRecyclerView itemList;

    @NonNull
    public final TextView itemName;

    private ItemCancelReasonBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView iconDirection,
            @NonNull AutoLinearLayout itemLayout, @NonNull AutoRecyclerView itemList, @NonNull TextView itemName) {
        this.rootView = rootView;
        this.iconDirection = iconDirection;
        this.itemLayout = itemLayout;
        this.itemList = itemList;
        this.itemName = itemName;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout params from, so the root's
        // own layout width and height attributes are dropped; use the three-argument form when the
        // parent is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCancelReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_cancel_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCancelReasonBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Checks run in the order icon_direction, item_layout, item_list, item_name; if item_list
        // and item_name are both absent, id still holds item_list when the block breaks, so only
        // that name appears in the message.
        missingId: {
            id = R.id.icon_direction;
            ImageView iconDirection = rootView.findViewById(id);
            if (iconDirection == null) {
                break missingId;
            }

            id = R.id.item_layout;
            AutoLinearLayout itemLayout = rootView.findViewById(id);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.item_list;
            AutoRecyclerView itemList = rootView.findViewById(id);
            if (itemList == null) {
                break missingId;
            }

            id = R.id.item_name;
            TextView itemName = rootView.findViewById(id);
            if (itemName == null) {
                break missingId;
            }

            return new ItemCancelReasonBinding((AutoLinearLayout) rootView, iconDirection, itemLayout, itemList,
                    itemName);
        }
        // getResourceName turns the numeric id into its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
