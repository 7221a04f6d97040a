/*
 * Binds the activity_can_not_withdrawal layout to eleven final fields, five typed as
 * AutoLinearLayout and six as TextView, all found under an AutoLinearLayout root. Every field is a
 * plain view found directly, with no included-layout bindings. Both inflate methods create the
 * layout and pass its root to bind, which checks the ids in a fixed order and calls the private
 * constructor only when all are present.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityCanNotWithdrawalBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView itemLevel;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemPeriod;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final AutoLinearLayout levelLayout;

  @NonNull
  public final TextView notice;

  @NonNull
  public final AutoLinearLayout numLayout;

  @NonNull
  public final AutoLinearLayout periodLayout;

  @NonNull
  public final AutoLinearLayout seeRule;

  @NonNull
  public final TextView state;

  @NonNull
  public final AutoLinearLayout timeLayout;

  /**
   * Private; bind is the only caller, so every field is non-null once an instance exists.
   */
  private ActivityCanNotWithdrawalBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView itemLevel, @NonNull TextView itemNum, @NonNull TextView itemPeriod,
      @NonNull TextView itemTime, @NonNull AutoLinearLayout levelLayout, @NonNull TextView notice,
      @NonNull AutoLinearLayout numLayout, @NonNull AutoLinearLayout periodLayout,
      @NonNull AutoLinearLayout seeRule, @NonNull TextView state,
      @NonNull AutoLinearLayout timeLayout) {
    this.rootView = rootView;
    this.itemLevel = itemLevel;
    this.itemNum = itemNum;
    this.itemPeriod = itemPeriod;
    this.itemTime = itemTime;
    this.levelLayout = levelLayout;
    this.notice = notice;
    this.numLayout = numLayout;
    this.periodLayout = periodLayout;
    this.seeRule = seeRule;
    this.state = state;
    this.timeLayout = timeLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCanNotWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCanNotWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; when attachToParent is true the root is added below,
    // which needs a non-null parent, and bind still receives the root rather than the parent.
    View root = inflater.inflate(R.layout.activity_can_not_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCanNotWithdrawalBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Order matters for the message: if notice and state are both absent, the break happens at
    // notice, the sixth lookup, and only notice is reported.
    missingId: {
      id = R.id.item_level;
      // The assignment casts to TextView, so a view of another class under item_level throws
      // ClassCastException instead of taking the missing-view path.
      TextView itemLevel = rootView.findViewById(id);
      if (itemLevel == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_period;
      TextView itemPeriod = rootView.findViewById(id);
      if (itemPeriod == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.level_layout;
      AutoLinearLayout levelLayout = rootView.findViewById(id);
      if (levelLayout == null) {
        break missingId;
      }

      id = R.id.notice;
      TextView notice = rootView.findViewById(id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.num_layout;
      AutoLinearLayout numLayout = rootView.findViewById(id);
      if (numLayout == null) {
        break missingId;
      }

      id = R.id.period_layout;
      AutoLinearLayout periodLayout = rootView.findViewById(id);
      if (periodLayout == null) {
        break missingId;
      }

      id = R.id.see_rule;
      AutoLinearLayout seeRule = rootView.findViewById(id);
      if (seeRule == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = R.id.time_layout;
      AutoLinearLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      // Requires the layout root to be an AutoLinearLayout; any other root class makes this cast
      // throw.
      return new ActivityCanNotWithdrawalBinding((AutoLinearLayout) rootView, itemLevel, itemNum,
          itemPeriod, itemTime, levelLayout, notice, numLayout, periodLayout, seeRule, state,
          timeLayout);
    }
    // Only a break reaches here, so id is the first absent id; getResourceName gives its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
