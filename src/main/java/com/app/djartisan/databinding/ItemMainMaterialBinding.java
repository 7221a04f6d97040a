/*
 * Binds the item_main_material layout, whose root AutoLinearLayout holds seven required children,
 * including an AutoRecyclerView and two nested AutoLinearLayouts. inflate parses the layout and
 * passes the root to bind. bind finds each child by id, in alphabetical order of id name, and
 * either returns a binding that holds them all or throws, naming the first id it could not find.
 * The binding keeps no other state, so getRoot and the fields return the same views for its whole
 * lifetime.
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ItemMainMaterialBinding implements ViewBinding {
    /**
     * Typed as AutoLinearLayout because bind casts the given root to that type before calling the
     * constructor.
     */
    @NonNull
    private final AutoLinearLayout rootView;
    @NonNull
    public final AutoLinearLayout categoryTitleLayout;
    @NonNull
    public final ImageView iconDirection;
    @NonNull
    public final TextView itemCount;
    @NonNull
    public final AutoRecyclerView itemList;
    @NonNull
    public final TextView itemTitle;
    @NonNull
    public final View splitLine;
    @NonNull
    public final AutoLinearLayout titleLayout;

    /**
     * Reachable only from bind, after all seven lookups have returned non-null views.
     */
    private ItemMainMaterialBinding(@NonNull AutoLinearLayout rootView,
                                    @NonNull AutoLinearLayout categoryTitleLayout,
                                    @NonNull ImageView iconDirection, @NonNull TextView itemCount,
                                    @NonNull AutoRecyclerView itemList, @NonNull TextView itemTitle,
                                    @NonNull View splitLine, @NonNull AutoLinearLayout titleLayout) {
        this.rootView = rootView;
        this.categoryTitleLayout = categoryTitleLayout;
        this.iconDirection = iconDirection;
        this.itemCount = itemCount;
        this.itemList = itemList;
        this.itemTitle = itemTitle;
        this.splitLine = splitLine;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the layout's root gets no LayoutParams from its layout_*
     * attributes until the caller adds it somewhere.
     */
    @NonNull
    public static ItemMainMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainMaterialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the inflated root instead of parent, while a
        // non-null parent still lets it create matching LayoutParams.
        View root = inflater.inflate(R.layout.item_main_material, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A view whose id matches but whose class differs from the declared local type fails with
     * ClassCastException at its assignment, not with the missing-view message.
     */
    @NonNull
    public static ItemMainMaterialBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.category_title_layout;
            AutoLinearLayout categoryTitleLayout = rootView.findViewById(id);
            if (categoryTitleLayout == null) {
                break missingId;
            }
            id = R.id.icon_direction;
            ImageView iconDirection = rootView.findViewById(id);
            if (iconDirection == null) {
                break missingId;
            }
            id = R.id.item_count;
            TextView itemCount = rootView.findViewById(id);
            if (itemCount == null) {
                break missingId;
            }
            id = R.id.item_list;
            AutoRecyclerView itemList = rootView.findViewById(id);
            if (itemList == null) {
                break missingId;
            }
            id = R.id.item_title;
            TextView itemTitle = rootView.findViewById(id);
            if (itemTitle == null) {
                break missingId;
            }
            id = R.id.split_line;
            View splitLine = rootView.findViewById(id);
            if (splitLine == null) {
                break missingId;
            }
            id = R.id.title_layout;
            AutoLinearLayout titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }
            // If the root is not an AutoLinearLayout, this unchecked cast throws
            // ClassCastException.
            return new ItemMainMaterialBinding((AutoLinearLayout) rootView, categoryTitleLayout,
                    iconDirection, itemCount, itemList, itemTitle, splitLine, titleLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
