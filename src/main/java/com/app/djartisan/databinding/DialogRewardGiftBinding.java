/*
 * Holds typed references to the thanks button, goods image and goods name text of the reward gift
 * dialog layout. inflate builds the tree, optionally adds it to a parent, and hands the root to
 * bind, which resolves the three children or throws naming the missing one.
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
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogRewardGiftBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final RKAnimationButton btnThanks;

    @NonNull
    public final ImageView goodsImg;

    @NonNull
    public final TextView goodsName;

    private DialogRewardGiftBinding(@NonNull AutoLinearLayout rootView,
            @NonNull RKAnimationButton btnThanks,
            @NonNull ImageView goodsImg,
            @NonNull TextView goodsName) {
        this.rootView = rootView;
        this.btnThanks = btnThanks;
        this.goodsImg = goodsImg;
        this.goodsName = goodsName;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRewardGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false. A null parent is only accepted
        // when attachToParent is false, because otherwise addView is called on it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRewardGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_reward_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRewardGiftBinding bind(@NonNull View rootView) {
        int id;
        // The label lets any failed lookup jump past the constructor call to the throw below, with
        // id naming that lookup's view. If goods_img alone is missing, the message names
        // goods_img.
        missingId: {
            id = R.id.btn_thanks;
            RKAnimationButton btnThanks = rootView.findViewById(id);
            if (btnThanks == null) {
                break missingId;
            }

            id = R.id.goods_img;
            ImageView goodsImg = rootView.findViewById(id);
            if (goodsImg == null) {
                break missingId;
            }

            id = R.id.goods_name;
            TextView goodsName = rootView.findViewById(id);
            if (goodsName == null) {
                break missingId;
            }

            return new DialogRewardGiftBinding((AutoLinearLayout) rootView, btnThanks, goodsImg,
                    goodsName);
        }
        // The name is resolved only on failure, so this lookup costs nothing when binding
        // succeeds.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
