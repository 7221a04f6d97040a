/*
 * Binds the item_common_wrap_img_restrict130 layout: an AutoFrameLayout root, a frame found by the
 * fl id, an image and a count text. Inflation routes through bind, which resolves fl, item_img and
 * tv_count in that order, and the first one absent aborts binding with an exception naming it.
 * Unlike the restrict138 and plain restrict holders, fl here comes from an id lookup rather than
 * being the root itself.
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

public final class ItemCommonWrapImgRestrict130Binding implements ViewBinding {
    @NonNull
    private final AutoFrameLayout rootView;

    /**
     * Result of findViewById for the fl id, which also checks rootView itself, so it is the root
     * only if the root carries that id.
     */
    @NonNull
    public final AutoFrameLayout fl;

    @NonNull
    public final RKAnimationImageView itemImg;

    @NonNull
    public final TextView tvCount;

    private ItemCommonWrapImgRestrict130Binding(@NonNull AutoFrameLayout rootView,
                                                @NonNull AutoFrameLayout fl, @NonNull RKAnimationImageView itemImg,
                                                @NonNull TextView tvCount) {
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
    public static ItemCommonWrapImgRestrict130Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommonWrapImgRestrict130Binding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent if one is given; attaching happens only in the addView
        // call, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_common_wrap_img_restrict130, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommonWrapImgRestrict130Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // Checked first, so a missing fl is reported even when item_img or tv_count are also
            // absent.
            id = R.id.fl;
            AutoFrameLayout fl = rootView.findViewById(id);
            if (fl == null) {
                break missingId;
            }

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

            // The root is cast only after all three lookups pass.
            return new ItemCommonWrapImgRestrict130Binding((AutoFrameLayout) rootView, fl, itemImg,
                    tvCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
