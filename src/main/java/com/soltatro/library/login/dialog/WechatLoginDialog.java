/*
 * Shows a confirmation dialog asking whether to log in to this app with the WeChat identity, using
 * the launcher icon and app name. The dialog can't be cancelled, so it closes only through its two
 * buttons. The first button just dismisses it. The second dismisses it and then forwards the click
 * to the caller's listener, if one was given.
 */
package com.soltatro.library.login.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltatro.library.R;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;

public class WechatLoginDialog {
    public  static void show(Activity activity, final View.OnClickListener onClickListener) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_wechat_login_view, null);
        TextView dialogTitle = contentView.findViewById(R.id.dialog_title);
        TextView dialogMessage = contentView.findViewById(R.id.dialog_message);
        ImageView dialogIcon = contentView.findViewById(R.id.dialog_icon);
        TextView but1 = contentView.findViewById(R.id.but1);
        TextView but2 = contentView.findViewById(R.id.but2);
        // The dialog is shown before the texts and icon are set; this still works because the same
        // view objects are changed after show().
        RKDialog dialog = new RKDialog.Builder(activity).
                setCancelable(false).setCustomView(contentView)
                .addProfile(new RKDialogProfile(11380343).setStrokeWidth(0).setBackgroundColorRes(android.R.color.transparent)).show();
        dialogIcon.setImageResource(R.mipmap.ic_launcher);
        dialogTitle.setText("确定使用微信身份登录以下应用？");
        dialogMessage.setText(R.string.app_name);
        but1.setText("");
        but2.setText("");
        but1.setOnClickListener(v -> dialog.dismiss());
        // The dialog is dismissed before the callback runs, so the caller's listener starts with
        // the dialog already gone, and a null listener is simply skipped.
        but2.setOnClickListener(v -> {
            dialog.dismiss();
            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
        });
    }
}
