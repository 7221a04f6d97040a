/*
 * Builds and binds the item_bill_confirm_item_431 layout, holding seven child views under an
 * AutoLinearLayout root. inflate creates the tree and optionally adds it to a parent, then both
 * paths go through bind. bind resolves each ID in a set order, and on the first failure it turns
 * the saved ID into a resource name and throws, so a holder is only built when all seven views
 * exist. The private constructor fills the final fields once.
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
import com.soltatro.library.widget.view.JustifyTextView;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationRelativeLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemBillConfirmItem431Binding implements ViewBinding {
    /**
     * Same object bind received, cast to AutoLinearLayout; getRoot returns it unchanged.
     */
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final TextView goodsCount;

    @NonNull
    public final JustifyTextView goodsName;

    @NonNull
    public final TextView goodsUnit;

    @NonNull
    public final TextView introduce;

    @NonNull
    public final RKAnimationRelativeLayout layout;

    @NonNull
    public final View line;

    @NonNull
    public final RKAnimationImageView showImage;

    private ItemBillConfirmItem431Binding(@NonNull AutoLinearLayout rootView,
                                          @NonNull TextView goodsCount,
                                          @NonNull JustifyTextView goodsName,
                                          @NonNull TextView goodsUnit,
                                          @NonNull TextView introduce,
                                          @NonNull RKAnimationRelativeLayout layout,
                                          @NonNull View line,
                                          @NonNull RKAnimationImageView showImage) {
        this.rootView = rootView;
        this.goodsCount = goodsCount;
        this.goodsName = goodsName;
        this.goodsUnit = goodsUnit;
        this.introduce = introduce;
        this.layout = layout;
        this.line = line;
        this.showImage = showImage;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBillConfirmItem431Binding inflate(@NonNull LayoutInflater inflater) {
        // Passing null for the parent leaves the root without container LayoutParams; the caller
        // must add it to a ViewGroup to place it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBillConfirmItem431Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root even with a parent; the
        // parent only shapes its LayoutParams.
        View root = inflater.inflate(R.layout.item_bill_confirm_item_431, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBillConfirmItem431Binding bind(@NonNull View rootView) {
        int id;
        // Lookups run goods_count, goodsName, goods_unit, introduce, layout, line, show_image. A
        // null at any step exits with id set to that step's ID. For example, a missing introduce
        // gives a message naming introduce, and layout, line and show_image are skipped.
        missingId: {
            id = R.id.goods_count;
            TextView goodsCount = rootView.findViewById(R.id.goods_count);
            if (goodsCount == null) {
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

            id = R.id.introduce;
            TextView introduce = rootView.findViewById(R.id.introduce);
            if (introduce == null) {
                break missingId;
            }

            // findViewById matches rootView itself too, so this resolves to the root only if the
            // root has the layout ID.
            id = R.id.layout;
            RKAnimationRelativeLayout layout = rootView.findViewById(R.id.layout);
            if (layout == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(R.id.line);
            if (line == null) {
                break missingId;
            }

            id = R.id.show_image;
            RKAnimationImageView showImage = rootView.findViewById(R.id.show_image);
            if (showImage == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed. The root cast throws
            // ClassCastException if the root is not an AutoLinearLayout.
            return new ItemBillConfirmItem431Binding((AutoLinearLayout) rootView, goodsCount, goodsName, goodsUnit,
                    introduce, layout, line, showImage);
        }
        // Reached through a break; the full resource name of the saved ID goes into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
