/*
 * Builds and binds the item_bill_empty_431 layout, which holds one required child view under an
 * AutoLinearLayout root. Both inflate methods end in bind, which checks for that view and throws
 * if it is absent.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemBillEmpty431Binding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final View line;

    private ItemBillEmpty431Binding(@NonNull AutoLinearLayout rootView,
                                    @NonNull View line) {
        this.rootView = rootView;
        this.line = line;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBillEmpty431Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBillEmpty431Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_bill_empty_431, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBillEmpty431Binding bind(@NonNull View rootView) {
        // With a single required view, no ID tracking or labeled block is needed; the null check
        // alone decides between throwing and binding.
        View line = rootView.findViewById(R.id.line);
        if (line == null) {
            // The ID is known here, so it is passed to getResourceName directly.
            String missingId = rootView.getResources().getResourceName(R.id.line);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the root is not an AutoLinearLayout.
        return new ItemBillEmpty431Binding((AutoLinearLayout) rootView, line);
    }
}
