/*
 * Binds the views of the activity_steward_look_dtd_record layout into typed final fields. Both
 * inflate methods inflate the layout and then call bind. bind looks up 14 child views by ID in a
 * fixed order and throws on the first one absent. A successful bind therefore yields a binding
 * whose every field is non-null and whose root, returned by getRoot, is an AutoLinearLayout.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

/**
 * phoneCallLayout and sendMsgLayout share ID names with fields of the detail binding. Each binding
 * searches only under its own root, so the two don't clash.
 */
public final class ActivityStewardLookDtdRecordBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Unlike the other containers here, this one is an AutoRelativeLayout; the layout must declare
   * that type, or the assignment from findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final AutoRelativeLayout bottomBtnLayout;

  @NonNull
  public final RKAnimationButton btnCreateDtd;

  @NonNull
  public final RKAnimationButton btnSurplusTimes;

  @NonNull
  public final AutoLinearLayout callMarkLayout;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView invalidReason;

  @NonNull
  public final RKAnimationImageView itemHead;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final AutoLinearLayout noDataLayout;

  @NonNull
  public final AutoLinearLayout phoneCallLayout;

  @NonNull
  public final AutoRecyclerView recordList;

  @NonNull
  public final AutoLinearLayout sendMsgLayout;

  @NonNull
  public final TextView surplusTimes;

  @NonNull
  public final TextView tvNoValue;

  /**
   * Private; only bind calls it, passing views in the same order as the fields.
   */
  private ActivityStewardLookDtdRecordBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRelativeLayout bottomBtnLayout, @NonNull RKAnimationButton btnCreateDtd,
      @NonNull RKAnimationButton btnSurplusTimes, @NonNull AutoLinearLayout callMarkLayout,
      @NonNull TextView endTime, @NonNull TextView invalidReason, @NonNull RKAnimationImageView itemHead,
      @NonNull TextView itemName, @NonNull AutoLinearLayout noDataLayout,
      @NonNull AutoLinearLayout phoneCallLayout, @NonNull AutoRecyclerView recordList,
      @NonNull AutoLinearLayout sendMsgLayout, @NonNull TextView surplusTimes,
      @NonNull TextView tvNoValue) {
    this.rootView = rootView;
    this.bottomBtnLayout = bottomBtnLayout;
    this.btnCreateDtd = btnCreateDtd;
    this.btnSurplusTimes = btnSurplusTimes;
    this.callMarkLayout = callMarkLayout;
    this.endTime = endTime;
    this.invalidReason = invalidReason;
    this.itemHead = itemHead;
    this.itemName = itemName;
    this.noDataLayout = noDataLayout;
    this.phoneCallLayout = phoneCallLayout;
    this.recordList = recordList;
    this.sendMsgLayout = sendMsgLayout;
    this.surplusTimes = surplusTimes;
    this.tvNoValue = tvNoValue;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout attributes stay unresolved until the view is added
   * somewhere.
   */
  @NonNull
  public static ActivityStewardLookDtdRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Attaching with addView after inflating
   * keeps the returned view as the layout root, which bind needs.
   */
  @NonNull
  public static ActivityStewardLookDtdRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_steward_look_dtd_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first ID missing in the listed order is the one reported; later lookups are not attempted.
   */
  @NonNull
  public static ActivityStewardLookDtdRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a failure can name the missing view.
    int id;
    missingId: {
      id = R.id.bottom_btn_layout;
      AutoRelativeLayout bottomBtnLayout = rootView.findViewById(id);
      if (bottomBtnLayout == null) {
        break missingId;
      }

      id = R.id.btn_create_dtd;
      RKAnimationButton btnCreateDtd = rootView.findViewById(id);
      if (btnCreateDtd == null) {
        break missingId;
      }

      id = R.id.btn_surplus_times;
      RKAnimationButton btnSurplusTimes = rootView.findViewById(id);
      if (btnSurplusTimes == null) {
        break missingId;
      }

      id = R.id.call_mark_layout;
      AutoLinearLayout callMarkLayout = rootView.findViewById(id);
      if (callMarkLayout == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.invalid_reason;
      TextView invalidReason = rootView.findViewById(id);
      if (invalidReason == null) {
        break missingId;
      }

      id = R.id.item_head;
      RKAnimationImageView itemHead = rootView.findViewById(id);
      if (itemHead == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      AutoLinearLayout noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.phone_call_layout;
      AutoLinearLayout phoneCallLayout = rootView.findViewById(id);
      if (phoneCallLayout == null) {
        break missingId;
      }

      id = R.id.record_list;
      AutoRecyclerView recordList = rootView.findViewById(id);
      if (recordList == null) {
        break missingId;
      }

      id = R.id.send_msg_layout;
      AutoLinearLayout sendMsgLayout = rootView.findViewById(id);
      if (sendMsgLayout == null) {
        break missingId;
      }

      id = R.id.surplus_times;
      TextView surplusTimes = rootView.findViewById(id);
      if (surplusTimes == null) {
        break missingId;
      }

      id = R.id.tv_no_value;
      TextView tvNoValue = rootView.findViewById(id);
      if (tvNoValue == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be an AutoLinearLayout.
      return new ActivityStewardLookDtdRecordBinding((AutoLinearLayout) rootView, bottomBtnLayout,
          btnCreateDtd, btnSurplusTimes, callMarkLayout, endTime, invalidReason, itemHead,
          itemName, noDataLayout, phoneCallLayout, recordList, sendMsgLayout, surplusTimes,
          tvNoValue);
    }
    // The message names the ID by resource name, for example ending in id/record_list when the
    // list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
