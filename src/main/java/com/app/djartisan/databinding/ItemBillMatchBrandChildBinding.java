/*
 * Binds the item_bill_match_brand_child layout, two text views inside an animated linear
 * container, to final fields that stay valid for the life of that view tree. inflate builds the
 * tree from the layout resource and hands its root to bind. bind can also be given a root inflated
 * elsewhere. getRoot returns that same root, which bind requires to be an AutoLinearLayout.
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

public final class ItemBillMatchBrandChildBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final TextView brandLabel;

    @NonNull
    public final TextView brandName;

    @NonNull
    public final RKAnimationLinearLayout itemLayout;

    private ItemBillMatchBrandChildBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView brandLabel, @NonNull TextView brandName, @NonNull RKAnimationLinearLayout itemLayout) {
        this.rootView = rootView;
        this.brandLabel = brandLabel;
        this.brandName = brandName;
        this.itemLayout = itemLayout;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBillMatchBrandChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBillMatchBrandChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is created detached even when attachToParent is true, so attaching happens
        // exactly once, through addView. In that case parent must not be null.
        View root = inflater.inflate(R.layout.item_bill_match_brand_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBillMatchBrandChildBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order brand_label, brand_name, item_layout. The first null jumps out
        // of the block, so only one missing ID is reported even when several are absent.
        missingId: {
            id = R.id.brand_label;
            TextView brandLabel = rootView.findViewById(id);
            if (brandLabel == null) {
                break missingId;
            }

            id = R.id.brand_name;
            TextView brandName = rootView.findViewById(id);
            if (brandName == null) {
                break missingId;
            }

            id = R.id.item_layout;
            RKAnimationLinearLayout itemLayout = rootView.findViewById(id);
            if (itemLayout == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root given to bind is not an
            // AutoLinearLayout.
            return new ItemBillMatchBrandChildBinding((AutoLinearLayout) rootView, brandLabel, brandName, itemLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
