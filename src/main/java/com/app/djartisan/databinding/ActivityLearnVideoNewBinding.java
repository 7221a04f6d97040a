/*
 * Binds the activity_learn_video_new layout: an AutoFrameLayout root with a back_close
 * RKAnimationImageView, a statue_bar View, a JzLook video view and a large title TextView. Both
 * inflate overloads funnel into bind, which resolves the four ids in order and builds an instance
 * only when none is missing. Compared with the other video binding in this package, the close
 * control is looked up under back_close and the player is a JzLook, so code using this class reads
 * backClose and video of that type.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.soltatro.library.widget.videoplayer.JzLook;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityLearnVideoNewBinding implements ViewBinding {
    @NonNull
    private final AutoFrameLayout rootView;

    @NonNull
    public final RKAnimationImageView backClose;

    @NonNull
    public final View statueBar;

    @NonNull
    public final JzLook video;

    @NonNull
    public final TextView videoTitleBig;

    private ActivityLearnVideoNewBinding(@NonNull AutoFrameLayout rootView,
            @NonNull RKAnimationImageView backClose, @NonNull View statueBar,
            @NonNull JzLook video, @NonNull TextView videoTitleBig) {
        this.rootView = rootView;
        this.backClose = backClose;
        this.statueBar = statueBar;
        this.video = video;
        this.videoTitleBig = videoTitleBig;
    }

    @Override
    @NonNull
    public AutoFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLearnVideoNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without container params; the caller adds getRoot() to a view
        // tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLearnVideoNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params; a true attachToParent
        // with a null parent would fail when addView is called.
        View root = inflater.inflate(R.layout.activity_learn_video_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLearnVideoNewBinding bind(@NonNull View rootView) {
        int id;
        // Each check writes id before its lookup, so a break leaves the id of the first absent
        // view; if back_close and statue_bar resolve but video does not, the message names video.
        missingId: {
            id = R.id.back_close;
            RKAnimationImageView backClose = rootView.findViewById(R.id.back_close);
            if (backClose == null) {
                break missingId;
            }

            id = R.id.statue_bar;
            // Typed as plain View, so the check only requires some view with this id, whatever its
            // class.
            View statueBar = rootView.findViewById(R.id.statue_bar);
            if (statueBar == null) {
                break missingId;
            }

            id = R.id.video;
            // The view under this id must be a JzLook; another class fails with a
            // ClassCastException, not the missing-view exception.
            JzLook video = rootView.findViewById(R.id.video);
            if (video == null) {
                break missingId;
            }

            id = R.id.video_title_big;
            TextView videoTitleBig = rootView.findViewById(R.id.video_title_big);
            if (videoTitleBig == null) {
                break missingId;
            }

            // The AutoFrameLayout cast of the root is the last step, after all four lookups.
            return new ActivityLearnVideoNewBinding((AutoFrameLayout) rootView, backClose,
                    statueBar, video, videoTitleBig);
        }
        // getResourceName yields the full package:type/entry name of the absent id for the message
        // below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
