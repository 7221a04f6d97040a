/*
 * Binds the activity_invite_support_intro layout: an AutoLinearLayout root holding bottom_layout,
 * the btn_invite RKAnimationButton and the sw_img ImageView. Inflating goes through bind, which
 * looks up the three children in a fixed order and hands them to the private constructor only when
 * all exist. A missing child stops binding with a NullPointerException that carries the child's
 * resource name, so a layout edit that drops or renames one of these ids fails on the first bind.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityInviteSupportIntroBinding implements ViewBinding {

    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final AutoLinearLayout bottomLayout;

    @NonNull
    public final RKAnimationButton btnInvite;

    @NonNull
    public final ImageView swImg;

    private ActivityInviteSupportIntroBinding(@NonNull AutoLinearLayout rootView,
            @NonNull AutoLinearLayout bottomLayout, @NonNull RKAnimationButton btnInvite,
            @NonNull ImageView swImg) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.btnInvite = btnInvite;
        this.swImg = swImg;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInviteSupportIntroBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no container; the caller must add getRoot() to a view tree
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInviteSupportIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even with a parent, so the parent's layout params are applied but
        // attaching waits for the check below.
        View root = inflater.inflate(R.layout.activity_invite_support_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInviteSupportIntroBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block with break is the only path to the exception below; finishing every
        // lookup returns from inside it.
        missingId: {
            id = R.id.bottom_layout;
            AutoLinearLayout bottomLayout = rootView.findViewById(R.id.bottom_layout);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.btn_invite;
            RKAnimationButton btnInvite = rootView.findViewById(R.id.btn_invite);
            if (btnInvite == null) {
                break missingId;
            }

            id = R.id.sw_img;
            ImageView swImg = rootView.findViewById(R.id.sw_img);
            if (swImg == null) {
                break missingId;
            }

            // The root must really be an AutoLinearLayout; any other root type fails here with a
            // ClassCastException after all lookups have passed.
            return new ActivityInviteSupportIntroBinding((AutoLinearLayout) rootView, bottomLayout,
                    btnInvite, swImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
