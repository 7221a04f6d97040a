/*
 * Binds the item_other_device_item_child layout to three text views. inflate builds the layout and
 * always finishes in bind, which finds each text by id in a fixed order and throws on the first
 * one absent. Only a fully resolved set reaches the private constructor, so every field of a
 * returned binding is non-null.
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

import androidx.viewbinding.ViewBinding;

public final class ItemOtherDeviceItemChildBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final TextView itemContent;

    @NonNull
    public final TextView itemLetter;

    @NonNull
    public final TextView itemRemark;

    private ItemOtherDeviceItemChildBinding(@NonNull AutoLinearLayout rootView,
            @NonNull TextView itemContent, @NonNull TextView itemLetter,
            @NonNull TextView itemRemark) {
        this.rootView = rootView;
        this.itemContent = itemContent;
        this.itemLetter = itemLetter;
        this.itemRemark = itemRemark;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOtherDeviceItemChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so nothing is attached and the root gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOtherDeviceItemChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the inflated root rather than the
        // parent, which only supplies layout parameters.
        View root = inflater.inflate(R.layout.item_other_device_item_child, parent, false);
        // When this is true, parent must not be null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOtherDeviceItemChildBinding bind(@NonNull View rootView) {
        // Leaves the block on the first missing view and reports its id below.
        int id;
        missingId: {
            // The order is item_content, item_letter, item_remark. With item_letter and
            // item_remark both absent, id holds R.id.item_letter at the break, so only item_letter
            // is named.
            id = R.id.item_content;
            TextView itemContent = rootView.findViewById(id);
            if (itemContent == null) {
                break missingId;
            }

            id = R.id.item_letter;
            TextView itemLetter = rootView.findViewById(id);
            if (itemLetter == null) {
                break missingId;
            }

            id = R.id.item_remark;
            TextView itemRemark = rootView.findViewById(id);
            if (itemRemark == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed. The cast requires the root to be an
            // AutoLinearLayout.
            return new ItemOtherDeviceItemChildBinding((AutoLinearLayout) rootView, itemContent,
                    itemLetter, itemRemark);
        }
        // getResourceName maps the failing id to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
