/*
 * Binds the dialog_bill_remark layout to its img_close image and item_content text. Both inflate
 * overloads funnel into bind, which verifies each view exists under the root before constructing
 * the binding, or throws with the absent ID's name.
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
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogBillRemarkBinding implements ViewBinding {

    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final TextView itemContent;

    private DialogBillRemarkBinding(@NonNull AutoLinearLayout rootView,
                                    @NonNull ImageView imgClose,
                                    @NonNull TextView itemContent) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.itemContent = itemContent;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBillRemarkBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBillRemarkBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only, and attaching happens below, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_bill_remark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBillRemarkBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up ID, which is what the exception reports after a break.
        int id;
        missingId:
        {
            id = R.id.img_close;
            // A view found under img_close that is not an ImageView makes this cast throw
            // ClassCastException.
            ImageView imgClose = (ImageView) rootView.findViewById(id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.item_content;
            TextView itemContent = (TextView) rootView.findViewById(id);
            if (itemContent == null) {
                break missingId;
            }

            // Reached only if img_close and item_content both exist, and the root must be an
            // AutoLinearLayout.
            return new DialogBillRemarkBinding((AutoLinearLayout) rootView, imgClose, itemContent);
        }
        // Example: img_close found, item_content missing, so id is R.id.item_content and its
        // resource name completes the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
