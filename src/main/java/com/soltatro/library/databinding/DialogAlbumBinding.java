/*
 * Binds the dialog_album layout, an RKAnimationLinearLayout root holding one AutoRecyclerView
 * exposed as albumList. inflate builds the tree and hands it to bind. bind requires album_list to
 * be present and the root to be an RKAnimationLinearLayout.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltatro.library.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class DialogAlbumBinding implements ViewBinding {
  /**
   * The root type differs from the AutoLinearLayout roots of the neighbouring bindings. bind casts
   * to RKAnimationLinearLayout, so the layout's outer element must match.
   */
  @NonNull
  private final RKAnimationLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView albumList;

  private DialogAlbumBinding(@NonNull RKAnimationLinearLayout rootView,
      @NonNull AutoRecyclerView albumList) {
    this.rootView = rootView;
    this.albumList = albumList;
  }

  @Override
  @NonNull
  public RKAnimationLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the returned view is the new root. The addView below attaches it
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlbumBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      // With one required view, a failure can only report album_list.
      id = R.id.album_list;
      AutoRecyclerView albumList = rootView.findViewById(id);
      if (albumList == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root has another type.
      return new DialogAlbumBinding((RKAnimationLinearLayout) rootView, albumList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
