/*
 * Wraps one CodeCountDownTimer built with fixed colours and texts, lasting minutes times 60000 ms
 * with 1000 ms ticks. start cancels before starting, so repeated taps restart the countdown rather
 * than run two at once.
 */
package com.soltatro.framework.component;

import com.ruking.frame.library.view.animation.RKAnimationButton;

/**
 * The "get the code again" countdown of a verification-code button, as {@link CodeCountDownTimer}
 * runs it: while it counts down the button shows the seconds left and takes no taps; at the end it
 * offers to send a new code and takes taps again.
 */
public class CountDownButtonTimer {

    private final CodeCountDownTimer timer;

    /**
     * Counts one minute down.
     */
    public CountDownButtonTimer(RKAnimationButton button) {
        this(button, 1);
    }

    /**
     * Counts the given number of minutes down.
     */
    public CountDownButtonTimer(RKAnimationButton button, int minutes) {
        // The long literal keeps the product in long arithmetic; for example, 2 minutes gives
        // 120000 ms.
        timer = new CodeCountDownTimer(button, minutes * 60000L, 1000, "#989898", "#666666",
                "#ff7031", "重新获取验证码", "秒后可重新获取");
    }

    /**
     * Starts the countdown from its full length, also when one is running.
     */
    public void start() {
        timer.cancel();
        timer.start();
    }
}
