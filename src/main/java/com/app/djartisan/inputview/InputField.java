/*
 * Holds a label and a single-line, centred EditText with no background, built in code.
 * rebuildEditText makes a new EditText with the same styling, copies the current text into it and
 * makes it the held one.
 */
package com.app.djartisan.inputview;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

public class InputField {
    private final Context context;
    private String label;
    private EditText editText;
    /**
     * One LayoutParams instance, full width and wrap-content height, is shared by every EditText
     * this object builds.
     */
    private final AutoLinearLayout.LayoutParams layoutParams = new AutoLinearLayout.LayoutParams(
            AutoLinearLayout.LayoutParams.MATCH_PARENT, AutoLinearLayout.LayoutParams.WRAP_CONTENT);

    public InputField(@NonNull Context context) {
        this.context = context;
        editText = new EditText(context);
        editText.setLayoutParams(layoutParams);
        editText.setHint("");
        //去除下划线
        editText.setBackground(null);
        editText.setGravity(Gravity.CENTER);
        editText.setSingleLine();
        editText.setMaxLines(30);
        editText.setTextColor(Color.parseColor(""));
        editText.setHintTextColor(Color.parseColor(""));
        // The size is 28 scaled by AutoUtils to the screen width and applied in pixels, so it
        // follows the screen rather than a fixed sp value.
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSize(28));
    }


    /**
     * Repeats the constructor's styling on a fresh view. Callers must add the returned view
     * themselves, because the old one stays in whatever parent held it.
     */
    public EditText rebuildEditText() {
        EditText temp = new EditText(context);
        temp.setLayoutParams(layoutParams);
        temp.setHint("");
        //去除下划线
        temp.setBackground(null);
        temp.setGravity(Gravity.CENTER);
        temp.setSingleLine();
        temp.setMaxLines(30);
        temp.setTextColor(Color.parseColor(""));
        temp.setHintTextColor(Color.parseColor(""));
        temp.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSize(28));
        if (editText != null) {
            // toString copies plain text only, so any spans on the old text are not carried over.
            temp.setText(editText.getText().toString());
        }
        editText = temp;
        return temp;
    }

    public EditText getEditText() {
        return editText;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Replaces the held view directly; a later rebuildEditText copies text from this one.
     */
    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
