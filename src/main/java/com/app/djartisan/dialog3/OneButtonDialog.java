/*
 * Builds a non-cancelable RKDialog with a message and a single button, and shows it immediately.
 * Tapping the button runs the caller's OneButtonListener, if one was passed, and then dismisses
 * the dialog. Constructing an instance is all a caller does; nothing else needs to be called.
 */
package com.app.djartisan.dialog3;

import android.app.Activity;

import com.app.djartisan.R;
import com.app.djartisan.databinding.DialogOneButtonCornerBinding;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;

public class OneButtonDialog {

  private final RKDialog dialog;
  private OneButtonListener listener;

  public OneButtonDialog(Activity activity, String title, String rightText, OneButtonListener listener) {
    DialogOneButtonCornerBinding binding = DialogOneButtonCornerBinding.inflate(activity.getLayoutInflater());
    // Built with setCancelable(false), so back or outside taps do not close it; only the button
    // does.
    dialog = new RKDialog.Builder(activity)
        .addProfile(
            new RKDialogProfile(11380343)
                // 边框宽度
                .setStrokeWidth(0)
                // 背景颜色
                .setBackgroundColorRes(android.R.color.transparent))
                .setAllowPopAoftKey(true)
                .setCancelable(false)
        // ## 自定义View
        .setCustomView(binding.getRoot())
        // ## 构建
        .build();

    binding.dialogMessage.setText(title);
    binding.but.setText(rightText);
    // The lambda captures the constructor parameter; with a null listener the button only
    // dismisses.
    binding.but.setOnClickListener(v -> {
      if (listener != null) {
        listener.onClick();
      }
      dialog.dismiss();
    });
    // If the window is null the white background is skipped, but the dialog is still shown.
    if (dialog.getWindow() != null) {
      dialog.getWindow().setBackgroundDrawableResource(R.color.white);
    }
    dialog.show();
  }


  public interface OneButtonListener {
    void onClick();
  }

}
