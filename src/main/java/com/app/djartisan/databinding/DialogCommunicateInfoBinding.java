/*
 * Binds the views of the dialog_communicate_info layout to typed final fields, so callers reach
 * them without doing their own lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind resolves ten child ids under the root and passes them, with the root, to the private
 * constructor. A binding is returned only when every child is found; the first absent id stops
 * binding with a NullPointerException that names it. No state is held beyond the final view
 * references.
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
import com.zhy.autolayout.AutoRecyclerView;

public final class DialogCommunicateInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed through getRoot, which narrows the
   * ViewBinding return type to RKAnimationLinearLayout.
   */
  @NonNull
  private final RKAnimationLinearLayout rootView;

  @NonNull
  public final RKAnimationButton btnNeed;

  @NonNull
  public final RKAnimationButton btnNeedNot;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView handleTime;

  @NonNull
  public final AutoRecyclerView qustionList;

  @NonNull
  public final RKAnimationLinearLayout selectTimeLayout;

  @NonNull
  public final RKAnimationLinearLayout setDay;

  @NonNull
  public final TextView setDayTv;

  @NonNull
  public final RKAnimationLinearLayout setTime;

  @NonNull
  public final TextView setTimeTv;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private DialogCommunicateInfoBinding(@NonNull RKAnimationLinearLayout rootView,
      @NonNull RKAnimationButton btnNeed, @NonNull RKAnimationButton btnNeedNot, @NonNull ImageView close,
      @NonNull TextView handleTime, @NonNull AutoRecyclerView qustionList,
      @NonNull RKAnimationLinearLayout selectTimeLayout, @NonNull RKAnimationLinearLayout setDay,
      @NonNull TextView setDayTv, @NonNull RKAnimationLinearLayout setTime, @NonNull TextView setTimeTv) {
    this.rootView = rootView;
    this.btnNeed = btnNeed;
    this.btnNeedNot = btnNeedNot;
    this.close = close;
    this.handleTime = handleTime;
    this.qustionList = qustionList;
    this.selectTimeLayout = selectTimeLayout;
    this.setDay = setDay;
    this.setDayTv = setDayTv;
    this.setTime = setTime;
    this.setTimeTv = setTimeTv;
  }

  @Override
  @NonNull
  public RKAnimationLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommunicateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout params from the root's XML layout
    // attributes, and the view is attached to nothing; the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommunicateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because inflate would otherwise return the parent
    // instead of the layout root. The root is added by hand below, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.dialog_communicate_info, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommunicateInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores its id before the null check, so a break reports exactly the view that
    // failed. Checks run in field order, so if both set_day and set_time are absent, only set_day
    // is named.
    missingId: {
      id = R.id.btn_need;
      RKAnimationButton btnNeed = rootView.findViewById(id);
      if (btnNeed == null) {
        break missingId;
      }

      id = R.id.btn_need_not;
      RKAnimationButton btnNeedNot = rootView.findViewById(id);
      if (btnNeedNot == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.handle_time;
      TextView handleTime = rootView.findViewById(id);
      if (handleTime == null) {
        break missingId;
      }

      id = R.id.qustion_list;
      AutoRecyclerView qustionList = rootView.findViewById(id);
      if (qustionList == null) {
        break missingId;
      }

      id = R.id.select_time_layout;
      RKAnimationLinearLayout selectTimeLayout = rootView.findViewById(id);
      if (selectTimeLayout == null) {
        break missingId;
      }

      id = R.id.set_day;
      RKAnimationLinearLayout setDay = rootView.findViewById(id);
      if (setDay == null) {
        break missingId;
      }

      id = R.id.set_day_tv;
      TextView setDayTv = rootView.findViewById(id);
      if (setDayTv == null) {
        break missingId;
      }

      id = R.id.set_time;
      RKAnimationLinearLayout setTime = rootView.findViewById(id);
      if (setTime == null) {
        break missingId;
      }

      id = R.id.set_time_tv;
      TextView setTimeTv = rootView.findViewById(id);
      if (setTimeTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is an RKAnimationLinearLayout; binding a view of another
      // type throws ClassCastException here rather than the NullPointerException below.
      return new DialogCommunicateInfoBinding((RKAnimationLinearLayout) rootView, btnNeed,
          btnNeedNot, close, handleTime, qustionList, selectTimeLayout, setDay, setDayTv, setTime,
          setTimeTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so an absent
    // handle_time yields a message ending in id/handle_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
