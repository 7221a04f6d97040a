/*
 * Binds the dialog_handle_result layout, holding eight typed children of an
 * RKAnimationLinearLayout root: an ImageView, two TextViews, two RKAnimationImageViews, an
 * AutoFrameLayout, an EditText and an AutoRecyclerView. Both inflate overloads produce the tree
 * and end in bind. bind looks up the eight ids in declaration order and returns a binding only
 * when none is missing; otherwise it throws a NullPointerException naming the first absent id. The
 * binding reads no text and fills no list.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class DialogHandleResultBinding implements ViewBinding {
  @NonNull
  private final RKAnimationLinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView imgSize;

  @NonNull
  public final RKAnimationImageView imgVideo;

  /**
   * imgVideo is looked up from the root rather than from this container, so the binding does not
   * depend on how the two are nested.
   */
  @NonNull
  public final AutoFrameLayout imgVideoLayout;

  @NonNull
  public final RKAnimationImageView recordVideoImg;

  @NonNull
  public final EditText remarkEt;

  @NonNull
  public final AutoRecyclerView uploadImgList;

  @NonNull
  public final TextView videoSize;

  private DialogHandleResultBinding(@NonNull RKAnimationLinearLayout rootView,
      @NonNull ImageView close, @NonNull TextView imgSize, @NonNull RKAnimationImageView imgVideo,
      @NonNull AutoFrameLayout imgVideoLayout, @NonNull RKAnimationImageView recordVideoImg,
      @NonNull EditText remarkEt, @NonNull AutoRecyclerView uploadImgList,
      @NonNull TextView videoSize) {
    this.rootView = rootView;
    this.close = close;
    this.imgSize = imgSize;
    this.imgVideo = imgVideo;
    this.imgVideoLayout = imgVideoLayout;
    this.recordVideoImg = recordVideoImg;
    this.remarkEt = remarkEt;
    this.uploadImgList = uploadImgList;
    this.videoSize = videoSize;
  }

  @Override
  @NonNull
  public RKAnimationLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHandleResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHandleResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root; attaching, when asked, happens
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_handle_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHandleResultBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.img_size;
      TextView imgSize = rootView.findViewById(id);
      if (imgSize == null) {
        break missingId;
      }

      id = R.id.img_video;
      RKAnimationImageView imgVideo = rootView.findViewById(id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.img_video_layout;
      AutoFrameLayout imgVideoLayout = rootView.findViewById(id);
      if (imgVideoLayout == null) {
        break missingId;
      }

      id = R.id.record_video_img;
      RKAnimationImageView recordVideoImg = rootView.findViewById(id);
      if (recordVideoImg == null) {
        break missingId;
      }

      // remark_et must resolve to an EditText; the result is assigned without a check, so a view
      // of a different class under this id fails at this assignment with ClassCastException.
      id = R.id.remark_et;
      EditText remarkEt = rootView.findViewById(id);
      if (remarkEt == null) {
        break missingId;
      }

      id = R.id.upload_img_list;
      AutoRecyclerView uploadImgList = rootView.findViewById(id);
      if (uploadImgList == null) {
        break missingId;
      }

      id = R.id.video_size;
      TextView videoSize = rootView.findViewById(id);
      if (videoSize == null) {
        break missingId;
      }

      // All eight references are non-null here; the root cast to RKAnimationLinearLayout is the
      // last check that can fail.
      return new DialogHandleResultBinding((RKAnimationLinearLayout) rootView, close, imgSize,
          imgVideo, imgVideoLayout, recordVideoImg, remarkEt, uploadImgList, videoSize);
    }
    // getResourceName throws Resources.NotFoundException for an id unknown to these resources,
    // which would replace the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
