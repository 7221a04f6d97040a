/*
 * Collects sixteen required child views of a goods-change item, from two buttons and a FlowLayout
 * to price, specs and store texts, into final fields in one pass. Callers either inflate or pass
 * an existing root to bind; bind looks the ids up in a fixed order, stops at the first absent one
 * and throws, and otherwise hands all sixteen to the private constructor. Because every field is
 * required, a layout that drops any one of these ids cannot be bound by this class.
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
import com.soltatro.library.widget.sku.widget.FlowLayout;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.ruking.frame.library.view.animation.RKAnimationRelativeLayout;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Instances exist only through bind, so every public field is non-null once a caller holds one.
 */
public final class ItemChangeGoodsBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final RKAnimationButton btnChange;

    @NonNull
    public final RKAnimationButton btnHasSelect;

    @NonNull
    public final FlowLayout flowLayoutGoodLabel;

    @NonNull
    public final TextView goodsName;

    @NonNull
    public final ImageView imgQw;

    @NonNull
    public final TextView isBuyShop;

    @NonNull
    public final ImageView itemActivity;

    @NonNull
    public final RKAnimationImageView itemImage;

    @NonNull
    public final RKAnimationRelativeLayout itemLayout;

    @NonNull
    public final TextView itemPrice;

    @NonNull
    public final ImageView itemSVip;

    @NonNull
    public final TextView itemSpecs;

    @NonNull
    public final RKAnimationLinearLayout layoutAfterRoot;

    @NonNull
    public final AutoLinearLayout priceLayout;

    @NonNull
    public final TextView storeName;

    @NonNull
    public final TextView tvInfoAfter;

    /**
     * Argument order must match the call at the end of bind; six parameters are TextView, three
     * ImageView and two RKAnimationButton, so swapping two of the same type would compile and bind
     * the wrong views.
     */
    private ItemChangeGoodsBinding(@NonNull AutoLinearLayout rootView, @NonNull RKAnimationButton btnChange,
            @NonNull RKAnimationButton btnHasSelect, @NonNull FlowLayout flowLayoutGoodLabel, @NonNull TextView goodsName,
            @NonNull ImageView imgQw, @NonNull TextView isBuyShop, @NonNull ImageView itemActivity,
            @NonNull RKAnimationImageView itemImage, @NonNull RKAnimationRelativeLayout itemLayout, @NonNull TextView itemPrice,
            @NonNull ImageView itemSVip, @NonNull TextView itemSpecs, @NonNull RKAnimationLinearLayout layoutAfterRoot,
            @NonNull AutoLinearLayout priceLayout, @NonNull TextView storeName, @NonNull TextView tvInfoAfter) {
        this.rootView = rootView;
        this.btnChange = btnChange;
        this.btnHasSelect = btnHasSelect;
        this.flowLayoutGoodLabel = flowLayoutGoodLabel;
        this.goodsName = goodsName;
        this.imgQw = imgQw;
        this.isBuyShop = isBuyShop;
        this.itemActivity = itemActivity;
        this.itemImage = itemImage;
        this.itemLayout = itemLayout;
        this.itemPrice = itemPrice;
        this.itemSVip = itemSVip;
        this.itemSpecs = itemSpecs;
        this.layoutAfterRoot = layoutAfterRoot;
        this.priceLayout = priceLayout;
        this.storeName = storeName;
        this.tvInfoAfter = tvInfoAfter;
    }

    /**
     * Returns the same root that was passed to bind, typed as AutoLinearLayout; it is never the
     * parent, even when inflate attached the root to one.
     */
    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChangeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the root comes back detached, and without a parent the
        // inflater builds no layout params from the root's layout attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChangeGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false regardless of the flag, because attaching during inflation would
        // make the inflater return the parent; the flag is honoured by the addView below, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_change_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChangeGoodsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Ids are checked in declaration order from btn_change to tv_info_after; for a layout
        // lacking both item_price and store_name, the block breaks at item_price and the message
        // names only that id, so restoring it may expose store_name on the next run.
        missingId: {
            id = R.id.btn_change;
            RKAnimationButton btnChange = rootView.findViewById(id);
            if (btnChange == null) {
                break missingId;
            }

            id = R.id.btn_has_select;
            RKAnimationButton btnHasSelect = rootView.findViewById(id);
            if (btnHasSelect == null) {
                break missingId;
            }

            // findViewById casts to the declared type, so a view of another class under this id
            // throws ClassCastException at this assignment instead of breaking out.
            id = R.id.flowLayout_good_label;
            FlowLayout flowLayoutGoodLabel = rootView.findViewById(id);
            if (flowLayoutGoodLabel == null) {
                break missingId;
            }

            id = R.id.goods_name;
            TextView goodsName = rootView.findViewById(id);
            if (goodsName == null) {
                break missingId;
            }

            id = R.id.img_qw;
            ImageView imgQw = rootView.findViewById(id);
            if (imgQw == null) {
                break missingId;
            }

            id = R.id.is_buy_shop;
            TextView isBuyShop = rootView.findViewById(id);
            if (isBuyShop == null) {
                break missingId;
            }

            id = R.id.item_activity;
            ImageView itemActivity = rootView.findViewById(id);
            if (itemActivity == null) {
                break missingId;
            }

            id = R.id.item_image;
            RKAnimationImageView itemImage = rootView.findViewById(id);
            if (itemImage == null) {
                break missingId;
            }

            id = R.id.item_layout;
            RKAnimationRelativeLayout itemLayout = rootView.findViewById(id);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.item_price;
            TextView itemPrice = rootView.findViewById(id);
            if (itemPrice == null) {
                break missingId;
            }

            id = R.id.item_s_vip;
            ImageView itemSVip = rootView.findViewById(id);
            if (itemSVip == null) {
                break missingId;
            }

            id = R.id.item_specs;
            TextView itemSpecs = rootView.findViewById(id);
            if (itemSpecs == null) {
                break missingId;
            }

            id = R.id.layout_after_root;
            RKAnimationLinearLayout layoutAfterRoot = rootView.findViewById(id);
            if (layoutAfterRoot == null) {
                break missingId;
            }

            id = R.id.price_layout;
            AutoLinearLayout priceLayout = rootView.findViewById(id);
            if (priceLayout == null) {
                break missingId;
            }

            id = R.id.store_name;
            TextView storeName = rootView.findViewById(id);
            if (storeName == null) {
                break missingId;
            }

            id = R.id.tv_info_after;
            TextView tvInfoAfter = rootView.findViewById(id);
            if (tvInfoAfter == null) {
                break missingId;
            }

            // All sixteen lookups succeeded by this point; the root is cast last, so a root that
            // is not an AutoLinearLayout throws ClassCastException even with every child present.
            return new ItemChangeGoodsBinding((AutoLinearLayout) rootView, btnChange, btnHasSelect,
                    flowLayoutGoodLabel, goodsName, imgQw, isBuyShop, itemActivity, itemImage, itemLayout, itemPrice,
                    itemSVip, itemSpecs, layoutAfterRoot, priceLayout, storeName, tvInfoAfter);
        }
        // Converts the id that caused the break into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
