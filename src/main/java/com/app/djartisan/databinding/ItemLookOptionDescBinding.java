/*
 * Binds the item_look_option_desc layout, a root AutoLinearLayout with two required TextViews,
 * desc and name. inflate parses the layout, and bind finds both views or throws, naming the
 * missing one.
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

public final class ItemLookOptionDescBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;
    @NonNull
    public final TextView desc;
    @NonNull
    public final TextView name;

    private ItemLookOptionDescBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView desc,
                                      @NonNull TextView name) {
        this.rootView = rootView;
        this.desc = desc;
        this.name = name;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLookOptionDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches by itself, and parent only supplies LayoutParams. A true
     * attachToParent with a null parent fails at addView.
     */
    @NonNull
    public static ItemLookOptionDescBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_look_option_desc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * desc is checked before name, so if both are missing the exception names desc.
     */
    @NonNull
    public static ItemLookOptionDescBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.desc;
            TextView desc = rootView.findViewById(id);
            if (desc == null) {
                break missingId;
            }
            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }
            // Casts the root without a check, so a root that is not an AutoLinearLayout throws
            // ClassCastException.
            return new ItemLookOptionDescBinding((AutoLinearLayout) rootView, desc, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so both fields stay non-null in every binding that
        // exists.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
