/*
 * Binds the dialog_base_single_select layout to typed fields for its cancel and confirm texts and
 * its wheel_box container. Both inflate overloads end in bind, which looks these views up under
 * the root in a fixed order and fails on the first one absent. Callers receive a binding only when
 * all three views exist with the cast types.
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
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogBaseSingleSelectBinding implements ViewBinding {

    @NonNull
    private final AutoFrameLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView confirm;

    @NonNull
    public final AutoLinearLayout wheelBox;

    private DialogBaseSingleSelectBinding(@NonNull AutoFrameLayout rootView,
                                          @NonNull TextView cancel,
                                          @NonNull TextView confirm,
                                          @NonNull AutoLinearLayout wheelBox) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.confirm = confirm;
        this.wheelBox = wheelBox;
    }

    @Override
    @NonNull
    public AutoFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBaseSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBaseSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced to false here and handled by the addView call below, so the
        // view is attached exactly once. A true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_base_single_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBaseSingleSelectBinding bind(@NonNull View rootView) {
        // id always holds the ID most recently searched for, so the error text below names
        // whichever view broke the chain.
        int id;
        missingId:
        {
            id = R.id.cancel;
            // findViewById searches rootView and its descendants, and the cast throws
            // ClassCastException if the found view is not a TextView.
            TextView cancel = (TextView) rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.confirm;
            TextView confirm = (TextView) rootView.findViewById(id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.wheel_box;
            AutoLinearLayout wheelBox = (AutoLinearLayout) rootView.findViewById(id);
            if (wheelBox == null) {
                break missingId;
            }

            // Reached only when cancel, confirm and wheel_box are all non-null, and the root must
            // be an AutoFrameLayout for this cast to pass.
            return new DialogBaseSingleSelectBinding((AutoFrameLayout) rootView, cancel, confirm,
                    wheelBox);
        }
        // For example, if cancel and confirm are found but wheel_box is not, id is R.id.wheel_box,
        // and getResourceName turns it into the readable name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
