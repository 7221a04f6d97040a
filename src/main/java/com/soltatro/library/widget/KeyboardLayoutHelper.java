/*
 * The helper registers one listener on a KeyboardVisibilityHelper, which reports only changes.
 * That listener resets mainLayout's bottom padding and then passes each event on. release must be
 * called to stop watching.
 */
package com.soltatro.library.widget;

import android.view.View;

/**
 * Keeps a layout above the soft keyboard: while the keyboard is up, the layout gets bottom
 * padding of the keyboard's height, so its content stays in sight; the listener is told as well.
 */
public class KeyboardLayoutHelper {

    public interface KeyboardListener extends KeyboardVisibilityHelper.KeyboardListener {
    }

    private final KeyboardVisibilityHelper visibilityHelper;

    /**
     * @param rootView   the window's content, watched for the keyboard
     * @param mainLayout the layout to keep above the keyboard
     */
    public KeyboardLayoutHelper(View rootView, View mainLayout, KeyboardListener listener) {
        // The bottom padding is read once here, so each change sets it from the original value and
        // it never adds up. For example, 20 px becomes 820 with an 800 px keyboard and returns to
        // 20 when the keyboard hides.
        int bottomPadding = mainLayout.getPaddingBottom();
        visibilityHelper = new KeyboardVisibilityHelper(rootView);
        visibilityHelper.setKeyboardListener(new KeyboardVisibilityHelper.KeyboardListener() {
            @Override
            public void onKeyboardShown(int height) {
                mainLayout.setPadding(mainLayout.getPaddingLeft(), mainLayout.getPaddingTop(),
                        mainLayout.getPaddingRight(), bottomPadding + height);
                // listener may be null; the padding changes happen either way.
                if (listener != null) {
                    listener.onKeyboardShown(height);
                }
            }

            @Override
            public void onKeyboardHidden() {
                mainLayout.setPadding(mainLayout.getPaddingLeft(), mainLayout.getPaddingTop(),
                        mainLayout.getPaddingRight(), bottomPadding);
                if (listener != null) {
                    listener.onKeyboardHidden();
                }
            }
        });
    }

    public void release() {
        visibilityHelper.release();
    }
}
