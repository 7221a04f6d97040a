/*
 * Stand-in for ViewAnimator (com.github.florent37.viewanimator), which no registry serves. Written
 * from this app's callers and holding only what they call: property animations of views, built
 * in a chain and played together by one AnimatorSet.
 */
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;
import android.view.animation.Interpolator;

/** Plays the animations collected by its builder together, then tells its stop listener. */
public class ViewAnimator {

    private AnimationBuilder builder;
    private Long duration;
    private Interpolator interpolator;
    private AnimationListener.Stop stopListener;

    public static AnimationBuilder animate(View... views) {
        ViewAnimator animator = new ViewAnimator();
        animator.builder = new AnimationBuilder(animator, views);
        return animator.builder;
    }

    public ViewAnimator duration(long duration) {
        this.duration = duration;
        return this;
    }

    ViewAnimator interpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public ViewAnimator onStop(AnimationListener.Stop stopListener) {
        this.stopListener = stopListener;
        return this;
    }

    public ViewAnimator start() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(builder.animators);
        // With no duration() call, each ObjectAnimator keeps its own length, which is the
        // platform's 300 ms default. ViewAnimator instead falls back to its own default of 3000
        // ms.
        if (duration != null) {
            set.setDuration(duration);
        }
        if (interpolator != null) {
            set.setInterpolator(interpolator);
        }
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (stopListener != null) {
                    stopListener.onStop();
                }
            }
        });
        set.start();
        return this;
    }
}
