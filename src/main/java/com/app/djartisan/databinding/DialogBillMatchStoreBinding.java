/*
 * Binds the dialog_bill_match_store layout to typed fields for the change_brand_layout container,
 * the change_brand_tv text, the close image and the data_list recycler. inflate creates the view
 * tree and hands the root to bind. bind looks up each view in a fixed order and stops at the first
 * that is absent, so a binding exists only when all four are present with the expected types.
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
import com.zhy.autolayout.AutoRecyclerView;

public final class DialogBillMatchStoreBinding implements ViewBinding {

    @NonNull
    private final RKAnimationLinearLayout rootView;

    @NonNull
    public final AutoLinearLayout changeBrandLayout;

    @NonNull
    public final TextView changeBrandTv;

    @NonNull
    public final ImageView close;

    @NonNull
    public final AutoRecyclerView dataList;

    private DialogBillMatchStoreBinding(@NonNull RKAnimationLinearLayout rootView,
                                        @NonNull AutoLinearLayout changeBrandLayout,
                                        @NonNull TextView changeBrandTv,
                                        @NonNull ImageView close,
                                        @NonNull AutoRecyclerView dataList) {
        this.rootView = rootView;
        this.changeBrandLayout = changeBrandLayout;
        this.changeBrandTv = changeBrandTv;
        this.close = close;
        this.dataList = dataList;
    }

    @Override
    @NonNull
    public RKAnimationLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBillMatchStoreBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is left unattached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBillMatchStoreBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the addView below is the single
        // attachment point. It requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_bill_match_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBillMatchStoreBinding bind(@NonNull View rootView) {
        // Holds the ID of the view being looked up, and it is left unchanged by a failed lookup so
        // the error can report it.
        int id;
        missingId:
        {
            // Lookups run in the order change_brand_layout, change_brand_tv, close, data_list, and
            // the first missing one decides the message.
            id = R.id.change_brand_layout;
            AutoLinearLayout changeBrandLayout = (AutoLinearLayout) rootView.findViewById(id);
            if (changeBrandLayout == null) {
                break missingId;
            }

            id = R.id.change_brand_tv;
            TextView changeBrandTv = (TextView) rootView.findViewById(id);
            if (changeBrandTv == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = (ImageView) rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.data_list;
            AutoRecyclerView dataList = (AutoRecyclerView) rootView.findViewById(id);
            if (dataList == null) {
                break missingId;
            }

            // Reached only when all four lookups return non-null, and the root cast throws
            // ClassCastException if the root is not an RKAnimationLinearLayout.
            return new DialogBillMatchStoreBinding((RKAnimationLinearLayout) rootView, changeBrandLayout,
                    changeBrandTv, close, dataList);
        }
        // Example: if both close and data_list are missing, the break happens at close, so id is
        // R.id.close and only close is named, even though data_list would also fail.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
