/*
 * Bottom sheet for choosing whether an order needs an on-site visit and, if so, its date and time.
 * Callers set a CallServiceDetailBean, then call show. show binds the detail, preselecting the
 * choice and prefilling visitDate and visitTime, and wires the pickers and the confirm button.
 * DayPicker and TimePicker write visitDate, visitTime and the labels back through the
 * package-private fields. Confirm validates, sends CallApi.chooseServiceType and, on success,
 * closes the sheet and calls the subclass's onSubmitted.
 */
package com.app.djartisan.dialog3;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.app.djartisan.databinding.DialogNormalArtisanSelectServiceBinding;
import com.soltatro.framework.network.bean.call2.CallServiceDetailBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;

import app.dialog.RefreshDialog;
import app.network.call.CallApi;
import app.network.callback.ResultCallback;
import app.util2.DateTimeUtil;
import app.util2.Throttle;

public abstract class ServiceSelectDialog {
  final DialogNormalArtisanSelectServiceBinding binding;
  private final RKDialog dialog;
  private final Activity activity;
  private final Long orderId;
  private int choice = 1;        // 1=需要  2=无需
  /**
   * Date part, from the picker or from DateTimeUtil.normalizeDate; joined with visitTime on
   * confirm.
   */
  String visitDate;
  /**
   * Hour and minute text; confirm appends :00 to it to add seconds.
   */
  String visitTime;
  private CallServiceDetailBean serviceDetail;

  @SuppressLint("HandlerLeak")
  public ServiceSelectDialog(Activity activity, Long orderId) {
    this.activity = activity;
    this.orderId = orderId;
    binding = DialogNormalArtisanSelectServiceBinding.inflate(LayoutInflater.from(activity));
    // Displayed at the bottom, with a transparent, borderless profile around the custom view.
    dialog = new RKDialog.Builder(activity)
        .addProfile(new RKDialogProfile(11380343)
            .setStrokeWidth(0)
            .setBackgroundColorRes(android.R.color.transparent))
        .setBottomDisplay(true)
        .setAllowPopAoftKey(true)
        .setCustomView(binding.getRoot())
        .build();

    binding.hint.setOnClickListener(v -> {
      if (!Throttle.tryAcquire()) {
        return;
      }
      dialog.dismiss();
    });

    // Only choice and its styling change here; nothing is sent until confirm.
    binding.need.setOnClickListener(v -> {
      choice = 1;
      refreshChoiceStyle();
    });
    binding.needNot.setOnClickListener(v -> {
      choice = 2;
      refreshChoiceStyle();
    });
  }

  /**
   * The selected option gets an orange stroke of width 2 and orange text, and the other is greyed.
   * The visit-time section shows for choice 1 and the phone-contact section for choice 2. Any
   * other value changes nothing.
   */
  private void refreshChoiceStyle() {
    if (choice == 1) {
      binding.need.getRKViewAnimationBase()
          .setStrokeColor(Color.parseColor("#ff7031"));
      binding.need.getRKViewAnimationBase().setStrokeWidth(2);
      binding.need.setTextColor(Color.parseColor("#ff7031"));
      binding.needNot.getRKViewAnimationBase()
          .setStrokeColor(Color.parseColor("#ebebeb"));
      binding.needNot.getRKViewAnimationBase().setStrokeWidth(1);
      binding.needNot.setTextColor(Color.parseColor("#232323"));
      binding.toOpenLayout.setVisibility(View.VISIBLE);
      binding.phoneContactLayout.setVisibility(View.GONE);
    } else if (choice == 2) {
      binding.needNot.getRKViewAnimationBase()
          .setStrokeColor(Color.parseColor("#ff7031"));
      binding.needNot.getRKViewAnimationBase().setStrokeWidth(2);
      binding.needNot.setTextColor(Color.parseColor("#ff7031"));
      binding.need.getRKViewAnimationBase()
          .setStrokeColor(Color.parseColor("#ebebeb"));
      binding.need.getRKViewAnimationBase().setStrokeWidth(1);
      binding.need.setTextColor(Color.parseColor("#232323"));
      binding.toOpenLayout.setVisibility(View.GONE);
      binding.phoneContactLayout.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Runs on every show, so labels and listeners are set again from serviceDetail each time. With
   * no detail, the placeholder labels are used and choice keeps its current value without
   * restyling.
   */
  private void bindDetail() {
    String dateText = "设置日期";
    String timeText = "设置时间";
    if (serviceDetail != null) {
      String orderTime = serviceDetail.getAppointmentVisitDate();
      // Service type 1 reads the artisan visit date instead of the appointment date.
      if (serviceDetail.getServiceType() == 1) {
        orderTime = serviceDetail.getArtisanVisitDate();
      }
      // With no stored time, visitDate and visitTime keep whatever an earlier pick or bind left in
      // them.
      if (!TextUtils.isEmpty(orderTime)) {
        visitDate = DateTimeUtil.normalizeDate(orderTime);
        dateText = DateTimeUtil.formatMonthDayCn(orderTime);
        timeText = DateTimeUtil.formatClockHourMinute(orderTime);
        visitTime = timeText;
      }
      // Only service type 2 selects option 2; every other type, including 1, selects option 1.
      choice = serviceDetail.getServiceType() == 2
          ? 2
          : 1;
      refreshChoiceStyle();
    }

    binding.setDayTv.setText(dateText);
    binding.setTimeTv.setText(timeText);
    binding.setDay.setOnClickListener(v -> {
      if (!Throttle.tryAcquire()) {
        return;
      }
      // Passes this dialog so the picker can write visitDate and the day label back on confirm.
      DayPicker dayPicker = new DayPicker(ServiceSelectDialog.this, activity, "选择时间", 1, 2, 1);
      dayPicker.show();

    });
    binding.setTime.setOnClickListener(v -> {
      if (!Throttle.tryAcquire()) {
        return;
      }
      TimePicker timePicker = new TimePicker(ServiceSelectDialog.this, activity, "选择时间", 4, 0, 1);
      timePicker.show();
    });
    binding.confirm.setOnClickListener(v -> {
      if (!Throttle.tryAcquire()) {
        return;
      }
      String dateTime = "";
      // Choice 2 skips the check and submits an empty dateTime.
      if (choice == 1) {
        if (TextUtils.isEmpty(visitDate) || TextUtils.isEmpty(visitTime)) {
          ToastUtil.show(activity, "请选择上门时间");
          return;
        }
        // A visitDate of D and a visitTime of 09:30 give "D 09:30:00".
        dateTime = visitDate + " " + visitTime + ":00";
      }
      submitAppointment(dateTime);
    });
  }

  private void submitAppointment(String dateTime) {
    // Both outcomes of the callback below dismiss this loading indicator.
    RefreshDialog.show(activity);
    CallApi.chooseServiceType(orderId, dateTime, null, choice, new ResultCallback<Object>() {
      @Override
      public void onError(String code, String message, Object o) {
        // On failure the sheet stays open, so the user can change the selection and confirm again.
        RefreshDialog.dismiss();
        ToastUtil.show(activity, message);
      }

      @Override
      public void onSuccess(ResultBean<Object> result) {
        RefreshDialog.dismiss();
        // The sheet is dismissed before onSubmitted, so the subclass hook runs with the sheet
        // already closed.
        dialog.dismiss();
        onSubmitted();
      }
    });
  }

  /**
   * Only bindDetail reads this, and bindDetail runs inside show, so set it before calling show.
   */
  public void setServiceDetail(CallServiceDetailBean serviceDetail) {
    this.serviceDetail = serviceDetail;
  }

  public void show() {
    bindDetail();
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null) {
        window.setBackgroundDrawableResource(android.R.color.white);
      }
      dialog.show();
    }
  }

  /**
   * Subclass hook, called once per successful submission, after both dialogs are dismissed.
   */
  protected abstract void onSubmitted();
}
