/*
 * Binds the item_look_work_all_item layout, which nests a second binding. The view with id
 * item_work_goods is passed to ItemWorkItemGoodsBinding.bind and kept as itemWorkGoods, next to
 * layoutLook and tvChangeTip. inflate hands the parsed root to bind, which builds the nested
 * binding first and then finds the other two views or throws.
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

public final class ItemLookWorkAllItemBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;
    /**
     * Holds the object returned by ItemWorkItemGoodsBinding.bind for the view found under
     * item_work_goods, not that View itself.
     */
    @NonNull
    public final ItemWorkItemGoodsBinding itemWorkGoods;
    @NonNull
    public final AutoLinearLayout layoutLook;
    @NonNull
    public final TextView tvChangeTip;

    private ItemLookWorkAllItemBinding(@NonNull AutoLinearLayout rootView,
                                       @NonNull ItemWorkItemGoodsBinding itemWorkGoods,
                                       @NonNull AutoLinearLayout layoutLook, @NonNull TextView tvChangeTip) {
        this.rootView = rootView;
        this.itemWorkGoods = itemWorkGoods;
        this.layoutLook = layoutLook;
        this.tvChangeTip = tvChangeTip;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLookWorkAllItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLookWorkAllItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_look_work_all_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLookWorkAllItemBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.item_work_goods;
            // Looked up as a plain View, because only the nested bind call uses it.
            View itemWorkGoods = rootView.findViewById(id);
            if (itemWorkGoods == null) {
                break missingId;
            }
            // Runs before layout_look and tv_change_tip are checked, so the nested binding is
            // built even when one of those lookups then fails and this method throws.
            ItemWorkItemGoodsBinding binditemWorkGoods = ItemWorkItemGoodsBinding.bind(itemWorkGoods);
            id = R.id.layout_look;
            AutoLinearLayout layoutLook = rootView.findViewById(id);
            if (layoutLook == null) {
                break missingId;
            }
            id = R.id.tv_change_tip;
            TextView tvChangeTip = rootView.findViewById(id);
            if (tvChangeTip == null) {
                break missingId;
            }
            return new ItemLookWorkAllItemBinding((AutoLinearLayout) rootView, binditemWorkGoods,
                    layoutLook, tvChangeTip);
        }
        // id still holds the constant of the lookup that broke out, for example R.id.tv_change_tip
        // when only that TextView is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
