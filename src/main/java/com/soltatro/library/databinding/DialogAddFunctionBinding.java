/*
 * Binds the dialog_add_function layout: five TextViews under an AutoLinearLayout root, namely a
 * cancel entry and four select entries for album, file, photo and video. inflate builds the tree
 * and passes it to bind. bind looks up the five views in the order cancel, select_album,
 * select_file, select_photo, select_video, throws a NullPointerException naming the first one
 * missing, and builds the holder only when all five are found.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltatro.library.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogAddFunctionBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView selectAlbum;

  @NonNull
  public final TextView selectFile;

  @NonNull
  public final TextView selectPhoto;

  @NonNull
  public final TextView selectVideo;

  /**
   * Private; views arrive already null-checked, so every public field is non-null for the holder's
   * lifetime.
   */
  private DialogAddFunctionBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView selectAlbum, @NonNull TextView selectFile, @NonNull TextView selectPhoto,
      @NonNull TextView selectVideo) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.selectAlbum = selectAlbum;
    this.selectFile = selectFile;
    this.selectPhoto = selectPhoto;
    this.selectVideo = selectVideo;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that inflate returns the new root rather than parent.
    // attachToParent is honored by the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_add_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddFunctionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      // cancel is searched first, so a layout lacking both cancel and select_video reports cancel.
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.select_album;
      TextView selectAlbum = rootView.findViewById(id);
      if (selectAlbum == null) {
        break missingId;
      }

      id = R.id.select_file;
      TextView selectFile = rootView.findViewById(id);
      if (selectFile == null) {
        break missingId;
      }

      id = R.id.select_photo;
      TextView selectPhoto = rootView.findViewById(id);
      if (selectPhoto == null) {
        break missingId;
      }

      id = R.id.select_video;
      TextView selectVideo = rootView.findViewById(id);
      if (selectVideo == null) {
        break missingId;
      }

      // The root cast follows the lookups; a root that is not an AutoLinearLayout throws
      // ClassCastException.
      return new DialogAddFunctionBinding((AutoLinearLayout) rootView, cancel, selectAlbum,
          selectFile, selectPhoto, selectVideo);
    }
    // For example, if only select_video is missing, the four earlier lookups pass and id still
    // holds R.id.select_video here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
