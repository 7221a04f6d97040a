/*
 * Shows a bottom dialog that lets the user change an appointment time. It displays the user's
 * requested time, or 立即上门 when none is given, and offers a day picker and a time picker. Both
 * pickers write into shared fields (selectedDay, selectedTime, selectCount, canSubmit) that the
 * confirm button reads, and a supplied start time is pre-filled through each picker's own
 * onConfirm. Confirm joins day and time into one string, sends it through
 * GarreVioApi.editAppointmentDate and reports success to an optional listener. Callers construct
 * the dialog, optionally call setOnModifySuccessListener, then call show().
 */
package com.app.djartisan.garrevio.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.app.djartisan.R;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.library.widget.DateTimePickerDialog;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;

import app.dialog.LoadingDialog;
import app.artisan.garrevio.GarreVioApi;
import app.network.callback.ResultCallback;
import app.util2.DateTimeUtil;
import app.util2.Throttle;

/**
 * 修改时间
 */
public class ModifyTimeDialog {



    private final RKDialog dialog;

    private OnModifySuccessListener listener;

    /**
     * All views, pickers and click handlers are wired here, so the instance is ready to show once
     * built; id is used only as the target of the submission.
     */
    @SuppressLint("HandlerLeak")
    public ModifyTimeDialog(Activity mActivity, String userTime, String juingoStartTime, String id) {
        View dialog_pic = LayoutInflater.from(mActivity).inflate(R.layout.dialog_call_modify_time, null);
        RKAnimationButton user_time = dialog_pic.findViewById(R.id.user_appoint_time);
        RKAnimationButton set_day = dialog_pic.findViewById(R.id.set_day);
        RKAnimationButton set_time = dialog_pic.findViewById(R.id.set_time);
        if (!TextUtils.isEmpty(userTime)) {
            user_time.setText(userTime);
        }else {
            user_time.setText("立即上门");
        }

        ImageView hint = dialog_pic.findViewById(R.id.hint);
        RKAnimationButton confirm = dialog_pic.findViewById(R.id.confirm);
        dialog = new RKDialog.Builder(mActivity)
                .addProfile(new RKDialogProfile(11380343)
                        .setStrokeWidth(0)
                        .setBackgroundColorRes(android.R.color.transparent))
                .setBottomDisplay(true)
                .setAllowPopAoftKey(true)
                .setCustomView(dialog_pic)
                .build();
        // Tapping the hint image closes the dialog without submitting.
        hint.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) return;
            dialog.dismiss();
        });
        // The day picker reports a '-'-separated value. With at least three parts, the second and
        // third are shown as month and day (M月D日) and the whole value is kept as selectedDay.
        // Empty or shorter values only reset the label to its placeholder and leave selectedDay as
        // it was.
        PickerBase day = new PickerBase(mActivity,"选择时间", 1, 2, 1) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onConfirm(String time) {
                if (!TextUtils.isEmpty(time)) {
                    selectCount++;
                    String[] dataArray = time.split("-");
                    if (dataArray.length >= 3) {
                        // Confirm is enabled only when a time already exists and this is beyond
                        // the second selection. The check runs before selectedDay is stored.
                        if (!TextUtils.isEmpty(selectedTime) && selectCount > 2) {
                            confirm.setBackgroundColor(Color.parseColor("#f97135"));
                            confirm.setTextColor(Color.WHITE);
                            canSubmit = true;
                        }
                        selectedDay = time;
                        set_day.setText(dataArray[1] + "月" + dataArray[2] + "日");
                        set_day.setTextColor(Color.parseColor("#232323"));
                    } else {
                        set_day.setText("设置日期");
                        set_day.setTextColor(Color.parseColor("#cfcfcf"));
                    }
                } else {
                    set_day.setText("设置日期");
                    set_day.setTextColor(Color.parseColor("#cfcfcf"));
                }
            }
        };
        // Pre-filling goes through onConfirm so the label and selectCount change just as they
        // would for a user pick. Without a start time, selectCount is bumped here instead, so the
        // day slot counts as one selection either way.
        if(!TextUtils.isEmpty(juingoStartTime)){
            initialDay = DateTimeUtil.formatDayFromDateTime(juingoStartTime);
            day.onConfirm(initialDay);
        }else {
            selectCount++;
        }
        set_day.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) return;
            day.show();
        });
        // Any non-empty time value is stored as selectedTime unchanged; an empty value only resets
        // the label.
        PickerBase time = new PickerBase(mActivity,"选择时间", 4, 0, 1) {
            @Override
            public void onConfirm(String time) {
                if (!TextUtils.isEmpty(time)) {
                    selectCount++;
                    if (!TextUtils.isEmpty(selectedDay) && selectCount > 2) {
                        confirm.setBackgroundColor(Color.parseColor("#f97135"));
                        confirm.setTextColor(Color.WHITE);
                        canSubmit = true;
                    }
                    selectedTime = time;
                    set_time.setText(time);
                    set_time.setTextColor(Color.parseColor("#232323"));
                } else {
                    set_time.setText("设置时间");
                    set_time.setTextColor(Color.parseColor("#cfcfcf"));
                }
            }
        };
        // With a start time, both pre-fills bring selectCount to 2, so confirm stays disabled
        // until the user picks again. Without one, the bump above plus one day pick and one time
        // pick reach 3 and enable it.
        if(!TextUtils.isEmpty(juingoStartTime)){
            initialTime = DateTimeUtil.formatClockTime(juingoStartTime);
            time.onConfirm(initialTime);
        }
        set_time.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) return;
            time.show();
        });
        confirm.setOnClickListener(view -> {
            if (!Throttle.tryAcquire()) return;
            // initialDay and initialTime stay empty when no start time was given, so this
            // comparison only blocks resubmitting the pre-filled values unchanged.
            if (!canSubmit) return;
            if (initialDay.equals(selectedDay) && initialTime.equals(selectedTime)) {
                ToastUtil.show(mActivity, "当前修改时间与上次修改一致，无需重复修改");
                return;
            }
            // The stored day and the picked time are joined with a space, and ':00' is appended as
            // seconds.
            String appointmentTime = selectedDay + " " + selectedTime + ":00";

            submitModifyTime(mActivity, appointmentTime, id);
            // The dialog closes right away; the outcome is shown afterwards by the loading dialog
            // and toasts on the activity.
            dialog.dismiss();
        });

    }

    /**
     * Both callbacks dismiss the loading dialog first. Failures show the server's message, while
     * success shows a toast and calls the listener. The listener is read when the callback runs,
     * so one set after construction still receives it.
     */
    private void submitModifyTime(Activity mActivity, String appointmentTime, String garrevioId) {
        LoadingDialog.show(mActivity, R.string.submit);
        GarreVioApi.INSTANCE.editAppointmentDate(appointmentTime, garrevioId, new ResultCallback<Object>() {
            @Override
            public void onError(String code, String msg, Object data) {
                LoadingDialog.dismiss();
                ToastUtil.show(mActivity, msg);
            }

            @Override
            public void onSuccess(ResultBean<Object> result) {
                LoadingDialog.dismiss();
                ToastUtil.show(mActivity, "修改成功");
                if (listener != null) {
                    listener.onModifySuccess();
                }
            }
        });
    }

    public void setOnModifySuccessListener(OnModifySuccessListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (dialog != null) {
            // The window background is set to white each time, just before the dialog is shown.
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.white);
            }
            dialog.show();
        }
    }

    public interface OnModifySuccessListener {
        void onModifySuccess();
    }

    /**
     * Picker state shared by both anonymous pickers and the confirm handler; selectCount only ever
     * increases.
     */
    boolean canSubmit = false;
    int selectCount = 0;
    String selectedDay;
    String selectedTime;
    private String initialDay = "";
    private String initialTime = "";

    /**
     * Gives DateTimePickerDialog an empty onConfirm so that each picker above can be an anonymous
     * subclass that overrides only that method. Constructor arguments are passed through
     * unchanged.
     */
    class PickerBase extends DateTimePickerDialog {

        protected PickerBase(Activity activity, String title, int custom, int month, int theme) {
            super(activity,title, custom, month, theme);
        }

        protected PickerBase(Activity activity, String title, int custom, int month) {
            super(activity,title, custom, month);
        }

        @Override
        public void onConfirm(String time) {

        }
    }
}
