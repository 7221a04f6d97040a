/*
 * Binds the activity_video_player_look layout, whose AutoLinearLayout root holds one JzvdStdSpeed
 * player view exposed as jzLook. inflate builds the tree and hands it to bind. bind throws a
 * NullPointerException naming jz_look if that view is absent, and casts the root only after the
 * lookup succeeds.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltatro.library.R;
import com.soltatro.library.widget.videoplayer.JzvdStdSpeed;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityVideoPlayerLookBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final JzvdStdSpeed jzLook;

  private ActivityVideoPlayerLookBinding(@NonNull AutoLinearLayout rootView,
      @NonNull JzvdStdSpeed jzLook) {
    this.rootView = rootView;
    this.jzLook = jzLook;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerLookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false, and the manual addView below does the attaching, so the
    // inflated root rather than parent is what gets bound. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_video_player_look, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerLookBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      // There is only one required view, so when the block is left, id can name nothing but
      // jz_look.
      id = R.id.jz_look;
      JzvdStdSpeed jzLook = rootView.findViewById(id);
      if (jzLook == null) {
        break missingId;
      }

      // A root that is not an AutoLinearLayout throws ClassCastException here.
      return new ActivityVideoPlayerLookBinding((AutoLinearLayout) rootView, jzLook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
