/*
 * Gives typed access to the activity_giveup_video layout: the AutoLinearLayout root and eleven
 * named children under it. bind looks up each id beneath the root. For load_fail and loading_view
 * it wraps the found view in that section's own binding type, so those two fields hold bindings
 * rather than views. The inflate overloads build the tree and then call bind, so both entry points
 * share the same checks. Both also fail the same way, with a NullPointerException that names the
 * first id not found.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.widget.videoplayer.JzLook;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

import pl.droidsonroids.gif.GifImageView;

/**
 * View Binding 类，用于访问 activity_giveup_video.xml 文件中的视图。
 */
public final class ActivityGiveupVideoBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationImageView backClose;

  @NonNull
  public final RKAnimationButton butGiveUp;

  @NonNull
  public final RKAnimationButton butNoGiveUp;

  @NonNull
  public final GifImageView gifImageView;

  @NonNull
  public final AutoLinearLayout layoutRootOperation;

  /**
   * Holds the nested binding built from the view found under load_fail, not that view itself.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  /**
   * Like loadFail, this is a nested binding, here built from the view found under loading_view.
   */
  @NonNull
  public final LoadingViewNoRootidBinding loadingView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Declared as a plain View, so callers get only View methods on statue_bar unless they cast it.
   */
  @NonNull
  public final View statueBar;

  @NonNull
  public final JzLook video;

  @NonNull
  public final TextView videoTitleGiveUp;

  /**
   * Private, so instances come only from bind. bind passes the root and the eleven results in the
   * same order it looked them up.
   */
  private ActivityGiveupVideoBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationImageView backClose, @NonNull RKAnimationButton butGiveUp,
      @NonNull RKAnimationButton butNoGiveUp, @NonNull GifImageView gifImageView,
      @NonNull AutoLinearLayout layoutRootOperation, @NonNull LoadFailedViewNoRootidBinding loadFail,
      @NonNull LoadingViewNoRootidBinding loadingView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View statueBar, @NonNull JzLook video, @NonNull TextView videoTitleGiveUp) {
    this.rootView = rootView;
    this.backClose = backClose;
    this.butGiveUp = butGiveUp;
    this.butNoGiveUp = butNoGiveUp;
    this.gifImageView = gifImageView;
    this.layoutRootOperation = layoutRootOperation;
    this.loadFail = loadFail;
    this.loadingView = loadingView;
    this.refreshLayout = refreshLayout;
    this.statueBar = statueBar;
    this.video = video;
    this.videoTitleGiveUp = videoTitleGiveUp;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiveupVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiveupVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent only for LayoutParams and is never asked to attach.
    // Attaching happens in the branch below, so the binding is built from the inflated root itself
    // and not from the parent.
    View root = inflater.inflate(R.layout.activity_giveup_video, parent, false);
    // This dereferences parent, so a true attachToParent with a null parent is not allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiveupVideoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.back_close;
      RKAnimationImageView backClose = rootView.findViewById(id);
      if (backClose == null) {
        break missingId;
      }

      id = R.id.but_give_up;
      RKAnimationButton butGiveUp = rootView.findViewById(id);
      if (butGiveUp == null) {
        break missingId;
      }

      id = R.id.but_no_give_up;
      RKAnimationButton butNoGiveUp = rootView.findViewById(id);
      if (butNoGiveUp == null) {
        break missingId;
      }

      id = R.id.gifImageView;
      GifImageView gifImageView = rootView.findViewById(id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.layout_root_operation;
      AutoLinearLayout layoutRootOperation = rootView.findViewById(id);
      if (layoutRootOperation == null) {
        break missingId;
      }

      id = R.id.load_fail;
      // The include is fetched as a plain View and wrapped only after the null check. An absent
      // load_fail is therefore reported under its own id, and the nested bind never receives null.
      View loadFail = rootView.findViewById(id);
      if (loadFail == null) {
        break missingId;
      }
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      id = R.id.loading_view;
      View loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loadingView = LoadingViewNoRootidBinding.bind(loadingView);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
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

      id = R.id.video_title_give_up;
      TextView videoTitleGiveUp = rootView.findViewById(id);
      if (videoTitleGiveUp == null) {
        break missingId;
      }

      // The cast requires the layout root to be an AutoLinearLayout. Any other root type fails
      // here with a ClassCastException, even when all eleven ids were found.
      return new ActivityGiveupVideoBinding((AutoLinearLayout) rootView, backClose, butGiveUp,
          butNoGiveUp, gifImageView, layoutRootOperation, binding_loadFail, binding_loadingView,
          refreshLayout, statueBar, video, videoTitleGiveUp);
    }
    // Example: with back_close present and but_give_up absent, id still holds R.id.but_give_up.
    // getResourceName turns it into the package:type/entry form, ending in id/but_give_up, for the
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
