/*
 * BaseBindingDialog that shows a service title and its content text; tapping the hint view closes
 * it. initView fills the binding made by createBinding with the values the constructor stored.
 */
package com.app.djartisan.dialog3;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.app.djartisan.databinding.DialogServiceContentBinding;
import com.soltatro.library.widget.BaseBindingDialog;

import app.util2.Throttle;

public class ServiceContentDialog extends BaseBindingDialog<DialogServiceContentBinding> {
  private final String title;
  private final String content;

  public ServiceContentDialog(Activity activity, String title, String content) {
    super(activity);
    this.title = title;
    this.content = content;

  }

  @Override
  @SuppressLint("SetTextI18n")
  protected void initView() {
    // A null or empty title leaves the layout's own title text; any other title is shown with 服务
    // appended.
    if (!TextUtils.isEmpty(title)) {
      binding.title.setText(title + "服务");
    }
    binding.content.setText(content);
    binding.hint.setOnClickListener(v -> {
      // A tap that Throttle.tryAcquire rejects is ignored, and the dialog stays open.
      if (!Throttle.tryAcquire()) {
        return;
      }
      dismiss();
    });
  }

  @Override
  protected DialogServiceContentBinding createBinding() {
    return DialogServiceContentBinding.inflate(LayoutInflater.from(activity));
  }
}
