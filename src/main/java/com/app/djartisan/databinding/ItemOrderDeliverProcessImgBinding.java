/*
 * Binds the item_order_deliver_process_img layout. inflate builds the views, bind finds an image,
 * a container and a count text by id, and the private constructor keeps them with the root. Every
 * path ends in bind, so a returned binding always holds three non-null views.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationRelativeLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemOrderDeliverProcessImgBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final ImageView itemImg;

    @NonNull
    public final RKAnimationRelativeLayout itemLayout;

    @NonNull
    public final TextView itemNum;

    private ItemOrderDeliverProcessImgBinding(@NonNull AutoLinearLayout rootView,
            @NonNull ImageView itemImg, @NonNull RKAnimationRelativeLayout itemLayout,
            @NonNull TextView itemNum) {
        this.rootView = rootView;
        this.itemImg = itemImg;
        this.itemLayout = itemLayout;
        this.itemNum = itemNum;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderDeliverProcessImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderDeliverProcessImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the next step, so the inflater returns the new root and not the
        // parent. The parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.item_order_deliver_process_img, parent, false);
        // A true flag needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderDeliverProcessImgBinding bind(@NonNull View rootView) {
        // Leaves the block on the first missing view and reports its id below.
        int id;
        missingId: {
            // The checks run in the order item_img, item_layout, item_num. If the first two are
            // both absent, id still holds R.id.item_img at the break, so only that one is
            // reported.
            id = R.id.item_img;
            ImageView itemImg = rootView.findViewById(id);
            if (itemImg == null) {
                break missingId;
            }

            id = R.id.item_layout;
            RKAnimationRelativeLayout itemLayout = rootView.findViewById(id);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.item_num;
            TextView itemNum = rootView.findViewById(id);
            if (itemNum == null) {
                break missingId;
            }

            // Reached only when all three views were found. The cast requires the layout's top
            // element to be an AutoLinearLayout, or it throws ClassCastException.
            return new ItemOrderDeliverProcessImgBinding((AutoLinearLayout) rootView, itemImg,
                    itemLayout, itemNum);
        }
        // The failing id is turned into its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
