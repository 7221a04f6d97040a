/*
 * Holds typed references to the close icon and the AutoRecyclerView list of the work-order
 * selection dialog layout. inflate creates the tree and bind resolves both children, returning the
 * holder or throwing a NullPointerException that names the missing ID.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class DialogSelectWorkOrderBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final AutoRecyclerView dataList;

    private DialogSelectWorkOrderBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView close,
            @NonNull AutoRecyclerView dataList) {
        this.rootView = rootView;
        this.close = close;
        this.dataList = dataList;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root parent-derived layout params
        // without adding it. Attaching happens next only if requested, and it needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_select_work_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectWorkOrderBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so a break leaves the failing ID for the message.
        // close is checked first, so it is the one reported when both views are missing.
        missingId: {
            id = R.id.close;
            ImageView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.data_list;
            AutoRecyclerView dataList = rootView.findViewById(id);
            if (dataList == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not an AutoLinearLayout.
            return new DialogSelectWorkOrderBinding((AutoLinearLayout) rootView, close, dataList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
