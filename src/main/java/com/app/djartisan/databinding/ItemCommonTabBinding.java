/*
 * Wraps the item_common_tab layout in a holder exposing an item container, a tab line image and a
 * tab name text. Both inflate overloads lead into bind, which looks up item_layout, tab_line and
 * tab_name in that order and builds the holder only when all three are found.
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
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemCommonTabBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    /**
     * Looked up by the item_layout id, separately from rootView, which is the view passed to bind.
     */
    @NonNull
    public final AutoLinearLayout itemLayout;

    @NonNull
    public final RKAnimationImageView tabLine;

    @NonNull
    public final TextView tabName;

    private ItemCommonTabBinding(@NonNull AutoLinearLayout rootView,
                                 @NonNull AutoLinearLayout itemLayout, @NonNull RKAnimationImageView tabLine,
                                 @NonNull TextView tabName) {
        this.rootView = rootView;
        this.itemLayout = itemLayout;
        this.tabLine = tabLine;
        this.tabName = tabName;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommonTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommonTabBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params here. The root joins the parent only through addView
        // below, so parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.item_common_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommonTabBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // If item_layout is missing, later ids are never searched, and the error names
            // item_layout even when tab_line and tab_name are absent too.
            id = R.id.item_layout;
            AutoLinearLayout itemLayout = rootView.findViewById(id);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.tab_line;
            RKAnimationImageView tabLine = rootView.findViewById(id);
            if (tabLine == null) {
                break missingId;
            }

            id = R.id.tab_name;
            TextView tabName = rootView.findViewById(id);
            if (tabName == null) {
                break missingId;
            }

            return new ItemCommonTabBinding((AutoLinearLayout) rootView, itemLayout, tabLine, tabName);
        }
        // The NullPointerException carries the full resource name of the failed id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
