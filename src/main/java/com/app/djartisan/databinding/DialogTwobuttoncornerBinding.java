/*
 * Binds the dialog_twobuttoncorner layout, exposing its message text and left and right buttons as
 * final fields. inflate builds the tree and hands it to bind. bind checks each child in order and
 * throws on the first absent one. The root is an AutoLinearLayout available through getRoot.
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

public final class DialogTwobuttoncornerBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final TextView dialogMessage;

    @NonNull
    public final RKAnimationButton leftBut;

    @NonNull
    public final RKAnimationButton rightBut;

    private DialogTwobuttoncornerBinding(@NonNull AutoLinearLayout rootView,
            @NonNull TextView dialogMessage, @NonNull RKAnimationButton leftBut,
            @NonNull RKAnimationButton rightBut) {
        this.rootView = rootView;
        this.dialogMessage = dialogMessage;
        this.leftBut = leftBut;
        this.rightBut = rightBut;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTwobuttoncornerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root is returned detached and without parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTwobuttoncornerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added only on request, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_twobuttoncorner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTwobuttoncornerBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its ID first, so a break reports the right view. For example, with
        // left_but missing, dialog_message is found, id becomes left_but, right_but is skipped,
        // and the exception names left_but.
        missingId: {
            id = R.id.dialog_message;
            TextView dialogMessage = rootView.findViewById(id);
            if (dialogMessage == null) {
                break missingId;
            }

            id = R.id.left_but;
            RKAnimationButton leftBut = rootView.findViewById(id);
            if (leftBut == null) {
                break missingId;
            }

            id = R.id.right_but;
            RKAnimationButton rightBut = rootView.findViewById(id);
            if (rightBut == null) {
                break missingId;
            }

            // All three children exist at this point. The root must be an AutoLinearLayout or the
            // cast throws ClassCastException.
            return new DialogTwobuttoncornerBinding((AutoLinearLayout) rootView, dialogMessage,
                    leftBut, rightBut);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
