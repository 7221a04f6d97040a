/*
 * BaseBindingDialog listing SubjectsInfoBean warnings through NeedCollectAdapter, with a bottom
 * sheet button labelled 确认. initView reads sheetBinding, which only createBottomView sets. The
 * close image and the confirm button both dismiss the dialog, and confirm first calls
 * ConfirmListener when one was given. A tap that Throttle rejects does nothing.
 */
package com.app.djartisan.dialog3;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.djartisan.databinding.DialogWarnDataBinding;
import com.app.djartisan.databinding.SheetButtonBinding;
import com.app.djartisan.ui.call2.adapter.NeedCollectAdapter;
import com.soltatro.framework.network.bean.call.SubjectsInfoBean;
import com.soltatro.library.widget.BaseBindingDialog;

import app.util2.Throttle;

import java.util.List;

public class WarnDataDialog extends BaseBindingDialog<DialogWarnDataBinding> {

  List<SubjectsInfoBean> warnData;
  NeedCollectAdapter adapter;
  ConfirmListener listener;
  SheetButtonBinding sheetBinding;

  public WarnDataDialog(Activity activity, List<SubjectsInfoBean> warnData, ConfirmListener listener) {
    super(activity);
    this.warnData = warnData;
    this.listener = listener;
  }

  /**
   * Keeps the inflated binding in sheetBinding so that initView can label and wire the bottom
   * button.
   */
  @Override
  protected View createBottomView() {
    sheetBinding = SheetButtonBinding.inflate(activity.getLayoutInflater());
    return sheetBinding.getRoot();
  }

  @Override
  protected void initView() {
    // The adapter gets the warning list handed to the constructor, and 0 as its third argument.
    adapter = new NeedCollectAdapter(activity, warnData, 0);
    adapter.setHideErrors(false);
    binding.rvWarnData.setLayoutManager(new LinearLayoutManager(activity));
    binding.rvWarnData.setAdapter(adapter);
    binding.imgClose.setOnClickListener(v -> {
      if (!Throttle.tryAcquire()) {
        return;
      }
      dismiss();
    });
    // If createBottomView has not run by the time initView runs, the bottom button is left
    // unlabelled and unwired.
    if (sheetBinding != null) {
      sheetBinding.sheetBottomBtn.setText("确认");
      sheetBinding.sheetBottomBtn.setOnClickListener(v -> {
        if (!Throttle.tryAcquire()) {
          return;
        }
        if (listener != null) {
          listener.onConfirm();
        }
        // Dismissed after the listener, so the confirm callback runs while the dialog is still
        // showing.
        WarnDataDialog.this.dismiss();
      });
    }
  }

  @Override
  protected DialogWarnDataBinding createBinding() {
    return DialogWarnDataBinding.inflate(activity.getLayoutInflater());
  }

  @Override
  protected int getDialogHeight() {
    return 128;
  }

  public interface ConfirmListener {
    void onConfirm();
  }

}
