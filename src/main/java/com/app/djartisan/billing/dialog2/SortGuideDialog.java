/*
 * Shows a full-screen overlay that cannot be cancelled, used to guide the user on sorting. Two
 * spacer views, sized by the caller's top and center heights, position its content, and taps on
 * the root layout go to the caller's listener. dismiss hides the most recent overlay created by
 * show.
 */
package com.app.djartisan.billing.dialog2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.app.djartisan.R;
import com.app.djartisan.databinding.DialogBillSortGuideBinding;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * 提醒dialog
 */

@SuppressLint("HandlerLeak")
public class SortGuideDialog {
    /**
     * Replaced on each show call, so dismiss reaches only the latest dialog.
     */
    private Dialog dialog;

    /**
     * Calling this before show does nothing, because the field is still null.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @SuppressLint("")
    public void show(Activity context, int top, int center, View.OnClickListener click) {
        DialogBillSortGuideBinding binding = DialogBillSortGuideBinding.inflate(LayoutInflater.from(context));

        // The top and center arguments become the heights of the two spacer views, while their
        // widths fill the parent.
        AutoLinearLayout.LayoutParams topLayoutParams = new AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, top);
        binding.viewTop.setLayoutParams(topLayoutParams);

        AutoLinearLayout.LayoutParams centerLayoutParams = new AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, center);
        binding.viewCenter.setLayoutParams(centerLayoutParams);

        //点击事件
        binding.layout.setOnClickListener(click);

        //创建dialog
        dialog = new Dialog(context, R.style.custom_transparent_dialog);
        dialog.setCancelable(false);
        // The content fills the dialog, and the window is then stretched to the screen so the
        // overlay covers the whole display.
        dialog.setContentView(binding.getRoot(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.show();

        //获得窗体对象
        Window window = dialog.getWindow();
        if (window != null) {
            //获取窗体的布局参数对象
            WindowManager.LayoutParams lp = window.getAttributes();
            //设置弹出框的宽高
            lp.width = RKWindowUtil.getScreenWidth(context);
            // The window size is set from the screen dimensions after show, and only when
            // getWindow returns a window.
            lp.height = RKWindowUtil.getScreenHeight(context);

            //设置窗体的布局参数
            window.setAttributes(lp);
        }
    }
}
