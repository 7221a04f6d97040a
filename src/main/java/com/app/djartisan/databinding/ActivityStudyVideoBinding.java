/*
 * Binds the activity_study_video layout. inflate produces its root, and bind finds the four child
 * views by id, throws a NullPointerException naming the first missing one, and otherwise wraps
 * them with the root cast to AutoFrameLayout.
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
import com.soltatro.library.widget.videoplayer.JzLook;
import com.zhy.autolayout.AutoFrameLayout;

public final class ActivityStudyVideoBinding implements ViewBinding {
  @NonNull
  private final AutoFrameLayout rootView;

  @NonNull
  public final ImageView backClose;

  @NonNull
  public final View statueBar;

  @NonNull
  public final JzLook video;

  @NonNull
  public final TextView videoTitle;

  private ActivityStudyVideoBinding(@NonNull AutoFrameLayout rootView, @NonNull ImageView backClose,
      @NonNull View statueBar, @NonNull JzLook video, @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.backClose = backClose;
    this.statueBar = statueBar;
    this.video = video;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public AutoFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; passing false keeps the returned view the
    // layout root, and the optional attach happens in the next step.
    View root = inflater.inflate(R.layout.activity_study_video, parent, false);
    // Needs a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order back_close, statue_bar, video, video_title; if statue_bar is
    // missing, id is left at R.id.statue_bar and video is never searched.
    missingId: {
      id = R.id.back_close;
      ImageView backClose = rootView.findViewById(id);
      if (backClose == null) {
        break missingId;
      }

      id = R.id.statue_bar;
      View statueBar = rootView.findViewById(id);
      if (statueBar == null) {
        break missingId;
      }

      id = R.id.video;
      JzLook video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = rootView.findViewById(id);
      if (videoTitle == null) {
        break missingId;
      }

      return new ActivityStudyVideoBinding((AutoFrameLayout) rootView, backClose, statueBar, video,
          videoTitle);
    }
    // Only reached after a break, so id names a view absent from rootView and its descendants.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
