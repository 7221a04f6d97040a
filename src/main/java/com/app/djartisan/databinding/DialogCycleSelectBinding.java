/*
 * Gives typed access to the views of the dialog_cycle_select layout. Both inflate methods build
 * the view tree and then hand its root to bind, and bind can also be called directly on a tree
 * inflated elsewhere. bind looks up all seventeen child ids under that root. It either returns an
 * instance holding every one of them or throws, so no field of a returned binding is null. The
 * binding stores references only and keeps no state of its own.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogCycleSelectBinding implements ViewBinding {
  /**
   * Held as the same class that bind casts the root to, so getRoot can return it without a further
   * cast.
   */
  @NonNull
  private final RKAnimationLinearLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * The seven day rows and seven icons pair up by suffix, for example dayMon with iconMon; the
   * binding exposes them but does not link them.
   */
  @NonNull
  public final AutoLinearLayout dayFri;

  @NonNull
  public final AutoLinearLayout dayMon;

  @NonNull
  public final AutoLinearLayout daySat;

  @NonNull
  public final AutoLinearLayout daySun;

  @NonNull
  public final AutoLinearLayout dayThe;

  @NonNull
  public final AutoLinearLayout dayTue;

  @NonNull
  public final AutoLinearLayout dayWed;

  @NonNull
  public final ImageView iconFri;

  @NonNull
  public final ImageView iconMon;

  @NonNull
  public final ImageView iconSat;

  @NonNull
  public final ImageView iconSun;

  @NonNull
  public final ImageView iconThe;

  @NonNull
  public final ImageView iconTue;

  @NonNull
  public final ImageView iconWed;

  @NonNull
  public final RKAnimationLinearLayout okLayout;

  @NonNull
  public final AutoFrameLayout titleLayout;

  private DialogCycleSelectBinding(@NonNull RKAnimationLinearLayout rootView,
      @NonNull ImageView close, @NonNull AutoLinearLayout dayFri, @NonNull AutoLinearLayout dayMon,
      @NonNull AutoLinearLayout daySat, @NonNull AutoLinearLayout daySun,
      @NonNull AutoLinearLayout dayThe, @NonNull AutoLinearLayout dayTue,
      @NonNull AutoLinearLayout dayWed, @NonNull ImageView iconFri, @NonNull ImageView iconMon,
      @NonNull ImageView iconSat, @NonNull ImageView iconSun, @NonNull ImageView iconThe,
      @NonNull ImageView iconTue, @NonNull ImageView iconWed,
      @NonNull RKAnimationLinearLayout okLayout, @NonNull AutoFrameLayout titleLayout) {
    this.rootView = rootView;
    this.close = close;
    this.dayFri = dayFri;
    this.dayMon = dayMon;
    this.daySat = daySat;
    this.daySun = daySun;
    this.dayThe = dayThe;
    this.dayTue = dayTue;
    this.dayWed = dayWed;
    this.iconFri = iconFri;
    this.iconMon = iconMon;
    this.iconSat = iconSat;
    this.iconSun = iconSun;
    this.iconThe = iconThe;
    this.iconTue = iconTue;
    this.iconWed = iconWed;
    this.okLayout = okLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RKAnimationLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCycleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCycleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params for the root from parent and
    // still return the root itself; with true it would return parent, and bind would then cast the
    // wrong view.
    View root = inflater.inflate(R.layout.dialog_cycle_select, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCycleSelectBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Every lookup stores its id before calling findViewById, so breaking out of this labelled
    // block leaves id set to the first view that was not found, and no later lookups run.
    missingId: {
      // Order decides the message: if close and day_fri are both absent, the break after this
      // lookup reports close.
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.day_fri;
      AutoLinearLayout dayFri = rootView.findViewById(id);
      if (dayFri == null) {
        break missingId;
      }

      id = R.id.day_mon;
      AutoLinearLayout dayMon = rootView.findViewById(id);
      if (dayMon == null) {
        break missingId;
      }

      id = R.id.day_sat;
      AutoLinearLayout daySat = rootView.findViewById(id);
      if (daySat == null) {
        break missingId;
      }

      id = R.id.day_sun;
      AutoLinearLayout daySun = rootView.findViewById(id);
      if (daySun == null) {
        break missingId;
      }

      id = R.id.day_the;
      AutoLinearLayout dayThe = rootView.findViewById(id);
      if (dayThe == null) {
        break missingId;
      }

      id = R.id.day_tue;
      AutoLinearLayout dayTue = rootView.findViewById(id);
      if (dayTue == null) {
        break missingId;
      }

      id = R.id.day_wed;
      AutoLinearLayout dayWed = rootView.findViewById(id);
      if (dayWed == null) {
        break missingId;
      }

      id = R.id.icon_fri;
      ImageView iconFri = rootView.findViewById(id);
      if (iconFri == null) {
        break missingId;
      }

      id = R.id.icon_mon;
      ImageView iconMon = rootView.findViewById(id);
      if (iconMon == null) {
        break missingId;
      }

      id = R.id.icon_sat;
      ImageView iconSat = rootView.findViewById(id);
      if (iconSat == null) {
        break missingId;
      }

      id = R.id.icon_sun;
      ImageView iconSun = rootView.findViewById(id);
      if (iconSun == null) {
        break missingId;
      }

      id = R.id.icon_the;
      ImageView iconThe = rootView.findViewById(id);
      if (iconThe == null) {
        break missingId;
      }

      id = R.id.icon_tue;
      ImageView iconTue = rootView.findViewById(id);
      if (iconTue == null) {
        break missingId;
      }

      id = R.id.icon_wed;
      ImageView iconWed = rootView.findViewById(id);
      if (iconWed == null) {
        break missingId;
      }

      id = R.id.ok_layout;
      RKAnimationLinearLayout okLayout = rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      AutoFrameLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; rootView must also be an
      // RKAnimationLinearLayout, or the cast throws ClassCastException here.
      return new DialogCycleSelectBinding((RKAnimationLinearLayout) rootView, close, dayFri,
          dayMon, daySat, daySun, dayThe, dayTue, dayWed, iconFri, iconMon, iconSat, iconSun,
          iconThe, iconTue, iconWed, okLayout, titleLayout);
    }
    // getResourceName turns the int back into its package:type/entry name, such as one ending in
    // id/ok_layout, so the message names the view; it throws Resources.NotFoundException instead
    // if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
