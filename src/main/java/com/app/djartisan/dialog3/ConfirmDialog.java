/*
 * A two-button confirm dialog built from an inflated layout inside an RKDialog. The constructor
 * installs both button handlers once, and they read the listener fields at click time, so
 * listeners set after show still take effect. Most setters are aliases that forward to a few core
 * setters. A choice is reported to the View listener first and then to the Callback, when each is
 * set.
 */
package com.app.djartisan.dialog3;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;

import app.util2.Throttle;

/**
 * Title, message and two buttons: but01 cancels, but02 confirms. Each setter returns the dialog,
 * so a caller chains its texts, colours and listeners and ends with show().
 */
@SuppressLint("InflateParams")
public class ConfirmDialog {

    /**
     * Built once in the constructor around the inflated view and never replaced.
     */
    private final RKDialog dialog;
    private final TextView titleView;
    private final TextView messageView;
    private final TextView subMessageView;
    private final Button but01;
    private final Button but02;
    /**
     * The three outcome fields may be null; a null one is skipped when its button fires.
     */
    private View.OnClickListener confirmListener;
    private View.OnClickListener cancelListener;
    private Callback callback;

    public ConfirmDialog(Context activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_confirm_am, null);
        titleView = view.findViewById(R.id.dialog_title);
        messageView = view.findViewById(R.id.dialog_message);
        subMessageView = view.findViewById(R.id.dialog_sub_message);
        but01 = (RKAnimationButton) view.findViewById(R.id.but01);
        but02 = (RKAnimationButton) view.findViewById(R.id.but02);
        dialog = new RKDialog.Builder(activity)
                .addProfile(new RKDialogProfile(11380343).setStrokeWidth(0).setBackgroundColorRes(android.R.color.transparent))
                .setCustomView(view)
                .build();
        // Cancel dismisses before notifying, then calls cancelListener with the cancel button
        // view, then callback.onCancel; this path has no Throttle check.
        but01.setOnClickListener(v -> {
            dialog.dismiss();
            if (cancelListener != null) cancelListener.onClick(v);
            if (callback != null) callback.onCancel();
        });
        // A confirm tap rejected by Throttle.canClick leaves the dialog open and notifies no one;
        // an accepted tap dismisses first and then runs onConfirm.
        but02.setOnClickListener(v -> {
            if (!Throttle.canClick()) return;
            dialog.dismiss();
            onConfirm();
        });
    }

    /** Sets title, message and button texts, reports the choice to callback, and shows at once. */
    public ConfirmDialog(Activity activity, Callback callback, String title, String message, String cancelText, String confirmText) {
        // The callback is stored before the chained setters and show run, so a tap on the shown
        // dialog already reaches it.
        this(activity);
        this.callback = callback;
        setTitle(title).setMessage(message).setCancelText(cancelText).setConfirmText(confirmText).show();
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void showDialog() {
        show();
    }

    /**
     * Public, so a caller can fire the confirm path without a tap; it does not dismiss, passes the
     * confirm button as the clicked view, and runs the listener before the callback.
     */
    public void onConfirm() {
        if (confirmListener != null) confirmListener.onClick(but02);
        if (callback != null) callback.onConfirm();
    }

    /**
     * Goes through setText, so a null or empty title hides the title view.
     */
    public ConfirmDialog setTitle(CharSequence title) {
        setText(titleView, title);
        return this;
    }

    public ConfirmDialog setTitleText(CharSequence title) {
        return setTitle(title);
    }

    /**
     * Color.parseColor accepts #RRGGBB, #AARRGGBB or a colour name and throws
     * IllegalArgumentException for anything else, such as "#fff"; the same holds for each colour
     * setter.
     */
    public ConfirmDialog setTitleColor(String color) {
        titleView.setTextColor(Color.parseColor(color));
        return this;
    }

    public ConfirmDialog setMessage(CharSequence message) {
        setText(messageView, message);
        // Only Spanned text gets LinkMovementMethod so its clickable spans respond; a later plain
        // message leaves that movement method in place.
        if (message instanceof Spanned) messageView.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }

    public ConfirmDialog setMessageText(CharSequence message) {
        return setMessage(message);
    }

    public ConfirmDialog setContent(CharSequence content) {
        return setMessage(content);
    }

    public ConfirmDialog setSubMessage(CharSequence subMessage) {
        setText(subMessageView, subMessage);
        return this;
    }

    public ConfirmDialog setMessageColor(String color) {
        messageView.setTextColor(Color.parseColor(color));
        return this;
    }

    /**
     * The value is read as scaled pixels, so 14 gives 14sp and follows the user's font scale.
     */
    public ConfirmDialog setContentSize(int sp) {
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    /**
     * Gravity applies only to the message view, not to the title or sub-message.
     */
    public ConfirmDialog setGravity(int gravity) {
        messageView.setGravity(gravity);
        return this;
    }

    public ConfirmDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    /**
     * Null keeps the layout's button text; an empty string blanks the label but, unlike setText,
     * keeps the button visible.
     */
    public ConfirmDialog setCancelText(CharSequence text) {
        if (text != null) but01.setText(text);
        return this;
    }

    public ConfirmDialog setNegativeText(CharSequence text) {
        return setCancelText(text);
    }

    public ConfirmDialog setNegativeButton(CharSequence text) {
        return setCancelText(text);
    }

    public ConfirmDialog setCancelColor(String color) {
        but01.setTextColor(Color.parseColor(color));
        return this;
    }

    public ConfirmDialog setCancelTextColor(String color) {
        return setCancelColor(color);
    }

    public ConfirmDialog setConfirmText(CharSequence text) {
        if (text != null) but02.setText(text);
        return this;
    }

    public ConfirmDialog setPositiveText(CharSequence text) {
        return setConfirmText(text);
    }

    public ConfirmDialog setPositiveButton(CharSequence text) {
        return setConfirmText(text);
    }

    /** The single-button form: cancel is hidden and only the confirm button stays. */
    public ConfirmDialog setButtonText(CharSequence text) {
        // No other member here makes the cancel button visible again, so the hiding lasts for this
        // dialog instance.
        but01.setVisibility(View.GONE);
        return setConfirmText(text);
    }

    public ConfirmDialog setConfirmColor(String color) {
        but02.setTextColor(Color.parseColor(color));
        return this;
    }

    public ConfirmDialog setConfirmTextColor(String color) {
        return setConfirmColor(color);
    }

    public ConfirmDialog setPositiveTextColor(String color) {
        return setConfirmColor(color);
    }

    public ConfirmDialog setButtonTextColor(String color) {
        return setConfirmColor(color);
    }

    /**
     * Holds a single listener; each alias below overwrites whatever was set before.
     */
    public ConfirmDialog setOnConfirmListener(View.OnClickListener listener) {
        confirmListener = listener;
        return this;
    }

    public ConfirmDialog setConfirmListener(View.OnClickListener listener) {
        return setOnConfirmListener(listener);
    }

    public ConfirmDialog setPositiveListener(View.OnClickListener listener) {
        return setOnConfirmListener(listener);
    }

    public ConfirmDialog setOnPositiveClick(View.OnClickListener listener) {
        return setOnConfirmListener(listener);
    }

    public ConfirmDialog setPositiveClick(View.OnClickListener listener) {
        return setOnConfirmListener(listener);
    }

    public ConfirmDialog setOnButtonClickListener(View.OnClickListener listener) {
        return setOnConfirmListener(listener);
    }

    public ConfirmDialog setCancelListener(View.OnClickListener listener) {
        cancelListener = listener;
        return this;
    }

    public ConfirmDialog setNegativeListener(View.OnClickListener listener) {
        return setCancelListener(listener);
    }

    public ConfirmDialog setOnCancelListener(View.OnClickListener listener) {
        return setCancelListener(listener);
    }

    /**
     * Empty or null text hides the view with GONE, so it takes no space; any other text makes the
     * view visible again.
     */
    private static void setText(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /** The choice reported by the constructor that shows the dialog at once. */
    public interface Callback {
        /**
         * Runs after the confirm View listener, and only on an accepted confirm tap or a direct
         * onConfirm call.
         */
        void onConfirm();

        /**
         * Here only the cancel button calls this; closing the dialog any other way reports
         * nothing.
         */
        void onCancel();
    }
}
