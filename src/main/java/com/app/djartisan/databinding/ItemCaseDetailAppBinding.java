/*
 * Binds a layout whose only required child is an image view and keeps it alongside the root. The
 * inflate overloads feed bind, and bind either returns a complete binding or throws naming the
 * missing id.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemCaseDetailAppBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final RKAnimationImageView image;

    private ItemCaseDetailAppBinding(@NonNull AutoLinearLayout rootView, @NonNull RKAnimationImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        // Narrows the View return type of ViewBinding.getRoot to AutoLinearLayout, so callers get
        // the concrete root without a cast.
        return rootView;
    }

    @NonNull
    public static ItemCaseDetailAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCaseDetailAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_case_detail_app, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCaseDetailAppBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.image;
            RKAnimationImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            return new ItemCaseDetailAppBinding((AutoLinearLayout) rootView, image);
        }
        // Reached only through the break, when image is absent; the numeric id is resolved to a
        // name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
