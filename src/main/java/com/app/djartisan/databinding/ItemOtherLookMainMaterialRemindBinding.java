/*
 * Binds the item_other_look_main_material_remind layout to a title text and a list. inflate builds
 * the views and always ends in bind, which finds both by id and returns a binding only if both are
 * present, so neither field is ever null on an instance.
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

public final class ItemOtherLookMainMaterialRemindBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final AutoRecyclerView itemList;

    @NonNull
    public final TextView itemTitle;

    private ItemOtherLookMainMaterialRemindBinding(@NonNull AutoLinearLayout rootView,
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
    public static ItemOtherLookMainMaterialRemindBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOtherLookMainMaterialRemindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so the returned view is this layout's root even
        // when a parent is supplied.
        View root = inflater.inflate(R.layout.item_other_look_main_material_remind, parent, false);
        // A true flag requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOtherLookMainMaterialRemindBinding bind(@NonNull View rootView) {
        // Leaves the block on the first missing view and reports its id below.
        int id;
        missingId: {
            // item_list is looked up first. If it is missing, the block is left at once,
            // item_title is skipped, and item_list is the id reported.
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

            // The cast requires the layout's top element to be an AutoLinearLayout, or it throws
            // ClassCastException.
            return new ItemOtherLookMainMaterialRemindBinding((AutoLinearLayout) rootView, itemList,
                    itemTitle);
        }
        // Maps the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
