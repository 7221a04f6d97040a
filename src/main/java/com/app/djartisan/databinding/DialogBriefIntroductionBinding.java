/*
 * Binds the dialog_brief_introduction layout to its brief_introduction and title texts and its
 * img_close image. inflate creates the views and calls bind, which resolves the three IDs in order
 * under the root and returns a binding only when every lookup succeeds; otherwise it throws,
 * naming the first absent ID.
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

public final class DialogBriefIntroductionBinding implements ViewBinding {

    @NonNull
    private final RKAnimationLinearLayout rootView;

    @NonNull
    public final TextView briefIntroduction;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final TextView title;

    private DialogBriefIntroductionBinding(@NonNull RKAnimationLinearLayout rootView,
                                           @NonNull TextView briefIntroduction,
                                           @NonNull ImageView imgClose,
                                           @NonNull TextView title) {
        this.rootView = rootView;
        this.briefIntroduction = briefIntroduction;
        this.imgClose = imgClose;
        this.title = title;
    }

    @Override
    @NonNull
    public RKAnimationLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBriefIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so nothing is attached and no container layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBriefIntroductionBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false defers attachment to the addView call below, which needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_brief_introduction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBriefIntroductionBinding bind(@NonNull View rootView) {
        // id is updated before each search and left alone on failure, so the message always names
        // the lookup that broke.
        int id;
        missingId:
        {
            // Order matters only for reporting: brief_introduction is checked first, then
            // img_close, then title.
            id = R.id.brief_introduction;
            TextView briefIntroduction = (TextView) rootView.findViewById(id);
            if (briefIntroduction == null) {
                break missingId;
            }

            id = R.id.img_close;
            // A view found under img_close that is not an ImageView fails this cast with
            // ClassCastException.
            ImageView imgClose = (ImageView) rootView.findViewById(id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // All three views are non-null here, and the root must be an RKAnimationLinearLayout
            // for the cast to succeed.
            return new DialogBriefIntroductionBinding((RKAnimationLinearLayout) rootView,
                    briefIntroduction, imgClose, title);
        }
        // Example: brief_introduction found, img_close missing, so id is R.id.img_close and title
        // is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
