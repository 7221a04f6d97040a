/*
 * Gives typed access to the two children of a case-design-style item, its container and its text,
 * after a single lookup pass in bind. inflate and the public bind both end in the private
 * constructor, and bind throws rather than return when a child is absent.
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

public final class ItemCaseDesignStyleBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final RKAnimationLinearLayout itemLayout;

    @NonNull
    public final TextView itemStyle;

    private ItemCaseDesignStyleBinding(@NonNull AutoLinearLayout rootView, @NonNull RKAnimationLinearLayout itemLayout,
            @NonNull TextView itemStyle) {
        this.rootView = rootView;
        this.itemLayout = itemLayout;
        this.itemStyle = itemStyle;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCaseDesignStyleBinding inflate(@NonNull LayoutInflater inflater) {
        // For callers with no parent at hand; the result is detached and gets no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCaseDesignStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_case_design_style, parent, false);
        if (attachToParent) {
            // Adding after inflation gives the same tree as attaching during inflation, but keeps
            // the returned view pointing at the item root rather than the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCaseDesignStyleBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.item_layout;
            RKAnimationLinearLayout itemLayout = rootView.findViewById(id);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.item_style;
            // item_style is only looked up once item_layout was found, so a layout missing both
            // reports item_layout.
            TextView itemStyle = rootView.findViewById(id);
            if (itemStyle == null) {
                break missingId;
            }

            return new ItemCaseDesignStyleBinding((AutoLinearLayout) rootView, itemLayout, itemStyle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
