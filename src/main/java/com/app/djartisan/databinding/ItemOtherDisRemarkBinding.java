/*
 * Binds the item_other_dis_remark layout to a remark container and its text. inflate builds the
 * views and passes them to bind, which finds both by id; a binding is made only when both exist,
 * otherwise an exception names the first one missing.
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

public final class ItemOtherDisRemarkBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final AutoLinearLayout remarkLayout;

    @NonNull
    public final TextView remarkTv;

    private ItemOtherDisRemarkBinding(@NonNull AutoLinearLayout rootView,
            @NonNull AutoLinearLayout remarkLayout, @NonNull TextView remarkTv) {
        this.rootView = rootView;
        this.remarkLayout = remarkLayout;
        this.remarkTv = remarkTv;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOtherDisRemarkBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root is neither attached nor given layout parameters by a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOtherDisRemarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so it returns the new root; any attaching happens
        // next.
        View root = inflater.inflate(R.layout.item_other_dis_remark, parent, false);
        // A true flag needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOtherDisRemarkBinding bind(@NonNull View rootView) {
        // Leaves the block on the first missing view and reports its id below.
        int id;
        missingId: {
            // remark_layout is checked before remark_tv, so when both are absent the message names
            // remark_layout.
            id = R.id.remark_layout;
            AutoLinearLayout remarkLayout = rootView.findViewById(id);
            if (remarkLayout == null) {
                break missingId;
            }

            id = R.id.remark_tv;
            TextView remarkTv = rootView.findViewById(id);
            if (remarkTv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not an AutoLinearLayout.
            return new ItemOtherDisRemarkBinding((AutoLinearLayout) rootView, remarkLayout,
                    remarkTv);
        }
        // Turns the failing id into its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
