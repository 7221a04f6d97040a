/*
 * Holds typed references to the close icon, title, content text, OK row and title container of the
 * refuse-order explanation dialog layout, whose root is an RKAnimationLinearLayout. Both inflate
 * overloads create the view and delegate to bind, which resolves the five children one after
 * another under the root. Binding is all or nothing: either every field is set, or a
 * NullPointerException names the first missing ID.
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

public final class DialogRefuseOrderExplainBinding implements ViewBinding {
    @NonNull
    private final RKAnimationLinearLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView content;

    @NonNull
    public final AutoLinearLayout okLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final AutoFrameLayout titleLayout;

    private DialogRefuseOrderExplainBinding(@NonNull RKAnimationLinearLayout rootView,
            @NonNull ImageView close,
            @NonNull TextView content,
            @NonNull AutoLinearLayout okLayout,
            @NonNull TextView title,
            @NonNull AutoFrameLayout titleLayout) {
        this.rootView = rootView;
        this.close = close;
        this.content = content;
        this.okLayout = okLayout;
        this.title = title;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public RKAnimationLinearLayout getRoot() {
        // Returns the RKAnimationLinearLayout type rather than View, so callers can reach its own
        // methods without a cast.
        return rootView;
    }

    @NonNull
    public static DialogRefuseOrderExplainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRefuseOrderExplainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params and the inflater never attaches, so the returned
        // view is the layout root, which bind requires.
        View root = inflater.inflate(R.layout.dialog_refuse_order_explain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRefuseOrderExplainBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order close, content, ok_layout, title, title_layout, and id is
        // updated before each one. A break therefore reports the first absent view in that order.
        missingId: {
            id = R.id.close;
            ImageView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = rootView.findViewById(id);
            if (content == null) {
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

            // If the root view is not an RKAnimationLinearLayout, this cast throws
            // ClassCastException even when all children were found.
            return new DialogRefuseOrderExplainBinding((RKAnimationLinearLayout) rootView, close,
                    content, okLayout, title, titleLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
