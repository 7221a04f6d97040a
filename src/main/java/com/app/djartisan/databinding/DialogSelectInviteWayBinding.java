/*
 * Holds typed references to the two RKAnimationLinearLayout option rows, the close icon and a text
 * view of the invite-way selection dialog layout. inflate produces the root, attaching it to a
 * parent only when asked, and bind finds each of the four children by ID under that root. The
 * holder is built only after every lookup succeeds; otherwise bind throws with the resource name
 * of the first absent view.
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

public final class DialogSelectInviteWayBinding implements ViewBinding {
    @NonNull
    private final RKAnimationLinearLayout rootView;

    @NonNull
    public final RKAnimationLinearLayout byInviteArtisanLayout;

    @NonNull
    public final RKAnimationLinearLayout byMobileLayout;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView inviteWay02;

    /**
     * The constructor is private, so bind is the only path that creates an instance and every
     * field is known to be non-null.
     */
    private DialogSelectInviteWayBinding(@NonNull RKAnimationLinearLayout rootView,
            @NonNull RKAnimationLinearLayout byInviteArtisanLayout,
            @NonNull RKAnimationLinearLayout byMobileLayout,
            @NonNull ImageView close,
            @NonNull TextView inviteWay02) {
        this.rootView = rootView;
        this.byInviteArtisanLayout = byInviteArtisanLayout;
        this.byMobileLayout = byMobileLayout;
        this.close = close;
        this.inviteWay02 = inviteWay02;
    }

    @Override
    @NonNull
    public RKAnimationLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectInviteWayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectInviteWayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is forced to false so the inflater returns the layout root rather than
        // parent, and that root is what bind must receive.
        View root = inflater.inflate(R.layout.dialog_select_invite_way, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectInviteWayBinding bind(@NonNull View rootView) {
        int id;
        // id holds the ID of the lookup in progress, so a break carries it to the throw. If
        // by_mobile_layout is missing, the message names by_mobile_layout even when later views
        // are also absent.
        missingId: {
            id = R.id.by_invite_artisan_layout;
            RKAnimationLinearLayout byInviteArtisanLayout = rootView.findViewById(id);
            if (byInviteArtisanLayout == null) {
                break missingId;
            }

            id = R.id.by_mobile_layout;
            RKAnimationLinearLayout byMobileLayout = rootView.findViewById(id);
            if (byMobileLayout == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.invite_way02;
            TextView inviteWay02 = rootView.findViewById(id);
            if (inviteWay02 == null) {
                break missingId;
            }

            return new DialogSelectInviteWayBinding((RKAnimationLinearLayout) rootView,
                    byInviteArtisanLayout, byMobileLayout, close, inviteWay02);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
