/*
 * Builds and shows a dialog explaining why the user cannot grab an order, filling its text from
 * the reasons in the given bean. Back-press cancel is off, so only the close icon or the
 * customer-service link dismisses it, and the link also opens a chat. Several reasons appear as a
 * numbered list. A single reason with result type 2 hides the title, divider and service link.
 */
package com.app.djartisan.ui.grabSheet.widget;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.djartisan.R;
import com.soltatro.framework.network.bean.craftsman.GrabReasonBean;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;

import app.chat.udesk.UdeskChatLauncher;
import app.util2.CollectionUtils;
import app.util2.Throttle;

public class GrabLimitDialog {
    public void showGrabLimit(Activity activity, GrabReasonBean grabReasonBean) {
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_grab_limit, null);
        TextView reason = dialogView.findViewById(R.id.reason);
        TextView service = dialogView.findViewById(R.id.service);
        ImageView close = dialogView.findViewById(R.id.close);
        TextView title = dialogView.findViewById(R.id.title);
        View line = dialogView.findViewById(R.id.line);
        // show() returns the dialog already on screen; the listeners below capture this reference
        // to dismiss it.
        RKDialog dialog = new RKDialog.Builder(activity)
                .addProfile(new RKDialogProfile(11380343)
                        .setStrokeWidth(0)
                        .setBackgroundColor(Color.TRANSPARENT)
                        .setRoundCornerTopLeft(10)
                        .setRoundCornerTopRight(10))
                .setCancelable(false)
                .setAllowPopAoftKey(true)
                .setCustomView(dialogView)
                .show();
        close.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            dialog.dismiss();
        });
        // Dismisses first, then opens the customer-service chat with the "mine_page" argument.
        service.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            dialog.dismiss();
            UdeskChatLauncher.instance.launchChat(activity, "mine_page");
        });
        // Title, service link and divider are made visible on every call; only the single-reason
        // branch below may hide them.
        title.setVisibility(View.VISIBLE);
        service.setVisibility(View.VISIBLE);
        line.setVisibility(View.VISIBLE);
        StringBuilder builder=new StringBuilder();
        // With a null or empty reason list the reason text keeps whatever the layout defines.
        if (!CollectionUtils.isEmpty(grabReasonBean.getReasons())) {
            if(grabReasonBean.getReasons().size()>1){
                // Each reason gets a 1-based number, and every reason but the last is followed by
                // a blank line; for ["A", "B"] the text becomes "1.A\n\n2.B".
                for (int i = 0; i < grabReasonBean.getReasons().size(); i++) {
                    if(i!=grabReasonBean.getReasons().size()-1){
                        builder.append(i + 1);
                        builder.append(".");
                        builder.append(grabReasonBean.getReasons().get(i));
                        builder.append("\n\n");
                    }else{
                        builder.append(i + 1);
                        builder.append(".");
                        builder.append(grabReasonBean.getReasons().get(i));
                    }
                }
                reason.setText(builder.toString());
            }else{
                // Result type 2 reduces the dialog to a plain message by hiding title, divider and
                // service link; a single reason is shown without a number in either case.
                if(grabReasonBean.getResultType()==2){
                    title.setVisibility(View.GONE);
                    service.setVisibility(View.GONE);
                    line.setVisibility(View.GONE);
                }
                reason.setText(grabReasonBean.getReasons().get(0));
            }
        }
    }

}
