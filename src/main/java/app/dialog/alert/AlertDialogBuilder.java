/*
 * Setters store the texts and options in fields and return this. show() inflates the one-button
 * layout binding, wraps it in an RKDialog and fills the views from those fields. Only show() reads
 * the fields, so a setter called afterwards does not change a dialog already on screen. Each call
 * to show() builds and shows a new dialog.
 */
package app.dialog.alert;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.app.djartisan.R;
import com.app.djartisan.databinding.DialogOneButtonMessageDialogBinding;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;

/**
 * A prompt with a title, a message and one button, set up by chained calls and then shown. The
 * button closes the prompt and then runs the confirm listener, if one was set.
 */
public class AlertDialogBuilder {

    private final Context context;
    private String title;
    private String message;
    /**
     * When no setter is called, the button reads "我知道了", the message is centred, the dialog can be
     * cancelled, and the title and message are null.
     */
    private String buttonText = "我知道了";
    /**
     * When null or empty, the button keeps the text colour of the layout.
     */
    private String buttonTextColor;
    private int messageGravity = Gravity.CENTER;
    private boolean cancelable = true;
    private View.OnClickListener onConfirmListener;

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    public AlertDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public AlertDialogBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public AlertDialogBuilder setButtonText(String buttonText) {
        this.buttonText = buttonText;
        return this;
    }

    /**
     * The button text colour as "#rrggbb" or "#aarrggbb".
     */
    public AlertDialogBuilder setButtonTextColor(String colorHex) {
        // The string is parsed only in show(), so a malformed colour throws there and not here.
        this.buttonTextColor = colorHex;
        return this;
    }

    public AlertDialogBuilder setMessageGravity(int gravity) {
        this.messageGravity = gravity;
        return this;
    }

    public AlertDialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public AlertDialogBuilder setOnConfirmListener(View.OnClickListener listener) {
        this.onConfirmListener = listener;
        return this;
    }

    /**
     * An empty title hides the title line.
     */
    public void show() {
        DialogOneButtonMessageDialogBinding binding =
                DialogOneButtonMessageDialogBinding.inflate(LayoutInflater.from(context));
        // The profile removes the dialog's stroke and makes its background transparent, so the
        // inflated layout's own background is what shows.
        RKDialog dialog = new RKDialog.Builder(context)
                .addProfile(new RKDialogProfile(11380343).setStrokeWidth(0)
                        .setBackgroundColorRes(R.color.transparent))
                .setCancelable(cancelable)
                .setCustomView(binding.getRoot())
                .build();
        // TextUtils.isEmpty treats null and "" alike, so a title that was never set hides the
        // title view too.
        binding.dialogTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        binding.dialogTitle.setText(title);
        binding.dialogMessage.setText(message);
        binding.dialogMessage.setGravity(messageGravity);
        binding.but.setText(buttonText);
        if (!TextUtils.isEmpty(buttonTextColor)) {
            binding.but.setTextColor(Color.parseColor(buttonTextColor));
        }
        // dismiss runs before the listener, so a listener that opens another dialog or finishes
        // the Activity does so with this one already closed. Without a listener, the button only
        // closes the dialog.
        binding.but.setOnClickListener(v -> {
            dialog.dismiss();
            if (onConfirmListener != null) {
                onConfirmListener.onClick(v);
            }
        });
        dialog.show();
    }
}
