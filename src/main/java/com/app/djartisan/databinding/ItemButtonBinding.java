/*
 * Binds the item_button layout, an AutoLinearLayout root with a single RKAnimationButton that is
 * exposed as itemRefund. inflate creates the tree and bind looks the button up by id.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemButtonBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final RKAnimationButton itemRefund;

    private ItemButtonBinding(@NonNull AutoLinearLayout rootView, @NonNull RKAnimationButton itemRefund) {
        this.rootView = rootView;
        this.itemRefund = itemRefund;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only to build layout params. The view is added to it afterwards when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // A missing item_refund sets id and leaves the labeled block, and the code after it
            // throws a NullPointerException naming that resource. Otherwise the root is cast to
            // AutoLinearLayout, which must match the layout's root type.
            RKAnimationButton itemRefund = rootView.findViewById(R.id.item_refund);
            if (itemRefund == null) {
                id = R.id.item_refund;
                break missingId;
            }
            return new ItemButtonBinding((AutoLinearLayout) rootView, itemRefund);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
