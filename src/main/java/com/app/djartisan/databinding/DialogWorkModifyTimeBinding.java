/*
 * Holds final references to seven views of one inflated dialog layout whose root is an
 * AutoLinearLayout: four RKAnimationButton instances, an ImageView, an AutoLinearLayout and an
 * AutoFrameLayout. Instances come only from bind, which either inflate overload calls with the
 * freshly inflated root. bind checks the seven IDs in a fixed order and throws a
 * NullPointerException naming the first one it cannot find, so a returned object always has every
 * field set.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogWorkModifyTimeBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton confirm;

  @NonNull
  public final ImageView hint;

  @NonNull
  public final AutoLinearLayout okLayout;

  @NonNull
  public final RKAnimationButton setDay;

  @NonNull
  public final RKAnimationButton setTime;

  @NonNull
  public final AutoFrameLayout titleLayout;

  @NonNull
  public final RKAnimationButton userAppointTime;

  /**
   * Private and called only after bind has confirmed all seven views, so none of the arguments can
   * be null here.
   */
  private DialogWorkModifyTimeBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton confirm, @NonNull ImageView hint,
      @NonNull AutoLinearLayout okLayout, @NonNull RKAnimationButton setDay,
      @NonNull RKAnimationButton setTime, @NonNull AutoFrameLayout titleLayout,
      @NonNull RKAnimationButton userAppointTime) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.hint = hint;
    this.okLayout = okLayout;
    this.setDay = setDay;
    this.setTime = setTime;
    this.titleLayout = titleLayout;
    this.userAppointTime = userAppointTime;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorkModifyTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's parent-dependent layout attributes are not applied to the
    // returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorkModifyTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's root; parent is added to
    // only when attachToParent is true, and must then be non-null.
    View root = inflater.inflate(R.layout.dialog_work_modify_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorkModifyTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run confirm, hint, ok_layout, set_day, set_time, title_layout,
      // user_appoint_time; with set_day and title_layout both absent, the message would name
      // set_day.
      id = R.id.confirm;
      RKAnimationButton confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.hint;
      ImageView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.ok_layout;
      AutoLinearLayout okLayout = rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.set_day;
      RKAnimationButton setDay = rootView.findViewById(id);
      if (setDay == null) {
        break missingId;
      }

      id = R.id.set_time;
      RKAnimationButton setTime = rootView.findViewById(id);
      if (setTime == null) {
        break missingId;
      }

      id = R.id.title_layout;
      AutoFrameLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.user_appoint_time;
      RKAnimationButton userAppointTime = rootView.findViewById(id);
      if (userAppointTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must also be an AutoLinearLayout,
      // or the cast throws.
      return new DialogWorkModifyTimeBinding((AutoLinearLayout) rootView, confirm, hint, okLayout,
          setDay, setTime, titleLayout, userAppointTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
