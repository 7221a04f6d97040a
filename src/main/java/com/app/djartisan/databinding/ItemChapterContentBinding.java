/*
 * Binds a chapter content row with a title, content text, image, state button and inner layout,
 * all required. The path is inflate, then bind, then the private constructor; bind returns a
 * binding only when all five ids resolve, and otherwise throws a NullPointerException naming the
 * first one absent. Fields are final and public, so callers read them directly after binding.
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

public final class ItemChapterContentBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final TextView itemContent;

    @NonNull
    public final ImageView itemImg;

    @NonNull
    public final AutoLinearLayout itemLayout;

    @NonNull
    public final RKAnimationButton itemState;

    @NonNull
    public final TextView itemTitle;

    /**
     * Parameters follow the same id order as the lookups in bind; itemContent and itemTitle are
     * both TextView, so swapping them in the call would compile yet put text in the wrong view.
     */
    private ItemChapterContentBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView itemContent, @NonNull ImageView itemImg,
            @NonNull AutoLinearLayout itemLayout, @NonNull RKAnimationButton itemState, @NonNull TextView itemTitle) {
        this.rootView = rootView;
        this.itemContent = itemContent;
        this.itemImg = itemImg;
        this.itemLayout = itemLayout;
        this.itemState = itemState;
        this.itemTitle = itemTitle;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChapterContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: no parent, so the root's layout params from its layout attributes
        // are not built.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChapterContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_chapter_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChapterContentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // For a layout that lacks only item_state, the first three lookups succeed, id is set to
        // item_state, the null check breaks out, and the message names item_state; item_title is
        // never looked up.
        missingId: {
            id = R.id.item_content;
            TextView itemContent = rootView.findViewById(id);
            if (itemContent == null) {
                break missingId;
            }

            id = R.id.item_img;
            ImageView itemImg = rootView.findViewById(id);
            if (itemImg == null) {
                break missingId;
            }

            id = R.id.item_layout;
            AutoLinearLayout itemLayout = rootView.findViewById(id);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.item_state;
            RKAnimationButton itemState = rootView.findViewById(id);
            if (itemState == null) {
                break missingId;
            }

            id = R.id.item_title;
            TextView itemTitle = rootView.findViewById(id);
            if (itemTitle == null) {
                break missingId;
            }

            return new ItemChapterContentBinding((AutoLinearLayout) rootView, itemContent, itemImg, itemLayout,
                    itemState, itemTitle);
        }
        // Runs only after a break; getResourceName converts the id for the message, and the
        // exception is a NullPointerException even though nothing was dereferenced.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
