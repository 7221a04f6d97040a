/*
 * Binds the appoint-time dialog layout, exposing its date list, morning and afternoon sections
 * with their time lists, a morning title, cancel and confirm buttons and a close image. inflate
 * produces the view tree and routes it to bind. bind resolves nine ids in a fixed order and
 * constructs the binding only when every one is found. A missing id ends the lookup at once and
 * becomes a NullPointerException carrying that id's resource name.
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class DailogAppointTimeBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout afternoonLayout;

  @NonNull
  public final AutoRecyclerView afternoonTimeList;

  @NonNull
  public final RKAnimationButton butCancel;

  @NonNull
  public final RKAnimationButton butConfirm;

  @NonNull
  public final AutoRecyclerView dateList;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final AutoLinearLayout morningLayout;

  @NonNull
  public final AutoRecyclerView morningTimeList;

  @NonNull
  public final TextView morningTitle;

  /**
   * The constructor is private and does no checks; its arguments come from bind, which has already
   * rejected nulls.
   */
  private DailogAppointTimeBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout afternoonLayout, @NonNull AutoRecyclerView afternoonTimeList,
      @NonNull RKAnimationButton butCancel, @NonNull RKAnimationButton butConfirm,
      @NonNull AutoRecyclerView dateList, @NonNull ImageView imgClose,
      @NonNull AutoLinearLayout morningLayout, @NonNull AutoRecyclerView morningTimeList,
      @NonNull TextView morningTitle) {
    this.rootView = rootView;
    this.afternoonLayout = afternoonLayout;
    this.afternoonTimeList = afternoonTimeList;
    this.butCancel = butCancel;
    this.butConfirm = butConfirm;
    this.dateList = dateList;
    this.imgClose = imgClose;
    this.morningLayout = morningLayout;
    this.morningTimeList = morningTimeList;
    this.morningTitle = morningTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * This convenience form has no parent, so the root is inflated without parent layout parameters
   * and is not attached.
   */
  @NonNull
  public static DailogAppointTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogAppointTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView. The inflate
    // call itself never attaches, because its third argument is fixed at false.
    View root = inflater.inflate(R.layout.dailog_appoint_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogAppointTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Order matters only for the error: lookups run from afternoon_layout to morning_title, and
    // the first null stops the search. If both date_list and img_close were absent, id would be
    // R.id.date_list at the break and only that name would be reported.
    missingId: {
      id = R.id.afternoon_layout;
      AutoLinearLayout afternoonLayout = rootView.findViewById(id);
      if (afternoonLayout == null) {
        break missingId;
      }

      id = R.id.afternoon_time_list;
      AutoRecyclerView afternoonTimeList = rootView.findViewById(id);
      if (afternoonTimeList == null) {
        break missingId;
      }

      id = R.id.but_cancel;
      RKAnimationButton butCancel = rootView.findViewById(id);
      if (butCancel == null) {
        break missingId;
      }

      id = R.id.but_confirm;
      RKAnimationButton butConfirm = rootView.findViewById(id);
      if (butConfirm == null) {
        break missingId;
      }

      id = R.id.date_list;
      AutoRecyclerView dateList = rootView.findViewById(id);
      if (dateList == null) {
        break missingId;
      }

      id = R.id.img_close;
      // This is a plain ImageView, unlike the animated buttons; a view of another class under
      // img_close fails as ClassCastException at this assignment.
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.morning_layout;
      AutoLinearLayout morningLayout = rootView.findViewById(id);
      if (morningLayout == null) {
        break missingId;
      }

      id = R.id.morning_time_list;
      AutoRecyclerView morningTimeList = rootView.findViewById(id);
      if (morningTimeList == null) {
        break missingId;
      }

      id = R.id.morning_title;
      TextView morningTitle = rootView.findViewById(id);
      if (morningTitle == null) {
        break missingId;
      }

      // Reached only after nine non-null lookups; casting the root requires it to be an
      // AutoLinearLayout.
      return new DailogAppointTimeBinding((AutoLinearLayout) rootView, afternoonLayout,
          afternoonTimeList, butCancel, butConfirm, dateList, imgClose, morningLayout,
          morningTimeList, morningTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
