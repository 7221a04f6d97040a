/*
 * One shared loading indicator kept in static fields. Every show variant ends in show4, which
 * dismisses any current indicator, hides the keyboard, inflates the layout and shows a
 * non-cancelable RKDialog. setMessage changes the text of the most recently shown indicator.
 * setOnDismissListener makes the current indicator cancelable and attaches the listener, and it
 * does nothing when no dialog is held.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.soltatro.library.R;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;

import app.util2.KeyboardUtils;

@SuppressLint("StaticFieldLeak")
public class LoadingDialog {
    private static RKDialog dialog=null;
    private static TextView messageView;

    /**
     * Any exception thrown while dismissing is swallowed, so callers can call this whether or not
     * an indicator is showing.
     */
    public static void dismiss() {
        try {
            if (null != dialog) {
                dialog.dismiss();
            }
            dialog = null;
        } catch (Exception ignored) {

        }
    }

    public static RKDialog show(@NonNull Context context) {
        return show5(context, R.string.loading);
    }

    public static RKDialog show(@NonNull Context context, @StringRes int text) {
        return show5(context, text);
    }

    public static RKDialog show(@NonNull Context context, @NonNull CharSequence text) {
        return show4(context, text);
    }

    public static RKDialog showWithText(@NonNull Context context, @NonNull CharSequence text) {
        return show4(context, text);
    }

    /**
     * The resource id is resolved to text through the given context before delegating.
     */
    public static RKDialog show5(@NonNull Context context, @StringRes int text) {
        return show4(context, context.getString(text));
    }

    public static RKDialog show4(@NonNull Context context, @NonNull CharSequence text) {
        // Dismissing first keeps at most one indicator from this class on screen at a time.
        dismiss();
        KeyboardUtils.hideKeyboard(context);
        @SuppressLint("InflateParams")
        View contentView = LayoutInflater.from(context)
                .inflate(R.layout.dialog_loading, null);
        messageView = contentView.findViewById(R.id.load_tv);
        messageView.setText(text);
        dialog = new RKDialog.Builder(context)
                .setCancelable(false)
                .addProfile(new RKDialogProfile(0x00ADA677)
                        .setStrokeWidth(0)
                        .setBackgroundColorRes(android.R.color.transparent)
                        .setRroundCorner(0))
                .setCustomView(contentView)
                .show();
        return dialog;
    }

    public static void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        if (dialog != null) {
            // Turning cancelable on lets the back key close the indicator, which then fires the
            // listener.
            dialog.setCancelable(true);
            dialog.setOnDismissListener(listener);
        }
    }

    /**
     * Before the first show messageView is null and nothing happens; errors from setText are
     * swallowed.
     */
    public static void setMessage(@NonNull CharSequence text) {
        if (messageView != null) {
            try {
                messageView.setText(text);
            } catch (Exception ignored) {
            }
        }
    }

}
