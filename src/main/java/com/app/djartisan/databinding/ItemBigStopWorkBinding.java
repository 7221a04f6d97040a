/*
 * Builds and binds the item_big_stop_work layout. The two inflate methods create the view tree and
 * pass it to bind, which looks up five child views by ID and stores them, with the root, in final
 * fields. A tree inflated elsewhere can go straight to bind, so every path gets the same
 * missing-view check. Only bind calls the private constructor, so a holder exists only when every
 * view was found.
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
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemBigStopWorkBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; bind casts the view it receives to this type, so
     * the layout root must be an AutoLinearLayout.
     */
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final ImageView iconRight;

    @NonNull
    public final RKAnimationLinearLayout itemLayout;

    @NonNull
    public final TextView itemState;

    @NonNull
    public final TextView itemTime;

    @NonNull
    public final View topLine;

    private ItemBigStopWorkBinding(@NonNull AutoLinearLayout rootView,
                                   @NonNull ImageView iconRight,
                                   @NonNull RKAnimationLinearLayout itemLayout,
                                   @NonNull TextView itemState,
                                   @NonNull TextView itemTime,
                                   @NonNull View topLine) {
        this.rootView = rootView;
        this.iconRight = iconRight;
        this.itemLayout = itemLayout;
        this.itemState = itemState;
        this.itemTime = itemTime;
        this.topLine = topLine;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBigStopWorkBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_* attributes produce no LayoutParams until a
        // caller adds the view to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBigStopWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Giving the parent with attachToRoot false lets the inflater build LayoutParams from it
        // while still returning the layout root, not the parent, so bind always receives the tree
        // it expects.
        View root = inflater.inflate(R.layout.item_big_stop_work, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBigStopWorkBinding bind(@NonNull View rootView) {
        // Tracks the ID currently being looked up, so after a break it names the first view that
        // was not found.
        int id;
        // Each failed lookup breaks out of this block, and only a run with no break reaches the
        // return. For example, if item_state is absent, id holds R.id.item_state at the break,
        // item_time and top_line are never searched, and the exception names item_state.
        missingId: {
            id = R.id.icon_right;
            ImageView iconRight = rootView.findViewById(R.id.icon_right);
            if (iconRight == null) {
                break missingId;
            }

            id = R.id.item_layout;
            RKAnimationLinearLayout itemLayout = rootView.findViewById(R.id.item_layout);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.item_state;
            TextView itemState = rootView.findViewById(R.id.item_state);
            if (itemState == null) {
                break missingId;
            }

            id = R.id.item_time;
            TextView itemTime = rootView.findViewById(R.id.item_time);
            if (itemTime == null) {
                break missingId;
            }

            id = R.id.top_line;
            View topLine = rootView.findViewById(R.id.top_line);
            if (topLine == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind is not an
            // AutoLinearLayout.
            return new ItemBigStopWorkBinding((AutoLinearLayout) rootView, iconRight, itemLayout, itemState,
                    itemTime, topLine);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its
        // package:type/name text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
