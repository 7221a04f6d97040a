/*
 * Binds the activity_learn_video layout, whose root is an AutoFrameLayout, to a back
 * RKAnimationImageView, a statue_bar View, a VideoPlayer and a large title TextView. The inflate
 * overloads inflate the layout and call bind, which checks the four children in order and throws
 * on the first one it cannot find. Only a fully resolved set of views reaches the private
 * constructor.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.app.djartisan.ui.skill.widget.VideoPlayer;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityLearnVideoBinding implements ViewBinding {

    @NonNull
    private final AutoFrameLayout rootView;

    @NonNull
    public final RKAnimationImageView back;

    @NonNull
    public final View statueBar;

    @NonNull
    public final VideoPlayer video;

    @NonNull
    public final TextView videoTitleBig;

    private ActivityLearnVideoBinding(@NonNull AutoFrameLayout rootView,
            @NonNull RKAnimationImageView back, @NonNull View statueBar,
            @NonNull VideoPlayer video, @NonNull TextView videoTitleBig) {
        this.rootView = rootView;
        this.back = back;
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
    public static ActivityLearnVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so layout params come from the layout's own root attributes alone and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLearnVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; adding the root is deferred to the next
        // check, which needs parent non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_learn_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLearnVideoBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the view being looked up; a failed check breaks with id still pointing at it,
        // e.g. a found back but absent statue_bar reports statue_bar.
        missingId: {
            id = R.id.back;
            RKAnimationImageView back = rootView.findViewById(R.id.back);
            if (back == null) {
                break missingId;
            }

            id = R.id.statue_bar;
            // Looked up as a plain View, so any view class carrying this id satisfies the check.
            View statueBar = rootView.findViewById(R.id.statue_bar);
            if (statueBar == null) {
                break missingId;
            }

            id = R.id.video;
            // VideoPlayer comes from the app's own widget package; the id must be on that class or
            // the assignment fails with a ClassCastException.
            VideoPlayer video = rootView.findViewById(R.id.video);
            if (video == null) {
                break missingId;
            }

            id = R.id.video_title_big;
            TextView videoTitleBig = rootView.findViewById(R.id.video_title_big);
            if (videoTitleBig == null) {
                break missingId;
            }

            // The root is cast to AutoFrameLayout only after the four lookups succeed.
            return new ActivityLearnVideoBinding((AutoFrameLayout) rootView, back, statueBar, video,
                    videoTitleBig);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
