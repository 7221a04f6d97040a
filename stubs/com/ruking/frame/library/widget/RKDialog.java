/*
 * Stand-in for RukingFrame's RKDialog (com.ruking.frame.library), which no registry here serves.
 * Written from this app's callers, not from the library's code: a dialog whose Builder stacks an
 * optional title, an optional RKDialogChoiceList and an optional custom view on a panel drawn by the
 * RKDialogProfile, shown centred (80% of the screen wide) or full-width at the bottom.
 */
package com.ruking.frame.library.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RKDialog extends Dialog {
    private static final float CENTER_WIDTH = 0.8f;

    public RKDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private boolean cancelable = true;
        private RKDialogProfile profile;
        private View customView;
        private RKDialogChoiceList choiceList;
        private boolean allowPopSoftKey;
        private boolean bottomDisplay;
        private DialogInterface.OnDismissListener onDismissListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /** The panel's look; a later profile replaces an earlier one. */
        public Builder addProfile(RKDialogProfile profile) {
            this.profile = profile;
            return this;
        }

        public Builder setCustomView(View customView) {
            this.customView = customView;
            return this;
        }

        public Builder setDialogChoiceList(RKDialogChoiceList choiceList) {
            this.choiceList = choiceList;
            return this;
        }

        /** Lets the soft keyboard come up over the dialog, which then resizes above it. */
        public Builder setAllowPopAoftKey(boolean allowPopSoftKey) {
            this.allowPopSoftKey = allowPopSoftKey;
            return this;
        }

        /** Shows the dialog full-width at the bottom of the screen instead of centred. */
        public Builder setBottomDisplay(boolean bottomDisplay) {
            this.bottomDisplay = bottomDisplay;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            this.onDismissListener = onDismissListener;
            return this;
        }

        public RKDialog build() {
            RKDialog dialog = new RKDialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout panel = new LinearLayout(context);
            panel.setOrientation(LinearLayout.VERTICAL);
            if (profile != null) {
                panel.setBackground(profile.createBackground(context));
            }
            if (title != null) {
                TextView titleView = new TextView(context);
                titleView.setText(title);
                titleView.setTextColor(Color.BLACK);
                titleView.setTypeface(Typeface.DEFAULT_BOLD);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                titleView.setGravity(Gravity.CENTER);
                int padding = dp(16);
                titleView.setPadding(padding, padding, padding, padding / 2);
                panel.addView(titleView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            if (choiceList != null) {
                panel.addView(choiceList.createView(dialog), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            if (customView != null) {
                if (customView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) customView.getParent()).removeView(customView);
                }
                panel.addView(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            dialog.setContentView(panel);
            dialog.setCancelable(cancelable);
            dialog.setOnDismissListener(onDismissListener);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                if (bottomDisplay) {
                    window.setGravity(Gravity.BOTTOM);
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    int width = (int) (context.getResources().getDisplayMetrics().widthPixels * CENTER_WIDTH);
                    window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                if (allowPopSoftKey) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                }
            }
            return dialog;
        }

        public RKDialog show() {
            RKDialog dialog = build();
            dialog.show();
            return dialog;
        }

        private int dp(int value) {
            return (int) (value * context.getResources().getDisplayMetrics().density);
        }
    }
}
