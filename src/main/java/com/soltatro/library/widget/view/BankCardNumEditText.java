/*
 * A watcher on the field rewrites its text after every edit into four-digit groups and uses a flag
 * to ignore its own rewrite.
 */
package com.soltatro.library.widget.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Bank card number input that shows the digits in groups of four ("6222 0200 1234 5678");
 * getTextWithoutSpace gives the number without the spaces.
 */
public class BankCardNumEditText extends AppCompatEditText {

    /**
     * True while afterTextChanged writes its result, so the nested callback that write fires
     * returns at once.
     */
    private boolean formatting;

    public BankCardNumEditText(Context context) {
        this(context, null);
    }

    public BankCardNumEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                // Spaces are stripped first so grouping restarts from bare digits after any insert
                // or delete; 123456789 becomes "1234 5678 9", with a space before indexes 4, 8, 12
                // and so on.
                String digits = s.toString().replace(" ", "");
                StringBuilder grouped = new StringBuilder();
                for (int i = 0; i < digits.length(); i++) {
                    if (i > 0 && i % 4 == 0) {
                        grouped.append(' ');
                    }
                    grouped.append(digits.charAt(i));
                }
                // Writes only when the text differs, so text that is already grouped causes no
                // further change.
                if (!grouped.toString().equals(s.toString())) {
                    formatting = true;
                    s.replace(0, s.length(), grouped);
                    formatting = false;
                }
            }
        });
    }

    public String getTextWithoutSpace() {
        // Gives an empty string when there is no text.
        return getText() == null ? "" : getText().toString().replace(" ", "");
    }
}
