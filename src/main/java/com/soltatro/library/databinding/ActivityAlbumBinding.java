/*
 * Wraps the view tree of layout activity_album in one object whose public fields hold the views
 * looked up by ID. Both inflate methods end in bind, and an existing view can also be passed to
 * bind directly. bind looks up the IDs one after another. If one is absent it throws, so it never
 * returns a partly filled binding. Three fields (loadFail, loading, titleLayout) hold bindings of
 * included sub-layouts rather than plain views.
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
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityAlbumBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton albumConfirm;

  @NonNull
  public final AutoRecyclerView albumList;

  @NonNull
  public final TextView albumName;

  @NonNull
  public final AutoLinearLayout albumNameLayout;

  /**
   * Built in bind by passing the view with ID load_fail to LoadFailedViewNoRootidBinding.bind;
   * loading and titleLayout are built the same way with their own binding classes.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final AutoLinearLayout okLayout;

  @NonNull
  public final TitleLayoutNoRootidBinding titleLayout;

  private ActivityAlbumBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton albumConfirm, @NonNull AutoRecyclerView albumList,
      @NonNull TextView albumName, @NonNull AutoLinearLayout albumNameLayout,
      @NonNull LoadFailedViewNoRootidBinding loadFail, @NonNull LoadingViewNoRootidBinding loading,
      @NonNull AutoLinearLayout okLayout, @NonNull TitleLayoutNoRootidBinding titleLayout) {
    this.rootView = rootView;
    this.albumConfirm = albumConfirm;
    this.albumList = albumList;
    this.albumName = albumName;
    this.albumNameLayout = albumNameLayout;
    this.loadFail = loadFail;
    this.loading = loading;
    this.okLayout = okLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // for the root, and the attaching is done by hand below. A true attachToParent therefore needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first view
    // not found. For example, if album_list is absent, album_confirm passes, the second check
    // breaks, and the message names album_list.
    missingId: {
      id = R.id.album_confirm;
      RKAnimationButton albumConfirm = rootView.findViewById(id);
      if (albumConfirm == null) {
        break missingId;
      }

      id = R.id.album_list;
      AutoRecyclerView albumList = rootView.findViewById(id);
      if (albumList == null) {
        break missingId;
      }

      id = R.id.album_name;
      TextView albumName = rootView.findViewById(id);
      if (albumName == null) {
        break missingId;
      }

      id = R.id.album_name_layout;
      AutoLinearLayout albumNameLayout = rootView.findViewById(id);
      if (albumNameLayout == null) {
        break missingId;
      }

      id = R.id.load_fail;
      View loadFail = rootView.findViewById(id);
      if (loadFail == null) {
        break missingId;
      }
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      id = R.id.ok_layout;
      AutoLinearLayout okLayout = rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutNoRootidBinding binding_titleLayout = TitleLayoutNoRootidBinding.bind(titleLayout);

      // The cast of rootView runs only after all eight lookups have succeeded.
      return new ActivityAlbumBinding((AutoLinearLayout) rootView, albumConfirm, albumList,
          albumName, albumNameLayout, binding_loadFail, binding_loading, okLayout,
          binding_titleLayout);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
