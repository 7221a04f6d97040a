/*
 * Holds typed references into the item_bill_match_store layout: a store logo and name, two
 * animated buttons, and an animated relative container. inflate builds the views from the layout
 * resource and passes the root to bind. bind looks up the five children by ID and either returns
 * the binding or throws a NullPointerException naming the first absent ID.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationRelativeLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemBillMatchStoreBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    /**
     * btnNow and btnReplace are distinct buttons resolved from btn_now and btn_replace. The
     * binding attaches no click handling to either.
     */
    @NonNull
    public final RKAnimationButton btnNow;

    @NonNull
    public final RKAnimationButton btnReplace;

    @NonNull
    public final RKAnimationRelativeLayout itemLayout;

    @NonNull
    public final RKAnimationImageView storeLogo;

    @NonNull
    public final TextView storeName;

    private ItemBillMatchStoreBinding(@NonNull AutoLinearLayout rootView, @NonNull RKAnimationButton btnNow, @NonNull RKAnimationButton btnReplace, @NonNull RKAnimationRelativeLayout itemLayout, @NonNull RKAnimationImageView storeLogo, @NonNull TextView storeName) {
        this.rootView = rootView;
        this.btnNow = btnNow;
        this.btnReplace = btnReplace;
        this.itemLayout = itemLayout;
        this.storeLogo = storeLogo;
        this.storeName = storeName;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBillMatchStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBillMatchStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is deferred to addView below.
        // attachToParent true therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.item_bill_match_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBillMatchStoreBinding bind(@NonNull View rootView) {
        int id;
        // The order of lookups is btn_now, btn_replace, item_layout, store_logo, store_name. If
        // both buttons are missing, only btn_now is reported, because the first break ends the
        // search.
        missingId: {
            id = R.id.btn_now;
            RKAnimationButton btnNow = rootView.findViewById(id);
            if (btnNow == null) {
                break missingId;
            }

            id = R.id.btn_replace;
            RKAnimationButton btnReplace = rootView.findViewById(id);
            if (btnReplace == null) {
                break missingId;
            }

            id = R.id.item_layout;
            RKAnimationRelativeLayout itemLayout = rootView.findViewById(id);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.store_logo;
            RKAnimationImageView storeLogo = rootView.findViewById(id);
            if (storeLogo == null) {
                break missingId;
            }

            id = R.id.store_name;
            TextView storeName = rootView.findViewById(id);
            if (storeName == null) {
                break missingId;
            }

            // The root must itself be an AutoLinearLayout, or this cast throws ClassCastException.
            // getRoot later returns it with that type.
            return new ItemBillMatchStoreBinding((AutoLinearLayout) rootView, btnNow, btnReplace, itemLayout, storeLogo, storeName);
        }
        // Runs only after a break. getResourceName converts the stored int ID into a readable name
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
