/*
 * Binds the item_call_video_list layout: two image views, a text view and an animated relative
 * layout under an AutoLinearLayout root. Inflate builds the tree and delegates to bind. Bind
 * resolves the four views in order and returns a binding whose fields are all non-null. Otherwise
 * it throws on the first ID it cannot find.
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
import com.ruking.frame.library.view.animation.RKAnimationRelativeLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemCallVideoListBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView videoImg;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final ImageView videoPlay;

  @NonNull
  public final RKAnimationRelativeLayout videoStart;

  private ItemCallVideoListBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView videoImg, @NonNull TextView videoName, @NonNull ImageView videoPlay,
      @NonNull RKAnimationRelativeLayout videoStart) {
    this.rootView = rootView;
    this.videoImg = videoImg;
    this.videoName = videoName;
    this.videoPlay = videoPlay;
    this.videoStart = videoStart;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below does that when requested and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_call_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallVideoListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out with its ID.
    int id;
    missingId: {
      id = R.id.video_img;
      // The lookup covers rootView and all descendants; a found view that is not an ImageView
      // fails the cast before the null check.
      ImageView videoImg = (ImageView) rootView.findViewById(id);
      if (videoImg == null) {
        break missingId;
      }

      id = R.id.video_name;
      TextView videoName = (TextView) rootView.findViewById(id);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.video_play;
      ImageView videoPlay = (ImageView) rootView.findViewById(id);
      if (videoPlay == null) {
        break missingId;
      }

      id = R.id.video_start;
      // The result must be the concrete layout class, or the cast throws.
      RKAnimationRelativeLayout videoStart = (RKAnimationRelativeLayout) rootView.findViewById(id);
      if (videoStart == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not an AutoLinearLayout, after every child
      // lookup has already passed.
      return new ItemCallVideoListBinding((AutoLinearLayout) rootView, videoImg, videoName,
          videoPlay, videoStart);
    }
    // Only reached by break; if video_img and video_name exist but video_play does not, the
    // message names video_play and video_start is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
