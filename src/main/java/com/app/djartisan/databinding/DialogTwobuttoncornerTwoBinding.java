/*
 * Binds the dialog_twobuttoncorner_two layout, which holds a message text, a title text and left
 * and right buttons. inflate creates the view tree and delegates to bind. bind fills the four
 * final fields only when every child is found, and otherwise throws naming the first missing ID.
 * getRoot returns the root as an AutoLinearLayout.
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

public final class DialogTwobuttoncornerTwoBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final TextView dialogMessage;

    @NonNull
    public final TextView dialogTitle;

    @NonNull
    public final RKAnimationButton leftBut;

    @NonNull
    public final RKAnimationButton rightBut;

    private DialogTwobuttoncornerTwoBinding(@NonNull AutoLinearLayout rootView,
            @NonNull TextView dialogMessage, @NonNull TextView dialogTitle,
            @NonNull RKAnimationButton leftBut, @NonNull RKAnimationButton rightBut) {
        this.rootView = rootView;
        this.dialogMessage = dialogMessage;
        this.dialogTitle = dialogTitle;
        this.leftBut = leftBut;
        this.rightBut = rightBut;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTwobuttoncornerTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent leaves the root detached and without parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTwobuttoncornerTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached lets the parent supply layout parameters. The explicit addView then
        // runs only when requested and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_twobuttoncorner_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTwobuttoncornerTwoBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the ID being searched, so the message after the block names the view that
        // stopped binding. For example, if dialog_title is absent, dialog_message is found, the
        // break skips both buttons, and the exception names dialog_title.
        missingId: {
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

            id = R.id.left_but;
            // The view is assigned to RKAnimationButton, so a different class under this ID fails
            // with ClassCastException.
            RKAnimationButton leftBut = rootView.findViewById(id);
            if (leftBut == null) {
                break missingId;
            }

            id = R.id.right_but;
            RKAnimationButton rightBut = rootView.findViewById(id);
            if (rightBut == null) {
                break missingId;
            }

            // The root cast succeeds only for an AutoLinearLayout.
            return new DialogTwobuttoncornerTwoBinding((AutoLinearLayout) rootView, dialogMessage,
                    dialogTitle, leftBut, rightBut);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
