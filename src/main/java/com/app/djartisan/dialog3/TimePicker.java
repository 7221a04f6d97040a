/*
 * Time picker used by ServiceSelectDialog. A non-empty confirmed result is stored as the dialog's
 * visitTime and shown in the time label; an empty result leaves both unchanged.
 */
package com.app.djartisan.dialog3;

import android.app.Activity;
import android.text.TextUtils;

import com.soltatro.library.widget.DateTimePickerDialog;

class TimePicker extends DateTimePickerDialog {
  final ServiceSelectDialog outer;

  TimePicker(ServiceSelectDialog outer, Activity activity, String title, int mode, int verticalOffset, int visibleItem) {
    super(activity, title, mode, verticalOffset, visibleItem);
    this.outer = outer;
  }

  @Override
  protected void onConfirm(String result) {
    if (!TextUtils.isEmpty(result)) {
      outer.visitTime = result;
      outer.binding.setTimeTv.setText(result);
    }
  }
}
