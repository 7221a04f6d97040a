/*
 * Binds the item_bill_study_431 layout, which holds two ImageViews, a TextView and an
 * AutoRelativeLayout under an AutoLinearLayout root, found by IDs video_img, video_name,
 * video_play and video_start. The static inflate methods produce the view tree, and bind turns it
 * into an instance only when all four lookups return a view. Otherwise bind throws, naming the
 * first missing ID.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemBillStudy431Binding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * videoImg and videoPlay are both ImageView, so swapping their IDs in the layout would not be
   * caught by the type checks in bind.
   */
  @NonNull
  public final ImageView videoImg;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final ImageView videoPlay;

  @NonNull
  public final AutoRelativeLayout videoStart;

  private ItemBillStudy431Binding(@NonNull AutoLinearLayout rootView, @NonNull ImageView videoImg,
      @NonNull TextView videoName, @NonNull ImageView videoPlay,
      @NonNull AutoRelativeLayout videoStart) {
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
  public static ItemBillStudy431Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillStudy431Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches with addView only on request; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_bill_study_431, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillStudy431Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.video_img;
      ImageView videoImg = rootView.findViewById(id);
      if (videoImg == null) {
        break missingId;
      }

      id = R.id.video_name;
      TextView videoName = rootView.findViewById(id);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.video_play;
      ImageView videoPlay = rootView.findViewById(id);
      if (videoPlay == null) {
        break missingId;
      }

      id = R.id.video_start;
      AutoRelativeLayout videoStart = rootView.findViewById(id);
      if (videoStart == null) {
        break missingId;
      }

      // The cast assumes the root is an AutoLinearLayout; the null checks above cover only the
      // children.
      return new ItemBillStudy431Binding((AutoLinearLayout) rootView, videoImg, videoName,
          videoPlay, videoStart);
    }
    // Turns the failed ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
