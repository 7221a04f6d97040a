/*
 * Binds the dialog_bill_warning layout to its img_close image, modify_num and to_send texts, and
 * the root_subsidy_banner container. The inflate overloads build the view tree and pass it to
 * bind, which checks the views in a fixed order and aborts at the first one absent. A returned
 * binding therefore holds all four views, typed as cast, alongside an AutoLinearLayout root.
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

public final class DialogBillWarningBinding implements ViewBinding {

    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final TextView modifyNum;

    @NonNull
    public final RKAnimationLinearLayout rootSubsidyBanner;

    @NonNull
    public final TextView toSend;

    private DialogBillWarningBinding(@NonNull AutoLinearLayout rootView,
                                     @NonNull ImageView imgClose,
                                     @NonNull TextView modifyNum,
                                     @NonNull RKAnimationLinearLayout rootSubsidyBanner,
                                     @NonNull TextView toSend) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.modifyNum = modifyNum;
        this.rootSubsidyBanner = rootSubsidyBanner;
        this.toSend = toSend;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBillWarningBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBillWarningBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout params, and the addView below attaches, so parent must
        // not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_bill_warning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBillWarningBinding bind(@NonNull View rootView) {
        // id carries the ID of the current lookup, which the exception reports after a break.
        int id;
        missingId:
        {
            // Lookup order is img_close, modify_num, root_subsidy_banner, to_send, and only the
            // first missing ID is reported.
            id = R.id.img_close;
            ImageView imgClose = (ImageView) rootView.findViewById(id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.modify_num;
            TextView modifyNum = (TextView) rootView.findViewById(id);
            if (modifyNum == null) {
                break missingId;
            }

            id = R.id.root_subsidy_banner;
            // root_subsidy_banner is cast to RKAnimationLinearLayout while the root itself is an
            // AutoLinearLayout, so the two are checked as different types.
            RKAnimationLinearLayout rootSubsidyBanner = (RKAnimationLinearLayout) rootView.findViewById(id);
            if (rootSubsidyBanner == null) {
                break missingId;
            }

            id = R.id.to_send;
            TextView toSend = (TextView) rootView.findViewById(id);
            if (toSend == null) {
                break missingId;
            }

            // Reached only if all four lookups are non-null, and the root cast throws
            // ClassCastException for any other root type.
            return new DialogBillWarningBinding((AutoLinearLayout) rootView, imgClose, modifyNum,
                    rootSubsidyBanner, toSend);
        }
        // Example: img_close and modify_num found, root_subsidy_banner missing, so id is
        // R.id.root_subsidy_banner and to_send is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
