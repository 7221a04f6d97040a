/*
 * Wraps one inflated item view and keeps a typed reference to its single required child, so
 * callers read a field instead of searching the tree again. Both inflate overloads end in bind,
 * which does the lookup once; the constructor is private, so bind is the only way to build an
 * instance.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemCanNotWithdrawalReasonChildBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it typed as AutoLinearLayout rather
     * than plain View.
     */
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final RKAnimationImageView itemImg;

    private ItemCanNotWithdrawalReasonChildBinding(@NonNull AutoLinearLayout rootView, @NonNull RKAnimationImageView itemImg) {
        this.rootView = rootView;
        this.itemImg = itemImg;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCanNotWithdrawalReasonChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCanNotWithdrawalReasonChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false even when attachToParent is true, because attaching during
        // inflation would make the inflater return the parent instead of the item root; the parent
        // still supplies layout params, and the root is added by hand below.
        View root = inflater.inflate(R.layout.item_can_not_withdrawal_reason_child, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCanNotWithdrawalReasonChildBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.item_img;
            RKAnimationImageView itemImg = rootView.findViewById(id);
            if (itemImg == null) {
                break missingId;
            }

            // The cast assumes the inflated root is an AutoLinearLayout; a root of any other class
            // throws ClassCastException here.
            return new ItemCanNotWithdrawalReasonChildBinding((AutoLinearLayout) rootView, itemImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
