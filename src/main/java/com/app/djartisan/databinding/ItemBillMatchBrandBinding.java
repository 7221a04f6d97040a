/*
 * Wraps the item_bill_match_brand layout, a category name label plus a nested AutoRecyclerView, in
 * typed references that bind guarantees are non-null. Callers either call inflate to create and
 * bind a new view tree, or call bind on a tree they already hold. Both paths end in bind, which
 * looks up each required child and stops at the first absent one, throwing with that view's
 * resource name.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ItemBillMatchBrandBinding implements ViewBinding {
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout rootView;

    @NonNull
    public final TextView categoryName;

    @NonNull
    public final AutoRecyclerView itemList;

    private ItemBillMatchBrandBinding(@NonNull com.zhy.autolayout.AutoLinearLayout rootView, @NonNull TextView categoryName, @NonNull AutoRecyclerView itemList) {
        this.rootView = rootView;
        this.categoryName = categoryName;
        this.itemList = itemList;
    }

    @Override
    @NonNull
    public com.zhy.autolayout.AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBillMatchBrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBillMatchBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for that parent. Attaching is left
        // to addView below, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_bill_match_brand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBillMatchBrandBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it still names the view that was missing.
        // For example, a layout that has category_name but lacks item_list reports item_list.
        missingId: {
            id = R.id.category_name;
            TextView categoryName = rootView.findViewById(id);
            if (categoryName == null) {
                break missingId;
            }

            id = R.id.item_list;
            AutoRecyclerView itemList = rootView.findViewById(id);
            if (itemList == null) {
                break missingId;
            }

            return new ItemBillMatchBrandBinding((com.zhy.autolayout.AutoLinearLayout) rootView, categoryName, itemList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
