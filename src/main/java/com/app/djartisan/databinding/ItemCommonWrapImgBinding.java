/*
 * Binds the item_common_wrap_img layout to a holder with one image view, item_img, under an
 * AutoLinearLayout root. The inflate overloads build the tree and delegate to bind, which either
 * returns the holder or throws NullPointerException naming item_img.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemCommonWrapImgBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    /**
     * Public and final, so callers use it directly but cannot reassign it.
     */
    @NonNull
    public final RKAnimationImageView itemImg;

    private ItemCommonWrapImgBinding(@NonNull AutoLinearLayout rootView,
                                     @NonNull RKAnimationImageView itemImg) {
        this.rootView = rootView;
        this.itemImg = itemImg;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommonWrapImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommonWrapImgBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent argument supplies layout params only; addView below performs the attach and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_common_wrap_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommonWrapImgBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.item_img;
            RKAnimationImageView itemImg = rootView.findViewById(id);
            if (itemImg == null) {
                break missingId;
            }

            // The cast follows the successful lookup, so a root that is not an AutoLinearLayout
            // throws ClassCastException rather than the missing-view error.
            return new ItemCommonWrapImgBinding((AutoLinearLayout) rootView, itemImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
