/*
 * Binds the dialog_bill_sort_guide layout to three AutoLinearLayout children (layout, view_bottom,
 * view_center) and a plain view_top view. inflate produces the tree and calls bind, which resolves
 * each ID in turn under the root. The first ID that cannot be found ends the chain with a
 * NullPointerException naming it; otherwise all four views and the root are stored together.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogBillSortGuideBinding implements ViewBinding {

    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final AutoLinearLayout layout;

    @NonNull
    public final AutoLinearLayout viewBottom;

    @NonNull
    public final AutoLinearLayout viewCenter;

    /**
     * Typed as View, so view_top may be any kind of view in the layout.
     */
    @NonNull
    public final View viewTop;

    private DialogBillSortGuideBinding(@NonNull AutoLinearLayout rootView,
                                       @NonNull AutoLinearLayout layout,
                                       @NonNull AutoLinearLayout viewBottom,
                                       @NonNull AutoLinearLayout viewCenter,
                                       @NonNull View viewTop) {
        this.rootView = rootView;
        this.layout = layout;
        this.viewBottom = viewBottom;
        this.viewCenter = viewCenter;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBillSortGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBillSortGuideBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below rather than by the inflater, and it needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_bill_sort_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBillSortGuideBinding bind(@NonNull View rootView) {
        // id always reflects the lookup in progress, so a break reports exactly the view that was
        // not found.
        int id;
        missingId:
        {
            id = R.id.layout;
            // The three AutoLinearLayout casts throw ClassCastException if a found view has
            // another type.
            AutoLinearLayout layout = (AutoLinearLayout) rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            AutoLinearLayout viewBottom = (AutoLinearLayout) rootView.findViewById(id);
            if (viewBottom == null) {
                break missingId;
            }

            id = R.id.view_center;
            AutoLinearLayout viewCenter = (AutoLinearLayout) rootView.findViewById(id);
            if (viewCenter == null) {
                break missingId;
            }

            id = R.id.view_top;
            // No cast here, so only a missing view_top can fail this step; its type is never
            // checked.
            View viewTop = rootView.findViewById(id);
            if (viewTop == null) {
                break missingId;
            }

            // Reached only when all four views were found, and the root must itself be an
            // AutoLinearLayout.
            return new DialogBillSortGuideBinding((AutoLinearLayout) rootView, layout, viewBottom,
                    viewCenter, viewTop);
        }
        // Example: layout and view_bottom found but view_center missing, so the break happens
        // before view_top is searched, and id is R.id.view_center.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
