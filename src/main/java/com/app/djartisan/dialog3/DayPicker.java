/*
 * Date picker used by ServiceSelectDialog. On confirm it splits the picked string on hyphens. When
 * there are at least three parts, it stores the full string as the dialog's visitDate and shows
 * month and day in the day label.
 */
package com.app.djartisan.dialog3;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;

import com.soltatro.library.widget.DateTimePickerDialog;

class DayPicker extends DateTimePickerDialog {
  final ServiceSelectDialog outer;

  DayPicker(ServiceSelectDialog outer, Activity activity, String title, int mode, int verticalOffset, int visibleItem) {
    super(activity, title, mode, verticalOffset, visibleItem);
    this.outer = outer;
  }

  @SuppressLint("SetTextI18n")
  @Override
  protected void onConfirm(String result) {
    if (!TextUtils.isEmpty(result)) {
      String[] arr = result.split("-");
      // A result shaped Y-MM-DD splits into three parts and shows MM月DD日. A result with fewer
      // parts leaves visitDate and the label unchanged.
      if (arr.length >= 3) {
        outer.visitDate = result;
        outer.binding.setDayTv.setText(arr[1] + "月" + arr[2] + "日");
      }
    }
  }
}
