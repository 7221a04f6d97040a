/*
 * Abstract text-input dialog whose subclasses receive the entered text through onConfirm. The
 * constructor inflates the layout, finds the title, the input box and two buttons, and prepares an
 * RKDialog builder. Setters return this for chaining. They change either the views or the builder,
 * so builder options such as setCancelable must be set before show, which builds the dialog and
 * keeps it for dismiss. Both buttons go through Throttle.tryAcquire, so rapid repeat taps are
 * dropped. Cancel runs the optional listener and then dismisses, while confirm passes getInput to
 * onConfirm and leaves the dialog open.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.TransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Size;

import com.soltatro.library.R;
import com.soltatro.library.widget.view.ClearWriteEditText;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;

import app.util2.Throttle;

import java.util.Objects;

/**
 * <p>Description: 输入框对话框</p>
 */
public abstract class InputDialog {
    /**
     * Called with the current text on every confirm tap that passes the throttle; the dialog stays
     * visible unless the implementation calls dismiss.
     */
    protected abstract void onConfirm(String content);

    private final Context context;
    private final TextView titleView;
    private final ClearWriteEditText inputBox;
    private final TextView leftButton;
    private final TextView rightButton;
    private final RKDialog.Builder builder;
    /**
     * Null until show is called; each show replaces it with a new dialog built from the same
     * builder.
     */
    private RKDialog dialog;
    /**
     * Optional; when it is null, cancel only dismisses.
     */
    private View.OnClickListener cancelListener;

    protected InputDialog(Context context) {
        this.context = context;
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_input_box, null);
        titleView = view.findViewById(R.id.dialog_title);
        inputBox = view.findViewById(R.id.input_box);
        leftButton = view.findViewById(R.id.left_but);
        rightButton = view.findViewById(R.id.right_but);
        builder = new RKDialog.Builder(context)
                .addProfile(new RKDialogProfile(0x00ADA677)
                .setStrokeWidth(0)
                .setBackgroundColorRes(android.R.color.transparent))
                .setAllowPopAoftKey(true)
                .setCustomView(view);

        leftButton.setTextColor(Color.parseColor("#323233"));
        rightButton.setTextColor(Color.parseColor("#3388FF"));
        leftButton.setText(R.string.cancel);
        // The listener runs before dismiss, so it sees the dialog still open and can still read
        // getInput.
        leftButton.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            if (cancelListener != null) {
                cancelListener.onClick(v);
            }
            dismiss();
        });
        rightButton.setText(R.string.confirm);
        rightButton.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            onConfirm(getInput());
        });
    }

    public InputDialog setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    public InputDialog setHint(CharSequence hint) {
        inputBox.setHint(hint);
        return this;
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
     * "#GG0000".
     */
    public InputDialog setLeftTextColor(@Size(min = 1L) String color) {
        leftButton.setTextColor(Color.parseColor(color));
        return this;
    }

    public InputDialog setLeftText(CharSequence text) {
        leftButton.setText(text);
        return this;
    }

    public InputDialog setCancelListener(View.OnClickListener listener) {
        this.cancelListener = listener;
        return this;
    }

    public InputDialog setRightTextColor(@Size(min = 1L) String color) {
        rightButton.setTextColor(Color.parseColor(color));
        return this;
    }

    public InputDialog setRightText(CharSequence text) {
        rightButton.setText(text);
        return this;
    }

    /**
     * Moves the caret to the end of the new text; for example, "abc" leaves the cursor at position
     * 3.
     */
    public InputDialog setInputText(CharSequence content) {
        inputBox.setText(content);
        inputBox.setSelection(inputBox.length());
        return this;
    }

    /**
     * A null or empty title hides the title view entirely rather than leaving a blank row.
     */
    public InputDialog setTitle(CharSequence title) {
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
        return this;
    }

    public InputDialog setTransformationMethod(TransformationMethod method) {
        inputBox.setTransformationMethod(method);
        return this;
    }

    /**
     * Calling this twice builds a second dialog and keeps only the newest, so dismiss closes only
     * that one.
     */
    public void show() {
        dialog = builder.show();
    }

    /**
     * Does nothing before show has been called.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public Context getContext() {
        return context;
    }

    /**
     * requireNonNull throws if the edit text returns null instead of text.
     */
    public String getInput() {
        return Objects.requireNonNull(inputBox.getText()).toString();
    }
}
