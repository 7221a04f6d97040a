/*
 * Binds the views of layout activity_invite_join_team, whose root is an AutoLinearLayout, to six
 * typed public fields. inflate parses the layout and passes the root to bind. bind looks up each
 * required view and builds the holder, or throws naming the first id it could not find.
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
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityInviteJoinTeamBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final AutoLinearLayout bottomLayout;

    @NonNull
    public final RKAnimationButton btnSave;

    @NonNull
    public final RKAnimationImageView iconHead;

    @NonNull
    public final RKAnimationLinearLayout posterLayout;

    @NonNull
    public final ImageView qrCodeImg;

    @NonNull
    public final TextView stewardName;

    /**
     * Private; only bind calls it, after checking each view is non-null.
     */
    private ActivityInviteJoinTeamBinding(@NonNull AutoLinearLayout rootView,
            @NonNull AutoLinearLayout bottomLayout, @NonNull RKAnimationButton btnSave,
            @NonNull RKAnimationImageView iconHead, @NonNull RKAnimationLinearLayout posterLayout,
            @NonNull ImageView qrCodeImg, @NonNull TextView stewardName) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.btnSave = btnSave;
        this.iconHead = iconHead;
        this.posterLayout = posterLayout;
        this.qrCodeImg = qrCodeImg;
        this.stewardName = stewardName;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInviteJoinTeamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInviteJoinTeamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout root, which bind needs; a given
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.activity_invite_join_team, parent, false);
        // Requires a non-null parent when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInviteJoinTeamBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // Any failed lookup breaks out of this block to the error path, skipping the return; id
        // keeps the failing id. For example, if poster_layout is absent, the message names
        // poster_layout, and qr_code_img and steward_name are never looked up.
        missingId: {
            id = R.id.bottom_layout;
            AutoLinearLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.btn_save;
            RKAnimationButton btnSave = rootView.findViewById(id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.icon_head;
            RKAnimationImageView iconHead = rootView.findViewById(id);
            if (iconHead == null) {
                break missingId;
            }

            id = R.id.poster_layout;
            RKAnimationLinearLayout posterLayout = rootView.findViewById(id);
            if (posterLayout == null) {
                break missingId;
            }

            id = R.id.qr_code_img;
            ImageView qrCodeImg = rootView.findViewById(id);
            if (qrCodeImg == null) {
                break missingId;
            }

            id = R.id.steward_name;
            TextView stewardName = rootView.findViewById(id);
            if (stewardName == null) {
                break missingId;
            }

            // Assumes the layout root is an AutoLinearLayout; another root type throws
            // ClassCastException.
            return new ActivityInviteJoinTeamBinding((AutoLinearLayout) rootView, bottomLayout,
                    btnSave, iconHead, posterLayout, qrCodeImg, stewardName);
        }
        // Turns the numeric id into its resource name so the exception identifies the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
