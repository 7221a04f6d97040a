/*
 * Binds the dialog_warra_money layout, exposing a close image, a done button and a MyScrollView as
 * final fields. inflate creates the tree and hands it to bind. bind resolves the three children in
 * order and throws naming the first that is absent. The root is an AutoLinearLayout reached
 * through getRoot.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogWarraMoneyBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final RKAnimationButton done;

    @NonNull
    public final MyScrollView scrollView;

    private DialogWarraMoneyBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView close,
            @NonNull RKAnimationButton done, @NonNull MyScrollView scrollView) {
        this.rootView = rootView;
        this.close = close;
        this.done = done;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWarraMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root is returned detached and without parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWarraMoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation leaves the root unattached, and it is added only when attachToParent is true,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_warra_money, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWarraMoneyBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every search so a break reports the right view. For example, if
        // done is missing, close is found, scrollView is skipped, and the exception names done.
        missingId: {
            id = R.id.close;
            ImageView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.done;
            RKAnimationButton done = rootView.findViewById(id);
            if (done == null) {
                break missingId;
            }

            id = R.id.scrollView;
            // Assigning to MyScrollView means a view of another class under this ID fails with
            // ClassCastException.
            MyScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            // All three children are present here, and the root must be an AutoLinearLayout for
            // the cast.
            return new DialogWarraMoneyBinding((AutoLinearLayout) rootView, close, done, scrollView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
