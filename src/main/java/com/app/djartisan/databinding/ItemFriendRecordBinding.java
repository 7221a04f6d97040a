/*
 * View binding for the item_friend_record layout. inflate creates the layout, attaches it to a
 * parent if asked, and calls bind. bind checks six child views by id, including a FlowLayout, and
 * wraps them with the root. The root must be an AutoLinearLayout. The first view that is not found
 * stops the search and leads to a NullPointerException naming its resource.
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
import com.soltatro.library.widget.sku.widget.FlowLayout;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Use the {@link #bind} or {@link #inflate} methods to instantiate.
 */
public final class ItemFriendRecordBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final FlowLayout flLayout;

    @NonNull
    public final AutoLinearLayout itemLayout;

    @NonNull
    public final View itemLine;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final TextView itemTime;

    @NonNull
    public final RKAnimationImageView itenHead;

    /**
     * This is private, so every instance holds views that bind has already checked as non-null.
     */
    private ItemFriendRecordBinding(@NonNull AutoLinearLayout rootView, @NonNull FlowLayout flLayout,
            @NonNull AutoLinearLayout itemLayout, @NonNull View itemLine, @NonNull TextView itemName,
            @NonNull TextView itemTime, @NonNull RKAnimationImageView itenHead) {
        this.rootView = rootView;
        this.flLayout = flLayout;
        this.itemLayout = itemLayout;
        this.itemLine = itemLine;
        this.itemName = itemName;
        this.itemTime = itemTime;
        this.itenHead = itenHead;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFriendRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent, so the root is inflated detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFriendRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false here so that the inflated root, not the parent, is what bind receives. A
        // null parent with attachToParent true makes addView throw.
        View root = inflater.inflate(R.layout.item_friend_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFriendRecordBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its id.
        int id;
        // Each failed check breaks out with id set to that view's id, and only a full pass returns
        // a binding.
        missingId: {
            id = R.id.fl_layout;
            FlowLayout flLayout = rootView.findViewById(id);
            if (flLayout == null) {
                break missingId;
            }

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

            id = R.id.item_time;
            TextView itemTime = rootView.findViewById(id);
            if (itemTime == null) {
                break missingId;
            }

            // The id name iten_head is shared with the item_friend layout's head image lookup.
            id = R.id.iten_head;
            RKAnimationImageView itenHead = rootView.findViewById(id);
            if (itenHead == null) {
                break missingId;
            }

            // A root that is not an AutoLinearLayout fails this cast with ClassCastException.
            return new ItemFriendRecordBinding((AutoLinearLayout) rootView, flLayout, itemLayout,
                    itemLine, itemName, itemTime, itenHead);
        }
        // The resource name fills the exception message, and an unknown id makes getResourceName
        // throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
