/*
 * Both directions use slide, a 200 ms vertical translation measured in the view's own height.
 * animateIn shows the view first, and animateOut hides it when the slide ends.
 */
package com.soltatro.library.widget;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Slides a bottom panel (such as a number keyboard) in from below and out again.
 */
public class ViewAnimationUtil {

    private static final long DURATION = 200;

    private ViewAnimationUtil() {
    }

    public static void animateIn(View view) {
        // The view must be visible before the animation starts, or nothing shows.
        view.setVisibility(View.VISIBLE);
        view.startAnimation(slide(1f, 0f));
    }

    /**
     * Slides view out, hides it, then runs end (may be null).
     */
    public static void animateOut(View view, Runnable end) {
        Animation animation = slide(0f, 1f);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {
                // A translate animation leaves the layout unchanged, so without GONE the view
                // would reappear in place when the animation ends.
                view.setVisibility(View.GONE);
                if (end != null) {
                    end.run();
                }
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        view.startAnimation(animation);
    }

    private static Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(DURATION);
        return animation;
    }
}
