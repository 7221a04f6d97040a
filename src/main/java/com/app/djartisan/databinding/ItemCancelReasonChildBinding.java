/*
 * Holds the six required children of a cancel-reason child row, among them an EditText and an
 * image list, found once from the inflated root. Construction goes inflate, then bind, then the
 * private constructor; bind stops at the first absent id and throws instead of returning a partial
 * binding. Fields are final, so a binding stays tied to the one view tree it was built from.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ItemCancelReasonChildBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final EditText etRemark;

    @NonNull
    public final ImageView iconSelect;

    @NonNull
    public final AutoRecyclerView imgList;

    @NonNull
    public final RKAnimationLinearLayout inputLayout;

    @NonNull
    public final TextView itemContent;

    @NonNull
    public final AutoLinearLayout itemLayout;

    private ItemCancelReasonChildBinding(@NonNull AutoLinearLayout rootView, @NonNull EditText etRemark,
            @NonNull ImageView iconSelect, @NonNull AutoRecyclerView imgList, @NonNull RKAnimationLinearLayout inputLayout,
            @NonNull TextView itemContent, @NonNull AutoLinearLayout itemLayout) {
        this.rootView = rootView;
        this.etRemark = etRemark;
        this.iconSelect = iconSelect;
        this.imgList = imgList;
        this.inputLayout = inputLayout;
        this.itemContent = itemContent;
        this.itemLayout = itemLayout;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCancelReasonChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCancelReasonChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the root's layout params fit it; attachToRoot stays false
        // so the returned view is the item root, and attaching happens in the next step only on
        // request.
        View root = inflater.inflate(R.layout.item_cancel_reason_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCancelReasonChildBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Each lookup assigns id before calling findViewById, which lets the code after the block
        // report the right name; any check added here must keep that order.
        missingId: {
            id = R.id.et_remark;
            EditText etRemark = rootView.findViewById(id);
            if (etRemark == null) {
                break missingId;
            }

            id = R.id.icon_select;
            ImageView iconSelect = rootView.findViewById(id);
            if (iconSelect == null) {
                break missingId;
            }

            id = R.id.img_list;
            AutoRecyclerView imgList = rootView.findViewById(id);
            if (imgList == null) {
                break missingId;
            }

            id = R.id.input_layout;
            RKAnimationLinearLayout inputLayout = rootView.findViewById(id);
            if (inputLayout == null) {
                break missingId;
            }

            id = R.id.item_content;
            TextView itemContent = rootView.findViewById(id);
            if (itemContent == null) {
                break missingId;
            }

            // The lookups search the whole subtree under the root, not just direct children, so
            // these views may sit at any depth.
            id = R.id.item_layout;
            AutoLinearLayout itemLayout = rootView.findViewById(id);
            if (itemLayout == null) {
                break missingId;
            }

            // The root is cast only after every lookup, so a root of the wrong class shows up as
            // ClassCastException only once all six children were found.
            return new ItemCancelReasonChildBinding((AutoLinearLayout) rootView, etRemark, iconSelect, imgList,
                    inputLayout, itemContent, itemLayout);
        }
        // The name comes back in package:type/entry form, so a missing img_list is reported by its
        // full resource name rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
