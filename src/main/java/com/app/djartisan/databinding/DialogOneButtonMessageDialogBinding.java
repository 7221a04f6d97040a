/*
 * Holds typed references to the button, message text and title text of a one-button message dialog
 * layout. Both inflate overloads end in bind, which finds each child by ID under the root and
 * either builds the holder or throws, naming the first ID it could not find.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogOneButtonMessageDialogBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final RKAnimationButton but;

    @NonNull
    public final TextView dialogMessage;

    @NonNull
    public final TextView dialogTitle;

    private DialogOneButtonMessageDialogBinding(@NonNull AutoLinearLayout rootView,
            @NonNull RKAnimationButton but,
            @NonNull TextView dialogMessage,
            @NonNull TextView dialogTitle) {
        this.rootView = rootView;
        this.but = but;
        this.dialogMessage = dialogMessage;
        this.dialogTitle = dialogTitle;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOneButtonMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOneButtonMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is forced to false, but parent is still passed so the root gets layout
        // params suited to the parent's type without being added to it. If attachToParent is true
        // and parent is null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_one_button_message_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOneButtonMessageDialogBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so breaking out of this labeled block leaves it holding
        // the missing ID. Lookups run in field order, so if dialog_message and dialog_title are
        // both absent, only dialog_message is reported.
        missingId: {
            id = R.id.but;
            RKAnimationButton but = rootView.findViewById(id);
            if (but == null) {
                break missingId;
            }

            id = R.id.dialog_message;
            TextView dialogMessage = rootView.findViewById(id);
            if (dialogMessage == null) {
                break missingId;
            }

            id = R.id.dialog_title;
            TextView dialogTitle = rootView.findViewById(id);
            if (dialogTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not an AutoLinearLayout.
            return new DialogOneButtonMessageDialogBinding((AutoLinearLayout) rootView, but,
                    dialogMessage, dialogTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
