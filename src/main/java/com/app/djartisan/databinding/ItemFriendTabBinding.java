/*
 * View binding for the item_friend_tab layout: a letter header, a RecyclerView list and two
 * divider views inside an AutoLinearLayout root. inflate creates the layout and optionally
 * attaches it, then bind looks up the four children by id. The first one that is not found ends
 * the lookup with a NullPointerException naming its resource.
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

/**
 * Use the {@link #bind} or {@link #inflate} methods to instantiate.
 */
public final class ItemFriendTabBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final View bottomLine;

    @NonNull
    public final TextView itemLetter;

    @NonNull
    public final AutoRecyclerView itemList;

    @NonNull
    public final View topLine;

    /**
     * This is private, so a binding exists only after bind has found all four views.
     */
    private ItemFriendTabBinding(@NonNull AutoLinearLayout rootView, @NonNull View bottomLine,
            @NonNull TextView itemLetter, @NonNull AutoRecyclerView itemList, @NonNull View topLine) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.itemLetter = itemLetter;
        this.itemList = itemList;
        this.topLine = topLine;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFriendTabBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated without a parent and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFriendTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is false so that bind gets the layout's own root, and addView runs only when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_friend_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFriendTabBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its id.
        int id;
        // Breaking out keeps the failing id, and only when all four views are found does control
        // reach the return.
        missingId: {
            id = R.id.bottom_line;
            View bottomLine = rootView.findViewById(id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.item_letter;
            TextView itemLetter = rootView.findViewById(id);
            if (itemLetter == null) {
                break missingId;
            }

            id = R.id.item_list;
            AutoRecyclerView itemList = rootView.findViewById(id);
            if (itemList == null) {
                break missingId;
            }

            id = R.id.top_line;
            View topLine = rootView.findViewById(id);
            if (topLine == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be an AutoLinearLayout, and otherwise
            // throws ClassCastException.
            return new ItemFriendTabBinding((AutoLinearLayout) rootView, bottomLine, itemLetter,
                    itemList, topLine);
        }
        // The full resource name goes into the message, and an id missing from the resources makes
        // this call throw Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
