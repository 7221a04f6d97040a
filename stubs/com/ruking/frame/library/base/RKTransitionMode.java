/*
 * Stand-in for RukingFrame's RKTransitionMode (com.ruking.frame.library), which no registry here
 * serves. Written from this app's callers, not from the library's code: how an RKBaseActivity enters
 * and leaves, with the platform's own animations (it has no slide-up or slide-from-right pair, so
 * BOTTOM fades and RIGHT slides horizontally).
 */
package com.ruking.frame.library.base;

public enum RKTransitionMode {
    BOTTOM(android.R.anim.fade_in, android.R.anim.fade_out),
    FADE(android.R.anim.fade_in, android.R.anim.fade_out),
    RIGHT(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

    final int enterAnim;
    final int exitAnim;

    RKTransitionMode(int enterAnim, int exitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
    }
}
