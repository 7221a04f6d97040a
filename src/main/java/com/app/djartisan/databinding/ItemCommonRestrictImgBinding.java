/*
 * Binds the item_common_restrict_img layout, whose root is an AutoFrameLayout holding an image and
 * a count text. The inflate overloads create the tree and pass it to bind, which looks up item_img
 * and tv_count and stores them with the root. The fl field is not looked up by id: it is the root
 * view itself, so fl and getRoot() return the same object.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemCommonRestrictImgBinding implements ViewBinding {
    /**
     * Same object as fl; both come from casting the view handed to bind.
     */
    @NonNull
    private final AutoFrameLayout rootView;

    @NonNull
    public final AutoFrameLayout fl;

    @NonNull
    public final RKAnimationImageView itemImg;

    @NonNull
    public final TextView tvCount;

    private ItemCommonRestrictImgBinding(@NonNull AutoFrameLayout rootView, @NonNull AutoFrameLayout fl,
                                         @NonNull RKAnimationImageView itemImg, @NonNull TextView tvCount) {
        this.rootView = rootView;
        this.fl = fl;
        this.itemImg = itemImg;
        this.tvCount = tvCount;
    }

    @Override
    @NonNull
    public AutoFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommonRestrictImgBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so the root is detached and the caller must add it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommonRestrictImgBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_common_restrict_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommonRestrictImgBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // The cast runs before any id lookup, so a root that is not an AutoFrameLayout fails
            // with ClassCastException even when both children exist.
            AutoFrameLayout fl = (AutoFrameLayout) rootView;

            id = R.id.item_img;
            RKAnimationImageView itemImg = rootView.findViewById(id);
            if (itemImg == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }

            return new ItemCommonRestrictImgBinding((AutoFrameLayout) rootView, fl, itemImg, tvCount);
        }
        // Reached only through break, with id holding item_img or tv_count, whichever lookup
        // failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
