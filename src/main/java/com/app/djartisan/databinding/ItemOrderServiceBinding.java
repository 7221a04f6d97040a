/*
 * Binds the item_order_service layout. inflate creates the views from that layout, bind looks up a
 * container and three text views by id, and the private constructor stores them with the root. A
 * binding is built only after all four lookups succeed, so every public field is non-null once an
 * instance exists.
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

public final class ItemOrderServiceBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    /**
     * Looked up by id like the text views. findViewById also matches the root itself, so this is a
     * separate view only if the root does not carry that id.
     */
    @NonNull
    public final AutoLinearLayout itemLayout;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final TextView itemScore;

    @NonNull
    public final TextView itemTime;

    private ItemOrderServiceBinding(@NonNull AutoLinearLayout rootView,
            @NonNull AutoLinearLayout itemLayout, @NonNull TextView itemName,
            @NonNull TextView itemScore, @NonNull TextView itemTime) {
        this.rootView = rootView;
        this.itemLayout = itemLayout;
        this.itemName = itemName;
        this.itemScore = itemScore;
        this.itemTime = itemTime;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so nothing is attached and the root gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the inflated root itself; attaching happens
        // below only when asked.
        View root = inflater.inflate(R.layout.item_order_service, parent, false);
        // A true flag requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderServiceBinding bind(@NonNull View rootView) {
        // Leaves the block on the first missing view and reports its id below.
        int id;
        missingId: {
            // Lookups stop at the first null, and id then names that view. For example, if
            // item_score is missing, item_time is never searched for.
            id = R.id.item_layout;
            AutoLinearLayout itemLayout = rootView.findViewById(id);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.item_name;
            TextView itemName = rootView.findViewById(id);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.item_score;
            TextView itemScore = rootView.findViewById(id);
            if (itemScore == null) {
                break missingId;
            }

            id = R.id.item_time;
            TextView itemTime = rootView.findViewById(id);
            if (itemTime == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not an AutoLinearLayout.
            return new ItemOrderServiceBinding((AutoLinearLayout) rootView, itemLayout, itemName,
                    itemScore, itemTime);
        }
        // getResourceName gives the full name of the failing id, which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
