/*
 * Provides a reusable input dialog for entering a reason, with the submit handling left to
 * subclasses. The constructor inflates the layout and shows a non-cancelable dialog at once. The
 * first button just closes it. The second hides the keyboard and passes the EditText to onSubmit
 * without closing, so the subclass decides when to call dismiss().
 */
package com.soltatro.library.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.soltatro.library.R;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;

import app.util2.KeyboardUtils;
import app.util2.Throttle;

@SuppressLint("HandlerLeak")
public abstract class SubmitReasonDialog {
    /**
     * Holds the dialog built in the constructor so that dismiss() can close it later, from a
     * button or from subclass code.
     */
    private RKDialog dialog;

    @SuppressLint("")
    public SubmitReasonDialog(Activity activity) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_submit_reason, null);
        EditText edittext = ((EditText) inflate.findViewById(R.id.edit));
        TextView but1 = inflate.findViewById(R.id.but1);
        TextView but2 = inflate.findViewById(R.id.but2);

        // setCancelable(false) means back presses and outside taps don't close it, so only
        // dismiss() ends the dialog.
        dialog = new RKDialog.Builder(activity)
                .addProfile(new RKDialogProfile(11380343).setStrokeWidth(0).setBackgroundColorRes(android.R.color.transparent))
                .setAllowPopAoftKey(true).setCancelable(false)
                .setCustomView(inflate).show();
        but1.setOnClickListener(v -> {
            if (Throttle.tryAcquire()) {
                dismiss();
            }
        });
        but2.setOnClickListener(v -> {
            if (Throttle.tryAcquire()) {
                KeyboardUtils.hideKeyboardForView(edittext);
                // The subclass receives the view itself and reads and validates the text. The
                // dialog stays open, so the subclass must call dismiss() after a successful
                // submit.
                onSubmit(edittext);
            }
        });
    }

    protected abstract void onSubmit(EditText edittext);

    /**
     * Safe to call more than once; it only forwards to the dialog when one was built.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
