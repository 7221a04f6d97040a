/*
 * Builds and binds the item_bill_goods_list_child layout, holding seven child views under an
 * AutoLinearLayout root. inflate creates the view tree and always finishes through bind, which can
 * also take a tree inflated elsewhere. bind resolves IDs in a fixed order and throws at the first
 * one it cannot find. Only after every lookup succeeds does it call the private constructor, which
 * sets the final public fields once.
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
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemBillGoodsListChildBinding implements ViewBinding {
    /**
     * Same view passed to bind, cast to AutoLinearLayout and exposed through getRoot.
     */
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final View bottomLine;

    @NonNull
    public final TextView goodsCount;

    @NonNull
    public final TextView goodsUnit;

    @NonNull
    public final RKAnimationImageView itemImage;

    @NonNull
    public final TextView itemIntroduce;

    @NonNull
    public final AutoLinearLayout itemLayout;

    @NonNull
    public final TextView itemName;

    private ItemBillGoodsListChildBinding(@NonNull AutoLinearLayout rootView,
                                          @NonNull View bottomLine,
                                          @NonNull TextView goodsCount,
                                          @NonNull TextView goodsUnit,
                                          @NonNull RKAnimationImageView itemImage,
                                          @NonNull TextView itemIntroduce,
                                          @NonNull AutoLinearLayout itemLayout,
                                          @NonNull TextView itemName) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.goodsCount = goodsCount;
        this.goodsUnit = goodsUnit;
        this.itemImage = itemImage;
        this.itemIntroduce = itemIntroduce;
        this.itemLayout = itemLayout;
        this.itemName = itemName;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBillGoodsListChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root's layout_* attributes get no LayoutParams until it
        // is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBillGoodsListChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // attachToRoot false means the inflater returns the layout root rather than the parent,
        // which bind relies on.
        View root = inflater.inflate(R.layout.item_bill_goods_list_child, parent, false);
        // The add is done by hand so that root stays the layout root. The flag needs a non-null
        // parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBillGoodsListChildBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that the failure path can report exactly which view is
        // missing.
        int id;
        // Order runs bottom_line, goods_count, goods_unit, item_image, item_introduce,
        // item_layout, item_name. If item_image is null, the break leaves id at R.id.item_image
        // and the last three are never searched.
        missingId: {
            id = R.id.bottom_line;
            View bottomLine = rootView.findViewById(R.id.bottom_line);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.goods_count;
            TextView goodsCount = rootView.findViewById(R.id.goods_count);
            if (goodsCount == null) {
                break missingId;
            }

            id = R.id.goods_unit;
            TextView goodsUnit = rootView.findViewById(R.id.goods_unit);
            if (goodsUnit == null) {
                break missingId;
            }

            id = R.id.item_image;
            RKAnimationImageView itemImage = rootView.findViewById(R.id.item_image);
            if (itemImage == null) {
                break missingId;
            }

            id = R.id.item_introduce;
            TextView itemIntroduce = rootView.findViewById(R.id.item_introduce);
            if (itemIntroduce == null) {
                break missingId;
            }

            id = R.id.item_layout;
            AutoLinearLayout itemLayout = rootView.findViewById(R.id.item_layout);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.item_name;
            TextView itemName = rootView.findViewById(R.id.item_name);
            if (itemName == null) {
                break missingId;
            }

            // Reached only with all seven views found. The cast throws ClassCastException if the
            // root is not an AutoLinearLayout.
            return new ItemBillGoodsListChildBinding((AutoLinearLayout) rootView, bottomLine, goodsCount, goodsUnit,
                    itemImage, itemIntroduce, itemLayout, itemName);
        }
        // Only the break path gets here, so id names the missing view for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
