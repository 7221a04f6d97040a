/*
 * Provides typed access to the item_bill_match_fail layout: a container holding two text views for
 * a goods name and a number. The constructor is private, so a binding can only come from inflate
 * or bind. inflate creates the views and always delegates to bind, which resolves every child by
 * ID and either returns a complete binding or throws.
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

public final class ItemBillMatchFailBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    /**
     * Found by R.id.item_layout. findViewById also tests the view it is called on, so this is the
     * same object as rootView if the root itself carries that ID.
     */
    @NonNull
    public final AutoLinearLayout itemLayout;

    @NonNull
    public final TextView vGoodsName;

    @NonNull
    public final TextView vGoodsNum;

    private ItemBillMatchFailBinding(@NonNull AutoLinearLayout rootView,
            @NonNull AutoLinearLayout itemLayout, @NonNull TextView vGoodsName,
            @NonNull TextView vGoodsNum) {
        this.rootView = rootView;
        this.itemLayout = itemLayout;
        this.vGoodsName = vGoodsName;
        this.vGoodsNum = vGoodsNum;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBillMatchFailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBillMatchFailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The one-argument overload reaches this point with a null parent and attachToParent
        // false. addView is then skipped and the root stays detached.
        View root = inflater.inflate(R.layout.item_bill_match_fail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBillMatchFailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.item_layout;
            AutoLinearLayout itemLayout = rootView.findViewById(id);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.v_goods_name;
            TextView vGoodsName = rootView.findViewById(id);
            if (vGoodsName == null) {
                break missingId;
            }

            id = R.id.v_goods_num;
            TextView vGoodsNum = rootView.findViewById(id);
            if (vGoodsNum == null) {
                break missingId;
            }

            return new ItemBillMatchFailBinding((AutoLinearLayout) rootView, itemLayout,
                    vGoodsName, vGoodsNum);
        }
        // Reached only through a break. getResourceName turns the int ID into a readable
        // "package:id/name" string, such as one ending in id/v_goods_num, for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
