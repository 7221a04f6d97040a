/*
 * Gives typed access to the item_how_about_service layout: two RKAnimationButtons, an
 * RKAnimationRelativeLayout, three text views and a plain view. The inflate overloads produce the
 * tree and pass it to bind, which walks seven ids in a fixed order and constructs the holder only
 * when each one is found. A returned binding therefore never holds null fields, and getRoot hands
 * back the outer AutoLinearLayout.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationRelativeLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemHowAboutServiceBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton butLookVideo;

  @NonNull
  public final RKAnimationButton butNumber;

  @NonNull
  public final RKAnimationRelativeLayout layoutVideo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNode;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final View viewLine;

  private ItemHowAboutServiceBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton butLookVideo, @NonNull RKAnimationButton butNumber,
      @NonNull RKAnimationRelativeLayout layoutVideo, @NonNull TextView tvDesc,
      @NonNull TextView tvNode, @NonNull TextView tvVideoTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.butLookVideo = butLookVideo;
    this.butNumber = butNumber;
    this.layoutVideo = layoutVideo;
    this.tvDesc = tvDesc;
    this.tvNode = tvNode;
    this.tvVideoTitle = tvVideoTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHowAboutServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHowAboutServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_how_about_service, parent, false);
    if (attachToParent) {
      // Attaching after inflate keeps the return value the item root; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHowAboutServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.but_look_video;
      // The generic findViewById casts on assignment, so a view with this id of another type
      // throws ClassCastException rather than returning null.
      RKAnimationButton butLookVideo = rootView.findViewById(id);
      if (butLookVideo == null) {
        break missingId;
      }

      id = R.id.but_number;
      RKAnimationButton butNumber = rootView.findViewById(id);
      if (butNumber == null) {
        break missingId;
      }

      id = R.id.layout_video;
      // If more than one view carries layout_video, whichever the search reaches first is bound.
      RKAnimationRelativeLayout layoutVideo = rootView.findViewById(id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_node;
      TextView tvNode = rootView.findViewById(id);
      if (tvNode == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the root cast throws
      // ClassCastException for a non-AutoLinearLayout root.
      return new ItemHowAboutServiceBinding((AutoLinearLayout) rootView, butLookVideo, butNumber,
          layoutVideo, tvDesc, tvNode, tvVideoTitle, viewLine);
    }
    // Example: with but_look_video and but_number found but layout_video absent, id holds
    // R.id.layout_video, and tv_desc and the later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
