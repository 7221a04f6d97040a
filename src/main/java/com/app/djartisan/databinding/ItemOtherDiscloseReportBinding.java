/*
 * Binds the item_other_disclose_report layout. inflate creates the views, bind looks up an image,
 * a container and three text views by id, and the private constructor stores them with the root.
 * bind checks each view in turn and throws at the first one not found, so a binding exists only
 * with all five views present. The fields are final, so one instance keeps the same views for its
 * whole life.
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
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemOtherDiscloseReportBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    /**
     * Like every field here, this is non-null in any instance, because bind refuses to build one
     * when a lookup fails.
     */
    @NonNull
    public final ImageView itemImage;

    @NonNull
    public final RKAnimationLinearLayout itemLayout;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final TextView itemTime;

    @NonNull
    public final TextView itemTitle;

    private ItemOtherDiscloseReportBinding(@NonNull AutoLinearLayout rootView,
            @NonNull ImageView itemImage, @NonNull RKAnimationLinearLayout itemLayout,
            @NonNull TextView itemName, @NonNull TextView itemTime, @NonNull TextView itemTitle) {
        this.rootView = rootView;
        this.itemImage = itemImage;
        this.itemLayout = itemLayout;
        this.itemName = itemName;
        this.itemTime = itemTime;
        this.itemTitle = itemTitle;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOtherDiscloseReportBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null here, so the root is not attached and gets no layout parameters from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOtherDiscloseReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the inflated root rather than the parent, while
        // the parent still provides layout parameters.
        View root = inflater.inflate(R.layout.item_other_disclose_report, parent, false);
        // Setting this to true requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOtherDiscloseReportBinding bind(@NonNull View rootView) {
        // Leaves the block on the first missing view and reports its id below.
        int id;
        missingId: {
            // Checks go item_image, item_layout, item_name, item_time, item_title. If item_name
            // and item_title are both absent, id holds R.id.item_name at the break, and the last
            // two lookups never run.
            id = R.id.item_image;
            ImageView itemImage = rootView.findViewById(id);
            if (itemImage == null) {
                break missingId;
            }

            id = R.id.item_layout;
            RKAnimationLinearLayout itemLayout = rootView.findViewById(id);
            if (itemLayout == null) {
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

            id = R.id.item_title;
            TextView itemTitle = rootView.findViewById(id);
            if (itemTitle == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed. The cast fails with ClassCastException
            // for a root that is not an AutoLinearLayout.
            return new ItemOtherDiscloseReportBinding((AutoLinearLayout) rootView, itemImage,
                    itemLayout, itemName, itemTime, itemTitle);
        }
        // getResourceName converts the failing id into its full package:type/entry name for the
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
