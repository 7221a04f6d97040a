/*
 * Binds the dialog_time_drop layout: a tips button, cancel and confirm texts, a title layout, a
 * tps layout and a wheel container, each held in a final field. inflate creates the view tree and
 * delegates to bind. bind checks all six children in a fixed order and refuses to build a partial
 * binding. The root view is kept private and returned by getRoot with its concrete type.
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
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogTimeDropBinding implements ViewBinding {
    @NonNull
    private final RKAnimationLinearLayout rootView;

    @NonNull
    public final RKAnimationButton btnTips;

    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final TextView confirmTv;

    @NonNull
    public final AutoFrameLayout titleLayout;

    @NonNull
    public final AutoLinearLayout tpsLayout;

    @NonNull
    public final AutoLinearLayout wheelBox;

    private DialogTimeDropBinding(@NonNull RKAnimationLinearLayout rootView,
            @NonNull RKAnimationButton btnTips, @NonNull TextView cancelTv,
            @NonNull TextView confirmTv, @NonNull AutoFrameLayout titleLayout,
            @NonNull AutoLinearLayout tpsLayout, @NonNull AutoLinearLayout wheelBox) {
        this.rootView = rootView;
        this.btnTips = btnTips;
        this.cancelTv = cancelTv;
        this.confirmTv = confirmTv;
        this.titleLayout = titleLayout;
        this.tpsLayout = tpsLayout;
        this.wheelBox = wheelBox;
    }

    @Override
    @NonNull
    public RKAnimationLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTimeDropBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root is left detached and gets no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTimeDropBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and only added to parent when attachToParent is true.
        // That case needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_time_drop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTimeDropBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup updates id first, so a break reports the first absent view and skips the
        // rest. For example, if tps_layout is missing, btn_tips through title_layout are found, id
        // becomes tps_layout, wheel_box is never searched, and the exception names tps_layout.
        missingId: {
            id = R.id.btn_tips;
            // The result is assigned to an RKAnimationButton, so a view with this ID of another
            // class fails with ClassCastException rather than the missing-view error.
            RKAnimationButton btnTips = rootView.findViewById(id);
            if (btnTips == null) {
                break missingId;
            }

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

            id = R.id.tps_layout;
            AutoLinearLayout tpsLayout = rootView.findViewById(id);
            if (tpsLayout == null) {
                break missingId;
            }

            id = R.id.wheel_box;
            AutoLinearLayout wheelBox = rootView.findViewById(id);
            if (wheelBox == null) {
                break missingId;
            }

            // Construction happens only after all six lookups succeed. The root must also be an
            // RKAnimationLinearLayout or the cast throws.
            return new DialogTimeDropBinding((RKAnimationLinearLayout) rootView, btnTips, cancelTv,
                    confirmTv, titleLayout, tpsLayout, wheelBox);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
