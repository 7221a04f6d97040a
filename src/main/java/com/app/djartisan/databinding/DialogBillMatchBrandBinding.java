/*
 * Binds the dialog_bill_match_brand layout to its close image and data_list recycler. The inflate
 * overloads build the tree and delegate to bind, which checks each required view and either
 * returns a complete binding or throws naming the absent ID.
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
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class DialogBillMatchBrandBinding implements ViewBinding {

    @NonNull
    private final RKAnimationLinearLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final AutoRecyclerView dataList;

    private DialogBillMatchBrandBinding(@NonNull RKAnimationLinearLayout rootView,
                                        @NonNull ImageView close,
                                        @NonNull AutoRecyclerView dataList) {
        this.rootView = rootView;
        this.close = close;
        this.dataList = dataList;
    }

    @Override
    @NonNull
    public RKAnimationLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBillMatchBrandBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: no parent, no attachment, and no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBillMatchBrandBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to create layout params, and the explicit addView below does the
        // attaching. A true attachToParent with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_bill_match_brand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBillMatchBrandBinding bind(@NonNull View rootView) {
        // Tracks the ID currently being looked up, so a break leaves the failing ID in place for
        // the message.
        int id;
        missingId:
        {
            id = R.id.close;
            // If the view found under close is not an ImageView, the cast throws
            // ClassCastException rather than returning null.
            ImageView close = (ImageView) rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.data_list;
            AutoRecyclerView dataList = (AutoRecyclerView) rootView.findViewById(id);
            if (dataList == null) {
                break missingId;
            }

            // Runs only after both views are found, and the root must be an
            // RKAnimationLinearLayout or this cast throws.
            return new DialogBillMatchBrandBinding((RKAnimationLinearLayout) rootView, close, dataList);
        }
        // Example: close present, data_list missing, so id equals R.id.data_list and its full
        // resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
