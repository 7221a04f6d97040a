/*
 * Binds the dialog_time_slot_select layout, which holds cancel and confirm texts, a title layout
 * and two WheelView instances. inflate produces the tree and passes it to bind. bind resolves the
 * five children in a fixed order into final fields. A missing child stops binding with an
 * exception that names its resource ID. getRoot returns the stored root typed as
 * RKAnimationLinearLayout.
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
import com.soltatro.library.widget.wheelview.WheelView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoFrameLayout;

public final class DialogTimeSlotSelectBinding implements ViewBinding {
    @NonNull
    private final RKAnimationLinearLayout rootView;

    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final TextView confirmTv;

    @NonNull
    public final AutoFrameLayout titleLayout;

    @NonNull
    public final WheelView wheelLeft;

    @NonNull
    public final WheelView wheelRight;

    private DialogTimeSlotSelectBinding(@NonNull RKAnimationLinearLayout rootView,
            @NonNull TextView cancelTv, @NonNull TextView confirmTv,
            @NonNull AutoFrameLayout titleLayout, @NonNull WheelView wheelLeft,
            @NonNull WheelView wheelRight) {
        this.rootView = rootView;
        this.cancelTv = cancelTv;
        this.confirmTv = confirmTv;
        this.titleLayout = titleLayout;
        this.wheelLeft = wheelLeft;
        this.wheelRight = wheelRight;
    }

    @Override
    @NonNull
    public RKAnimationLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTimeSlotSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root stays detached and gets no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTimeSlotSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is deferred so the parent only supplies layout parameters. A true
        // attachToParent therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_time_slot_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTimeSlotSelectBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search so that, after a break, it names the first missing view.
        // For example, if only wheel_right is absent, the first four lookups succeed and the
        // exception names wheel_right.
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

            id = R.id.wheel_left;
            // Assigning to WheelView means a view with this ID of another class fails with
            // ClassCastException instead of the missing-view message.
            WheelView wheelLeft = rootView.findViewById(id);
            if (wheelLeft == null) {
                break missingId;
            }

            id = R.id.wheel_right;
            WheelView wheelRight = rootView.findViewById(id);
            if (wheelRight == null) {
                break missingId;
            }

            // The binding is built only when all five views exist, and the root must be an
            // RKAnimationLinearLayout for the cast.
            return new DialogTimeSlotSelectBinding((RKAnimationLinearLayout) rootView, cancelTv,
                    confirmTv, titleLayout, wheelLeft, wheelRight);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
