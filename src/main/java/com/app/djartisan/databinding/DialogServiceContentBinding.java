/*
 * Holds typed references to the title, content text, hint icon, OK row and title container of the
 * service content dialog layout, whose root is an RKAnimationLinearLayout. inflate builds the tree
 * and bind resolves the five children under it in a fixed order. Binding is all or nothing: every
 * field is set, or a NullPointerException reports the first missing ID and no holder is built.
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
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogServiceContentBinding implements ViewBinding {
    @NonNull
    private final RKAnimationLinearLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView hint;

    @NonNull
    public final AutoLinearLayout okLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final AutoFrameLayout titleLayout;

    private DialogServiceContentBinding(@NonNull RKAnimationLinearLayout rootView,
            @NonNull TextView content,
            @NonNull ImageView hint,
            @NonNull AutoLinearLayout okLayout,
            @NonNull TextView title,
            @NonNull AutoFrameLayout titleLayout) {
        this.rootView = rootView;
        this.content = content;
        this.hint = hint;
        this.okLayout = okLayout;
        this.title = title;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public RKAnimationLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogServiceContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and has no parent-derived layout params
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogServiceContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so it returns the layout root itself, which is what
        // bind expects. Requesting an attach with a null parent throws NullPointerException on the
        // next line.
        View root = inflater.inflate(R.layout.dialog_service_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogServiceContentBinding bind(@NonNull View rootView) {
        int id;
        // The order is content, hint, ok_layout, title, title_layout, and id tracks the current
        // lookup. If hint and title are both missing, the message names hint.
        missingId: {
            id = R.id.content;
            TextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.hint;
            ImageView hint = rootView.findViewById(id);
            if (hint == null) {
                break missingId;
            }

            id = R.id.ok_layout;
            AutoLinearLayout okLayout = rootView.findViewById(id);
            if (okLayout == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_layout;
            AutoFrameLayout titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }

            return new DialogServiceContentBinding((RKAnimationLinearLayout) rootView, content,
                    hint, okLayout, title, titleLayout);
        }
        // getResourceName gives the qualified name of the failing ID for the message, and it runs
        // only after a failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
