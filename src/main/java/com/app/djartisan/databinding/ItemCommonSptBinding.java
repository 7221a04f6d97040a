/*
 * Binds the item_common_spt layout: an AutoLinearLayout root, an RKAnimationLinearLayout found by
 * root_layout, and a TextView found by tv_sptName. Inflation always ends in bind, which resolves
 * both ids in that order and fails on the first missing one.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemCommonSptBinding implements ViewBinding {
    /**
     * This is the view passed to bind, while rootLayout is whatever findViewById returns for the
     * root_layout id.
     */
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final RKAnimationLinearLayout rootLayout;

    @NonNull
    public final TextView tvSptName;

    private ItemCommonSptBinding(@NonNull AutoLinearLayout rootView,
                                 @NonNull RKAnimationLinearLayout rootLayout, @NonNull TextView tvSptName) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.tvSptName = tvSptName;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommonSptBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so adding getRoot() to a hierarchy is left to
        // the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommonSptBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is always told not to attach; when attachToParent is true the root is added with
        // addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_common_spt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommonSptBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.root_layout;
            RKAnimationLinearLayout rootLayout = rootView.findViewById(id);
            if (rootLayout == null) {
                break missingId;
            }

            id = R.id.tv_sptName;
            TextView tvSptName = rootView.findViewById(id);
            if (tvSptName == null) {
                break missingId;
            }

            // Reached only when both lookups succeed. The cast of rootView comes after them, so a
            // missing child is reported before a wrong root type.
            return new ItemCommonSptBinding((AutoLinearLayout) rootView, rootLayout, tvSptName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
