/*
 * Stand-in for ViewAnimator (com.github.florent37.viewanimator), which no registry serves. Written
 * from this app's callers and holding only what they call: property animations of views, built
 * in a chain and played together by one AnimatorSet.
 */
package com.github.florent37.viewanimator;

/** Callbacks of an animation. */
public interface AnimationListener {

    /** Called when the animation has ended. */
    interface Stop {

        void onStop();
    }
}
