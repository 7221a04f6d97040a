/*
 * A date picker that writes the chosen day back into its owning ServiceSelectDialog2: the raw
 * string becomes the appointment date and a month-day label replaces the day text.
 */
package com.app.djartisan.dialog3;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;

import com.soltatro.library.widget.DateTimePickerDialog;

class DaySelectPicker extends DateTimePickerDialog {
    final ServiceSelectDialog2 owner;

    DaySelectPicker(ServiceSelectDialog2 owner, Activity activity, String title, int mode,
                    int startYear, int endYear) {
        super(activity, title, mode, startYear, endYear);
        this.owner = owner;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onConfirm(String day) {
        // An empty result, or one that splits on "-" into fewer than three parts, leaves the owner
        // unchanged.
        if (TextUtils.isEmpty(day)) {
            return;
        }
        String[] parts = day.split("-");
        if (parts.length < 3) {
            return;
        }
        // The full string is kept for submission; the label uses parts 1 and 2 as given, so zero
        // padding such as "05" is shown.
        owner.appointmentDate = day;
        owner.binding.setDayTv.setText(parts[1] + "月" + parts[2] + "日");
    }

}
