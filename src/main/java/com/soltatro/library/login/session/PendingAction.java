/*
 * An event payload posted after the user loads. It carries the view, target class or listener to
 * resume, with a mode of 1, 2, 3 or -1 set by LoginManager.
 */
package com.soltatro.library.login.session;

import android.view.View;

public class PendingAction {
    public Class<?> targetClass;
    public View view;
    public View.OnClickListener listener;
    public int mode;
    public PendingAction(View view, Class<?> targetClass, View.OnClickListener listener, int mode) {
        this.view = view;
        this.targetClass = targetClass;
        this.listener = listener;
        this.mode = mode;
    }
}
