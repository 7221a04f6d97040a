/*
 * Non-cancelable RKDialog with two buttons, shown as soon as it is constructed. Both constructors
 * build the same dialog. The two-argument one keeps the layout's own texts and sends every tap to
 * the listener. The five-argument one sets the message and button texts and drops taps that
 * Throttle rejects. In both, a tap calls the matching TwoButtonListener method, if a listener was
 * passed, and then dismisses the dialog.
 */
package com.app.djartisan.dialog3;

import android.app.Activity;
import android.view.View;

import com.app.djartisan.R;
import com.app.djartisan.databinding.DialogTwobuttoncornerBinding;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;

import app.util2.Throttle;

public class TwoButtonDialog {

  private Activity activity;
  private RKDialog dialog;
  private TwoButtonListener listener;

  /**
   * Sets no message or labels, so the texts come from the layout itself.
   */
  public TwoButtonDialog(Activity activity, TwoButtonListener listener) {
    DialogTwobuttoncornerBinding binding = DialogTwobuttoncornerBinding.inflate(activity.getLayoutInflater());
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

    // Unlike in the five-argument constructor, taps here do not go through Throttle.
    binding.leftBut.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // This is the constructor parameter; when it is null the tap only dismisses.
        if (listener != null) {
          listener.onLeftClick();
        }
        dialog.dismiss();
      }
    });

    binding.rightBut.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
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

  /**
   * Same dialog as above, but title fills the message view and the two buttons get the given
   * labels.
   */
  public TwoButtonDialog(Activity activity, TwoButtonListener listener, String title, String leftText, String rightText) {
    DialogTwobuttoncornerBinding binding = DialogTwobuttoncornerBinding.inflate(activity.getLayoutInflater());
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

    binding.dialogMessage.setText(title);
    binding.leftBut.setText(leftText);
    binding.leftBut.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // A rejected tap returns early and leaves the dialog open without calling the listener.
        if (!Throttle.tryAcquire()) {
          return;
        }
        if (listener != null) {
          listener.onLeftClick();
        }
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
    // Same null-window handling as the first constructor: no white background, but the dialog is
    // still shown.
    if (dialog.getWindow() != null) {
      dialog.getWindow().setBackgroundDrawableResource(R.color.white);
    }
    dialog.show();
  }

  /**
   * onRightClick is for rightBut and onLeftClick for leftBut.
   */
  public interface TwoButtonListener {
    void onRightClick();

    void onLeftClick();
  }

}
