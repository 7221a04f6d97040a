/*
 * View binding for the item_friend layout. inflate creates the layout, optionally adds it to a
 * parent, and hands the root to bind. bind looks up six child views by id and wraps them with the
 * root. The root must be an AutoLinearLayout because bind casts it. A lookup that finds nothing
 * ends the search and throws NullPointerException naming that resource.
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
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Use the {@link #bind} or {@link #inflate} methods to instantiate.
 */
public final class ItemFriendBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final AutoLinearLayout itemLayout;

    @NonNull
    public final View itemLine;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final TextView itemRecommend;

    @NonNull
    public final TextView itemStateBelow;

    @NonNull
    public final RKAnimationImageView itenHead;

    /**
     * The constructor is private, so instances come only from bind, after every view has been
     * found.
     */
    private ItemFriendBinding(@NonNull AutoLinearLayout rootView, @NonNull AutoLinearLayout itemLayout,
            @NonNull View itemLine, @NonNull TextView itemName, @NonNull TextView itemRecommend,
            @NonNull TextView itemStateBelow, @NonNull RKAnimationImageView itenHead) {
        this.rootView = rootView;
        this.itemLayout = itemLayout;
        this.itemLine = itemLine;
        this.itemName = itemName;
        this.itemRecommend = itemRecommend;
        this.itemStateBelow = itemStateBelow;
        this.itenHead = itenHead;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false returns the inflated root itself, not the parent, so bind
        // receives the right view. parent must be non-null when attachToParent is true, or addView
        // throws.
        View root = inflater.inflate(R.layout.item_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFriendBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its id.
        int id;
        // break missingId jumps past the block with id still holding the failed lookup. Only a
        // pass in which every view is found reaches the return.
        missingId: {
            id = R.id.item_layout;
            AutoLinearLayout itemLayout = rootView.findViewById(id);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.item_line;
            View itemLine = rootView.findViewById(id);
            if (itemLine == null) {
                break missingId;
            }

            id = R.id.item_name;
            TextView itemName = rootView.findViewById(id);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.item_recommend;
            TextView itemRecommend = rootView.findViewById(id);
            if (itemRecommend == null) {
                break missingId;
            }

            id = R.id.item_state_below;
            TextView itemStateBelow = rootView.findViewById(id);
            if (itemStateBelow == null) {
                break missingId;
            }

            id = R.id.iten_head;
            RKAnimationImageView itenHead = rootView.findViewById(id);
            if (itenHead == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind is not an
            // AutoLinearLayout.
            return new ItemFriendBinding((AutoLinearLayout) rootView, itemLayout, itemLine, itemName,
                    itemRecommend, itemStateBelow, itenHead);
        }
        // getResourceName gives the full package:type/entry name for the message, and it throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
