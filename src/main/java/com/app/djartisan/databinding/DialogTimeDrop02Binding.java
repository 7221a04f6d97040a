/*
 * Binds the dialog_time_drop02 layout, exposing its cancel and confirm texts, title layout and
 * wheel container as final fields. inflate builds the tree and hands it to bind. bind looks up
 * each required child by ID in a fixed order and either returns a fully populated binding or
 * throws naming the first missing ID. The root is reachable only through getRoot.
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
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogTimeDrop02Binding implements ViewBinding {
    @NonNull
    private final RKAnimationLinearLayout rootView;

    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final TextView confirmTv;

    @NonNull
    public final AutoFrameLayout titleLayout;

    @NonNull
    public final AutoLinearLayout wheelBox;

    private DialogTimeDrop02Binding(@NonNull RKAnimationLinearLayout rootView,
            @NonNull TextView cancelTv, @NonNull TextView confirmTv,
            @NonNull AutoFrameLayout titleLayout, @NonNull AutoLinearLayout wheelBox) {
        this.rootView = rootView;
        this.cancelTv = cancelTv;
        this.confirmTv = confirmTv;
        this.titleLayout = titleLayout;
        this.wheelBox = wheelBox;
    }

    @Override
    @NonNull
    public RKAnimationLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTimeDrop02Binding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent leaves the root detached and without parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTimeDrop02Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so the parent only contributes layout parameters. It is
        // added afterwards only on request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_time_drop02, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTimeDrop02Binding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID currently being searched, so the code after the block can name
        // exactly the view that failed. For example, if confirm_tv is missing, cancel_tv is found
        // first, then id becomes confirm_tv and the break skips title_layout and wheel_box.
        missingId: {
            id = R.id.cancel_tv;
            TextView cancelTv = rootView.findViewById(id);
            if (cancelTv == null) {
                break missingId;
            }

            id = R.id.confirm_tv;
            TextView confirmTv = rootView.findViewById(id);
            if (confirmTv == null) {
                break missingId;
            }

            id = R.id.title_layout;
            AutoFrameLayout titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.wheel_box;
            AutoLinearLayout wheelBox = rootView.findViewById(id);
            if (wheelBox == null) {
                break missingId;
            }

            // The root must be an RKAnimationLinearLayout for this cast to succeed.
            return new DialogTimeDrop02Binding((RKAnimationLinearLayout) rootView, cancelTv,
                    confirmTv, titleLayout, wheelBox);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
