/*
 * Binds the item_other_device_item layout, which holds a title text and a nested child list.
 * inflate creates the views and hands them to bind, which looks up both by id and either returns a
 * binding with non-null fields or throws before one is made.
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

public final class ItemOtherDeviceItemBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final AutoRecyclerView childList;

    @NonNull
    public final TextView itemTitle;

    private ItemOtherDeviceItemBinding(@NonNull AutoLinearLayout rootView,
            @NonNull AutoRecyclerView childList, @NonNull TextView itemTitle) {
        this.rootView = rootView;
        this.childList = childList;
        this.itemTitle = itemTitle;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOtherDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null here, so the root is not attached and gets no layout parameters from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOtherDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never done by the inflater, so the returned view is this layout's root
        // even when a parent is passed.
        View root = inflater.inflate(R.layout.item_other_device_item, parent, false);
        // A true flag needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOtherDeviceItemBinding bind(@NonNull View rootView) {
        // Leaves the block on the first missing view and reports its id below.
        int id;
        missingId: {
            // child_list is searched first. If it is absent, the block is left at once and
            // item_title is not looked up.
            id = R.id.child_list;
            AutoRecyclerView childList = rootView.findViewById(id);
            if (childList == null) {
                break missingId;
            }

            id = R.id.item_title;
            TextView itemTitle = rootView.findViewById(id);
            if (itemTitle == null) {
                break missingId;
            }

            // The cast to AutoLinearLayout throws ClassCastException if the layout's top element
            // has another type.
            return new ItemOtherDeviceItemBinding((AutoLinearLayout) rootView, childList,
                    itemTitle);
        }
        // The failing id becomes a readable resource name in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
