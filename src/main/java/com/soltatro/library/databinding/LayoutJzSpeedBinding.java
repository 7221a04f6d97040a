/*
 * Inflates layout_jz_speed, or binds a view built from it, and exposes 21 child views under an
 * AutoRelativeLayout root: image views, text views, linear and relative layouts, a SeekBar, a
 * ProgressBar and a FrameLayout. The inflate overloads delegate to bind. bind resolves each id in
 * the order the fields are declared and stops at the first one missing, throwing a
 * NullPointerException that names it. Because the constructor is private and every field is final
 * and @NonNull, a holder of a binding can read any field without null checks. A layout edit that
 * drops one of these ids makes bind fail at runtime.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltatro.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

/**
 * A view Binding object can inflate XML layout resources and access the views
 * that have IDs.
 */
public final class LayoutJzSpeedBinding implements ViewBinding {
  /**
   * Holds the inflated or bound root. getRoot returns it typed as AutoRelativeLayout rather than
   * View.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backClose;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final LinearLayout batteryTimeLayout;

  /**
   * Typed as SeekBar, so the view with id bottom_seek_progress must be a SeekBar or a subclass.
   * findViewById is generic, so a wrong type fails with ClassCastException at the assignment in
   * bind.
   */
  @NonNull
  public final SeekBar bottomSeekProgress;

  @NonNull
  public final TextView clarity;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView poster;

  @NonNull
  public final TextView replayText;

  @NonNull
  public final TextView retryBtn;

  @NonNull
  public final LinearLayout retryLayout;

  @NonNull
  public final ImageView start;

  @NonNull
  public final LinearLayout startLayout;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final ImageView volume;

  /**
   * Receives views only from bind, in the same order as the lookups there. Each argument is stored
   * unchanged in the field of the same name.
   */
  private LayoutJzSpeedBinding(@NonNull AutoRelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backClose, @NonNull ImageView backTiny,
      @NonNull LinearLayout batteryTimeLayout, @NonNull SeekBar bottomSeekProgress,
      @NonNull TextView clarity, @NonNull TextView current, @NonNull ImageView fullscreen,
      @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout layoutTop,
      @NonNull ProgressBar loading, @NonNull ImageView poster, @NonNull TextView replayText,
      @NonNull TextView retryBtn, @NonNull LinearLayout retryLayout, @NonNull ImageView start,
      @NonNull LinearLayout startLayout, @NonNull FrameLayout surfaceContainer,
      @NonNull TextView title, @NonNull TextView total, @NonNull ImageView volume) {
    this.rootView = rootView;
    this.back = back;
    this.backClose = backClose;
    this.backTiny = backTiny;
    this.batteryTimeLayout = batteryTimeLayout;
    this.bottomSeekProgress = bottomSeekProgress;
    this.clarity = clarity;
    this.current = current;
    this.fullscreen = fullscreen;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.poster = poster;
    this.replayText = replayText;
    this.retryBtn = retryBtn;
    this.retryLayout = retryLayout;
    this.start = start;
    this.startLayout = startLayout;
    this.surfaceContainer = surfaceContainer;
    this.title = title;
    this.total = total;
    this.volume = volume;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJzSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJzSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true, so the inflater uses parent
    // only to build the root's layout params. The addView below attaches the root, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_jz_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJzSpeedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run from back to volume. id is overwritten before each one, so at a break it holds
      // exactly the id that returned null.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_close;
      ImageView backClose = rootView.findViewById(id);
      if (backClose == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = rootView.findViewById(id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.battery_time_layout;
      LinearLayout batteryTimeLayout = rootView.findViewById(id);
      if (batteryTimeLayout == null) {
        break missingId;
      }

      id = R.id.bottom_seek_progress;
      SeekBar bottomSeekProgress = rootView.findViewById(id);
      if (bottomSeekProgress == null) {
        break missingId;
      }

      id = R.id.clarity;
      TextView clarity = rootView.findViewById(id);
      if (clarity == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = rootView.findViewById(id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = rootView.findViewById(id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      // layout_top is read as a RelativeLayout, so the view with this id must be a RelativeLayout
      // or a subclass, or the assignment throws ClassCastException.
      id = R.id.layout_top;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.poster;
      ImageView poster = rootView.findViewById(id);
      if (poster == null) {
        break missingId;
      }

      id = R.id.replay_text;
      TextView replayText = rootView.findViewById(id);
      if (replayText == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      TextView retryBtn = rootView.findViewById(id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.retry_layout;
      LinearLayout retryLayout = rootView.findViewById(id);
      if (retryLayout == null) {
        break missingId;
      }

      // Example: if start is absent but all earlier ids resolve, fifteen lookups succeed and id
      // becomes R.id.start here. The thrown message then carries its resource name, and
      // start_layout and later ids are never searched.
      id = R.id.start;
      ImageView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.start_layout;
      LinearLayout startLayout = rootView.findViewById(id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.volume;
      ImageView volume = rootView.findViewById(id);
      if (volume == null) {
        break missingId;
      }

      // Every id has resolved by this point. The root cast throws ClassCastException if bind was
      // given a view that is not an AutoRelativeLayout.
      return new LayoutJzSpeedBinding((AutoRelativeLayout) rootView, back, backClose, backTiny,
          batteryTimeLayout, bottomSeekProgress, clarity, current, fullscreen, layoutBottom,
          layoutTop, loading, poster, replayText, retryBtn, retryLayout, start, startLayout,
          surfaceContainer, title, total, volume);
    }
    // Runs only after a break. getResourceName expands the int id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
