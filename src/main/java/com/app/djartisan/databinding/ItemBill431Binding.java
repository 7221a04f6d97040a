/*
 * Builds and binds the item_bill_431 layout, holding eleven child views plus the root. inflate
 * creates the tree, optionally adds it to a parent, and always finishes in bind. bind searches the
 * IDs in a fixed order and stops at the first one it cannot find, so the constructor runs only
 * with a complete set of views. The result exposes the views as public final fields, and nothing
 * here changes them after construction.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.AmountCart2View;
import com.soltatro.library.widget.view.JustifyTextView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemBill431Binding implements ViewBinding {
    /**
     * Kept private and reached through getRoot; it is the same object that bind received, cast to
     * AutoLinearLayout.
     */
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final RKAnimationButton addNum;

    @NonNull
    public final JustifyTextView goodsName;

    @NonNull
    public final TextView goodsUnit;

    @NonNull
    public final ImageView iconCommonUse;

    @NonNull
    public final TextView introduce;

    @NonNull
    public final AmountCart2View itemAmount;

    @NonNull
    public final RKAnimationImageView itemImage;

    @NonNull
    public final AutoLinearLayout layout;

    @NonNull
    public final TextView packingUnit;

    @NonNull
    public final TextView setCommonUse;

    @NonNull
    public final AutoLinearLayout setCommonUseLayout;

    private ItemBill431Binding(@NonNull AutoLinearLayout rootView,
                               @NonNull RKAnimationButton addNum,
                               @NonNull JustifyTextView goodsName,
                               @NonNull TextView goodsUnit,
                               @NonNull ImageView iconCommonUse,
                               @NonNull TextView introduce,
                               @NonNull AmountCart2View itemAmount,
                               @NonNull RKAnimationImageView itemImage,
                               @NonNull AutoLinearLayout layout,
                               @NonNull TextView packingUnit,
                               @NonNull TextView setCommonUse,
                               @NonNull AutoLinearLayout setCommonUseLayout) {
        this.rootView = rootView;
        this.addNum = addNum;
        this.goodsName = goodsName;
        this.goodsUnit = goodsUnit;
        this.iconCommonUse = iconCommonUse;
        this.introduce = introduce;
        this.itemAmount = itemAmount;
        this.itemImage = itemImage;
        this.layout = layout;
        this.packingUnit = packingUnit;
        this.setCommonUse = setCommonUse;
        this.setCommonUseLayout = setCommonUseLayout;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBill431Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the returned root has no LayoutParams
        // from a container yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBill431Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // attachToRoot stays false even when a parent is given, so the inflater returns the layout
        // root itself; the parent is used only to size its LayoutParams.
        View root = inflater.inflate(R.layout.item_bill_431, parent, false);
        // Adding here instead of through the inflater keeps root pointing at the layout's own root
        // view. A true flag with a null parent fails in addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBill431Binding bind(@NonNull View rootView) {
        // Set just before each lookup so that, after a break, it identifies the view that was
        // missing.
        int id;
        // Lookups run in declaration order, from add_num to set_common_use_layout. If the fourth,
        // icon_common_use, returns null, the block is left with id equal to R.id.icon_common_use,
        // and the seven later IDs are not searched.
        missingId: {
            id = R.id.add_num;
            RKAnimationButton addNum = rootView.findViewById(R.id.add_num);
            if (addNum == null) {
                break missingId;
            }

            id = R.id.goodsName;
            JustifyTextView goodsName = rootView.findViewById(R.id.goodsName);
            if (goodsName == null) {
                break missingId;
            }

            id = R.id.goods_unit;
            TextView goodsUnit = rootView.findViewById(R.id.goods_unit);
            if (goodsUnit == null) {
                break missingId;
            }

            id = R.id.icon_common_use;
            ImageView iconCommonUse = rootView.findViewById(R.id.icon_common_use);
            if (iconCommonUse == null) {
                break missingId;
            }

            id = R.id.introduce;
            TextView introduce = rootView.findViewById(R.id.introduce);
            if (introduce == null) {
                break missingId;
            }

            id = R.id.item_amount;
            AmountCart2View itemAmount = rootView.findViewById(R.id.item_amount);
            if (itemAmount == null) {
                break missingId;
            }

            id = R.id.item_image;
            RKAnimationImageView itemImage = rootView.findViewById(R.id.item_image);
            if (itemImage == null) {
                break missingId;
            }

            // findViewById also checks rootView itself, so this field is the root only if the root
            // carries the layout ID.
            id = R.id.layout;
            AutoLinearLayout layout = rootView.findViewById(R.id.layout);
            if (layout == null) {
                break missingId;
            }

            id = R.id.packing_unit;
            TextView packingUnit = rootView.findViewById(R.id.packing_unit);
            if (packingUnit == null) {
                break missingId;
            }

            id = R.id.set_common_use;
            TextView setCommonUse = rootView.findViewById(R.id.set_common_use);
            if (setCommonUse == null) {
                break missingId;
            }

            id = R.id.set_common_use_layout;
            AutoLinearLayout setCommonUseLayout = rootView.findViewById(R.id.set_common_use_layout);
            if (setCommonUseLayout == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned a view. The cast throws
            // ClassCastException for any other root type.
            return new ItemBill431Binding((AutoLinearLayout) rootView, addNum, goodsName, goodsUnit, iconCommonUse,
                    introduce, itemAmount, itemImage, layout, packingUnit, setCommonUse, setCommonUseLayout);
        }
        // getResourceName expands the saved ID into its full resource name, so the
        // NullPointerException message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
