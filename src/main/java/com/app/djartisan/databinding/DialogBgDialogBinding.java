/*
 * Wraps the dialog_bg_dialog layout, whose root must itself be an AutoLinearLayout. bind does no
 * child lookups and exposes that single view twice, as getRoot() and as autoRoot.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogBgDialogBinding implements ViewBinding {

    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final AutoLinearLayout autoRoot;

    private DialogBgDialogBinding(@NonNull AutoLinearLayout rootView,
                                  @NonNull AutoLinearLayout autoRoot) {
        this.rootView = rootView;
        this.autoRoot = autoRoot;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBgDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBgDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only guides layout params; attaching is done below and needs a non-null
        // parent when the flag is true.
        View root = inflater.inflate(R.layout.dialog_bg_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBgDialogBinding bind(@NonNull View rootView) {
        // This check is needed because no findViewById call runs that would fail on null first,
        // and casting null succeeds in Java, so a null root would otherwise yield a binding
        // holding nulls.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // autoRoot is the same object as rootView, not a child. A root of another type throws
        // ClassCastException here.
        AutoLinearLayout autoRoot = (AutoLinearLayout) rootView;

        return new DialogBgDialogBinding((AutoLinearLayout) rootView, autoRoot);
    }
}
