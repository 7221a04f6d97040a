/*
 * Binds the item_other_device layout to a title text and a list view. inflate builds the views and
 * always passes them to bind, which finds both by id and returns a binding, or throws if either is
 * absent. The fields never change after construction.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ItemOtherDeviceBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final AutoRecyclerView itemList;

    @NonNull
    public final TextView itemTitle;

    private ItemOtherDeviceBinding(@NonNull AutoLinearLayout rootView,
            @NonNull AutoRecyclerView itemList, @NonNull TextView itemTitle) {
        this.rootView = rootView;
        this.itemList = itemList;
        this.itemTitle = itemTitle;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOtherDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOtherDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the inflater return the new root; the parent only shapes its layout
        // parameters.
        View root = inflater.inflate(R.layout.item_other_device, parent, false);
        // A true flag requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOtherDeviceBinding bind(@NonNull View rootView) {
        // Leaves the block on the first missing view and reports its id below.
        int id;
        missingId: {
            // item_list is checked before item_title, so when both are absent the exception names
            // item_list.
            id = R.id.item_list;
            AutoRecyclerView itemList = rootView.findViewById(id);
            if (itemList == null) {
                break missingId;
            }

            id = R.id.item_title;
            TextView itemTitle = rootView.findViewById(id);
            if (itemTitle == null) {
                break missingId;
            }

            // Reached only when both views exist. The cast requires an AutoLinearLayout root.
            return new ItemOtherDeviceBinding((AutoLinearLayout) rootView, itemList, itemTitle);
        }
        // Converts the failing numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
