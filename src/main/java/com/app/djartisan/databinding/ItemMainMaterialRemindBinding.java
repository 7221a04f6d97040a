/*
 * Binds the item_main_material_remind layout: a root AutoLinearLayout with three TextViews, one
 * nested AutoLinearLayout and a plain View named topLine. Both inflate overloads parse the layout
 * and pass its root to bind. bind checks the five ids in order and returns a binding or throws
 * with the name of the first absent one.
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
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemMainMaterialRemindBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;
    @NonNull
    public final TextView itemContent;
    @NonNull
    public final AutoLinearLayout itemLayout;
    @NonNull
    public final TextView itemState;
    @NonNull
    public final TextView itemTime;
    /**
     * Bound as a plain View, so a view of any class with the top_line id satisfies the lookup.
     */
    @NonNull
    public final View topLine;

    /**
     * Private. bind supplies the five children only after each one was found.
     */
    private ItemMainMaterialRemindBinding(@NonNull AutoLinearLayout rootView,
                                          @NonNull TextView itemContent,
                                          @NonNull AutoLinearLayout itemLayout,
                                          @NonNull TextView itemState, @NonNull TextView itemTime,
                                          @NonNull View topLine) {
        this.rootView = rootView;
        this.itemContent = itemContent;
        this.itemLayout = itemLayout;
        this.itemState = itemState;
        this.itemTime = itemTime;
        this.topLine = topLine;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the returned root stays detached.
     */
    @NonNull
    public static ItemMainMaterialRemindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainMaterialRemindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_main_material_remind, parent, false);
        // addView is used instead of letting the inflater attach, so bind gets the inflated root
        // rather than parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if item_state is missing, item_content and item_layout are found, the break leaves
     * id at R.id.item_state, and item_time and top_line are not checked.
     */
    @NonNull
    public static ItemMainMaterialRemindBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.item_content;
            TextView itemContent = rootView.findViewById(id);
            if (itemContent == null) {
                break missingId;
            }
            id = R.id.item_layout;
            AutoLinearLayout itemLayout = rootView.findViewById(id);
            if (itemLayout == null) {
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
            id = R.id.top_line;
            View topLine = rootView.findViewById(id);
            if (topLine == null) {
                break missingId;
            }
            return new ItemMainMaterialRemindBinding((AutoLinearLayout) rootView, itemContent,
                    itemLayout, itemState, itemTime, topLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than returning null, so callers never get a
        // binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
