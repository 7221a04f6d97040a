/*
 * Builds and binds the item_bill_goods_list layout: a category label and a nested AutoRecyclerView
 * under an AutoLinearLayout root. inflate creates the tree, optionally adds it to a parent, and
 * then calls bind. bind looks up both IDs in order and refuses to build the holder if either is
 * missing.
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ItemBillGoodsListBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final TextView categoryName;

    @NonNull
    public final AutoRecyclerView itemList;

    private ItemBillGoodsListBinding(@NonNull AutoLinearLayout rootView,
                                     @NonNull TextView categoryName,
                                     @NonNull AutoRecyclerView itemList) {
        this.rootView = rootView;
        this.categoryName = categoryName;
        this.itemList = itemList;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBillGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so no container LayoutParams are applied to the root yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBillGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The inflater returns the layout root, because attachToRoot is false; the parent, if
        // given, only supplies LayoutParams. A true attachToParent with a null parent then fails
        // in addView.
        View root = inflater.inflate(R.layout.item_bill_goods_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBillGoodsListBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out with id naming that view. For example, if item_list is absent,
        // id is R.id.item_list and the message names it.
        missingId: {
            id = R.id.category_name;
            TextView categoryName = rootView.findViewById(R.id.category_name);
            if (categoryName == null) {
                break missingId;
            }

            id = R.id.item_list;
            AutoRecyclerView itemList = rootView.findViewById(R.id.item_list);
            if (itemList == null) {
                break missingId;
            }

            // The cast throws ClassCastException for a root of any other type.
            return new ItemBillGoodsListBinding((AutoLinearLayout) rootView, categoryName, itemList);
        }
        // getResourceName expands the saved ID for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
