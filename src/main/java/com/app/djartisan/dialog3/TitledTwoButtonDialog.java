/*
 * Builds a non-cancelable RKDialog with a title, a message and two labelled buttons, and shows it
 * immediately. A tap that Throttle rejects is ignored. Otherwise the tap calls the matching
 * TitledButtonListener method, if a listener was given, and then dismisses the dialog.
 * Constructing the object is all a caller does.
 */
package com.app.djartisan.dialog3;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.app.djartisan.R;
import com.app.djartisan.databinding.DialogTwobuttoncornerTwoBinding;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;

import app.util2.Throttle;

public class TitledTwoButtonDialog {

  private Activity activity;
  private RKDialog dialog;
  private TitledButtonListener listener;

  /**
   * The title, message and both button labels are set from these arguments; left and right map to
   * leftBut and rightBut.
   */
  public TitledTwoButtonDialog(@NonNull Activity activity, TitledButtonListener listener, String title, String message, String leftText, String rightText) {
    DialogTwobuttoncornerTwoBinding binding = DialogTwobuttoncornerTwoBinding.inflate(activity.getLayoutInflater());
    this.activity = activity;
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

    binding.dialogTitle.setText(title);
    binding.dialogMessage.setText(message);
    binding.leftBut.setText(leftText);
    binding.leftBut.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // A rejected tap returns before both the listener and the dismiss, so the dialog stays
        // open.
        if (!Throttle.tryAcquire()) {
          return;
        }
        // This is the constructor parameter, not the field; when it is null the button only closes
        // the dialog.
        if (listener != null) {
          listener.onLeftClick();
        }
        // The listener runs first, so its work happens before the dialog goes away.
        dialog.dismiss();
      }
    });

    binding.rightBut.setText(rightText);
    binding.rightBut.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (!Throttle.tryAcquire()) {
          return;
        }
        if (listener != null) {
          listener.onRightClick();
        }
        dialog.dismiss();
      }
    });
    // If the window is null the white background is skipped, but the dialog is still shown.
    if (dialog.getWindow() != null) {
      dialog.getWindow().setBackgroundDrawableResource(R.color.white);
    }
    dialog.show();
  }

  public interface TitledButtonListener {
    void onRightClick();

    void onLeftClick();
  }

}
