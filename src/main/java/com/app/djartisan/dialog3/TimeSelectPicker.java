/*
 * A time picker that stores the chosen time string unchanged in its owning ServiceSelectDialog2
 * and shows it on the time label.
 */
package com.app.djartisan.dialog3;

import android.app.Activity;
import android.text.TextUtils;

import com.soltatro.library.widget.DateTimePickerDialog;

class TimeSelectPicker extends DateTimePickerDialog {

    final ServiceSelectDialog2 owner;

    TimeSelectPicker(ServiceSelectDialog2 owner, Activity activity, String title, int mode, 
                    int endYear, int startYear) {
        super(activity, title, mode, endYear, startYear);
        this.owner = owner;
    }

    @Override
    protected void onConfirm(String time) {
        // An empty result leaves the owner unchanged; any other value is kept as given, and
        // confirm later appends ":00" to it.
        if (TextUtils.isEmpty(time)) {
            return;
        }
        owner.appointmentTime = time;
        owner.binding.setTimeTv.setText(time);
    }

}
