/*
 * Binds the dialog_warn_data layout, exposing a close image and a RecyclerView-style list as final
 * fields. inflate builds the tree and passes it to bind. bind looks up both children and throws
 * with the missing resource name if either is absent.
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
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class DialogWarnDataBinding implements ViewBinding {
    @NonNull
    private final RKAnimationLinearLayout rootView;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final AutoRecyclerView rvWarnData;

    private DialogWarnDataBinding(@NonNull RKAnimationLinearLayout rootView,
            @NonNull ImageView imgClose, @NonNull AutoRecyclerView rvWarnData) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.rvWarnData = rvWarnData;
    }

    @Override
    @NonNull
    public RKAnimationLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWarnDataBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is left detached and without parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWarnDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is added to parent only on request, so a true attachToParent requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_warn_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWarnDataBinding bind(@NonNull View rootView) {
        int id;
        // Only two lookups run. If img_close is missing, id still holds img_close and rv_warn_data
        // is never searched, so the exception names img_close.
        missingId: {
            id = R.id.img_close;
            ImageView imgClose = rootView.findViewById(id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.rv_warn_data;
            AutoRecyclerView rvWarnData = rootView.findViewById(id);
            if (rvWarnData == null) {
                break missingId;
            }

            // The root must be an RKAnimationLinearLayout for this cast to succeed.
            return new DialogWarnDataBinding((RKAnimationLinearLayout) rootView, imgClose,
                    rvWarnData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
