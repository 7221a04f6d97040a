/*
 * Binds the views of the dialog_house_keeper_select_service layout to final typed fields, so
 * callers can reach them without lookups. Callers either use one of the inflate overloads, which
 * both end in bind, or pass an already inflated root straight to bind. bind resolves thirteen
 * child ids in a fixed order. It builds the instance only when every one of them is found;
 * otherwise it throws, naming the first id that is absent. Each field is set once in the private
 * constructor, so a returned binding always holds the full set of views.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class DialogHouseKeeperSelectServiceBinding implements ViewBinding {
  /**
   * Held as AutoLinearLayout because bind casts the root to that type; getRoot hands back this
   * same object.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton confirm;

  @NonNull
  public final AutoRecyclerView designList;

  @NonNull
  public final AutoLinearLayout designOpenLayout;

  @NonNull
  public final ImageView hint;

  @NonNull
  public final RKAnimationButton need;

  @NonNull
  public final RKAnimationButton needNot;

  @NonNull
  public final AutoLinearLayout okLayout;

  @NonNull
  public final RKAnimationLinearLayout setDay;

  @NonNull
  public final TextView setDayTv;

  @NonNull
  public final RKAnimationLinearLayout setTime;

  @NonNull
  public final TextView setTimeTv;

  @NonNull
  public final AutoFrameLayout titleLayout;

  @NonNull
  public final AutoLinearLayout toOpenLayout;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private DialogHouseKeeperSelectServiceBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton confirm, @NonNull AutoRecyclerView designList,
      @NonNull AutoLinearLayout designOpenLayout, @NonNull ImageView hint, @NonNull RKAnimationButton need,
      @NonNull RKAnimationButton needNot, @NonNull AutoLinearLayout okLayout,
      @NonNull RKAnimationLinearLayout setDay, @NonNull TextView setDayTv,
      @NonNull RKAnimationLinearLayout setTime, @NonNull TextView setTimeTv,
      @NonNull AutoFrameLayout titleLayout, @NonNull AutoLinearLayout toOpenLayout) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.designList = designList;
    this.designOpenLayout = designOpenLayout;
    this.hint = hint;
    this.need = need;
    this.needNot = needNot;
    this.okLayout = okLayout;
    this.setDay = setDay;
    this.setDayTv = setDayTv;
    this.setTime = setTime;
    this.setTimeTv = setTimeTv;
    this.titleLayout = titleLayout;
    this.toOpenLayout = toOpenLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHouseKeeperSelectServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root has no parent to resolve its layout_ attributes
    // against, and it stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHouseKeeperSelectServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; a given parent only supplies layout params for that root.
    View root = inflater.inflate(R.layout.dialog_house_keeper_select_service, parent, false);
    // Attaching is done by hand instead, so parent must be non-null whenever attachToParent is
    // true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind then checks that every required child exists under the new root.
    return bind(root);
  }

  @NonNull
  public static DialogHouseKeeperSelectServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break from this labeled block skips the return and falls through to the throw, with id
    // still set to the lookup that failed.
    missingId: {
      // Lookups run in this order, so only the first missing view is reported. For example, if
      // confirm exists but design_list does not, id is R.id.design_list when the block exits and
      // the later lookups never run.
      id = R.id.confirm;
      RKAnimationButton confirm = rootView.findViewById(R.id.confirm);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.design_list;
      AutoRecyclerView designList = rootView.findViewById(R.id.design_list);
      if (designList == null) {
        break missingId;
      }

      id = R.id.design_open_layout;
      AutoLinearLayout designOpenLayout = rootView.findViewById(R.id.design_open_layout);
      if (designOpenLayout == null) {
        break missingId;
      }

      id = R.id.hint;
      ImageView hint = rootView.findViewById(R.id.hint);
      if (hint == null) {
        break missingId;
      }

      id = R.id.need;
      RKAnimationButton need = rootView.findViewById(R.id.need);
      if (need == null) {
        break missingId;
      }

      id = R.id.need_not;
      RKAnimationButton needNot = rootView.findViewById(R.id.need_not);
      if (needNot == null) {
        break missingId;
      }

      id = R.id.ok_layout;
      AutoLinearLayout okLayout = rootView.findViewById(R.id.ok_layout);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.set_day;
      RKAnimationLinearLayout setDay = rootView.findViewById(R.id.set_day);
      if (setDay == null) {
        break missingId;
      }

      id = R.id.set_day_tv;
      TextView setDayTv = rootView.findViewById(R.id.set_day_tv);
      if (setDayTv == null) {
        break missingId;
      }

      id = R.id.set_time;
      RKAnimationLinearLayout setTime = rootView.findViewById(R.id.set_time);
      if (setTime == null) {
        break missingId;
      }

      id = R.id.set_time_tv;
      TextView setTimeTv = rootView.findViewById(R.id.set_time_tv);
      if (setTimeTv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      AutoFrameLayout titleLayout = rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.to_open_layout;
      AutoLinearLayout toOpenLayout = rootView.findViewById(R.id.to_open_layout);
      if (toOpenLayout == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. rootView must be an AutoLinearLayout, or
      // this cast throws ClassCastException instead of the missing-view error.
      return new DialogHouseKeeperSelectServiceBinding((AutoLinearLayout) rootView, confirm,
          designList, designOpenLayout, hint, need, needNot, okLayout, setDay, setDayTv, setTime,
          setTimeTv, titleLayout, toOpenLayout);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name, such as one
    // ending in id/design_list, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required view therefore fails here at bind time, before any field
    // could be read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
