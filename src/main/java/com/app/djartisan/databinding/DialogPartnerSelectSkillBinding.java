/*
 * Holds typed references to the close icon and the AutoRecyclerView list of the partner skill
 * selection dialog layout, whose root is an RKAnimationLinearLayout. inflate builds the view tree
 * and hands it to bind, which resolves both children by ID and throws when either is absent.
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

public final class DialogPartnerSelectSkillBinding implements ViewBinding {
    @NonNull
    private final RKAnimationLinearLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final AutoRecyclerView dataList;

    private DialogPartnerSelectSkillBinding(@NonNull RKAnimationLinearLayout rootView,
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
    public static DialogPartnerSelectSkillBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPartnerSelectSkillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_partner_select_skill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPartnerSelectSkillBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup overwrites id first, so breaking out leaves the missing ID for the error
        // below. close is checked before data_list, so if both are gone the message names close.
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

            return new DialogPartnerSelectSkillBinding((RKAnimationLinearLayout) rootView, close,
                    dataList);
        }
        // getResourceName turns the numeric ID into its package-qualified resource name so the
        // exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
