/*
 * A global layout listener, registered in the constructor and removed in release, runs
 * checkKeyboard on every layout pass. keyboardShown remembers the last state, so the listener
 * hears only changes.
 */
package com.soltatro.library.widget;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches a screen's root view and tells when the soft keyboard comes up (with its height) and
 * when it goes away. The keyboard counts as up while it covers more than a seventh of the window.
 */
public class KeyboardVisibilityHelper {

    public interface KeyboardListener {
        void onKeyboardShown(int height);

        void onKeyboardHidden();
    }

    private final View rootView;
    private KeyboardListener listener;
    /**
     * This starts false, so a first layout without a keyboard reports nothing.
     */
    private boolean keyboardShown;
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::checkKeyboard;

    public KeyboardVisibilityHelper(View rootView) {
        this.rootView = rootView;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void setKeyboardListener(KeyboardListener listener) {
        this.listener = listener;
    }

    /**
     * Stops watching.
     */
    public void release() {
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        listener = null;
    }

    private void checkKeyboard() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int windowHeight = rootView.getRootView().getHeight();
        // The keyboard's height is the part of the window below the visible frame. For example, a
        // 2000 px window with a visible bottom of 1200 gives 800, which is over the 285 limit, so
        // the keyboard counts as shown.
        int keyboardHeight = windowHeight - visible.bottom;
        boolean shown = windowHeight > 0 && keyboardHeight > windowHeight / 7;
        if (shown == keyboardShown) {
            return;
        }
        // The state is stored even while no listener is set, so set the listener before layouts
        // happen or an early change goes unreported.
        keyboardShown = shown;
        if (listener != null) {
            if (shown) {
                listener.onKeyboardShown(keyboardHeight);
            } else {
                listener.onKeyboardHidden();
            }
        }
    }
}
