/*
 * Stand-in for the AutoLayout library's AutoUtils (com.zhy.autolayout), which no registry here serves.
 * Written from this app's callers, not from the library's code: sizes given in design pixels are scaled
 * to this screen by width or by height (see AutoLayoutConifg); the Bigger variants round up.
 */
package com.zhy.autolayout.utils;

import com.zhy.autolayout.config.AutoLayoutConifg;

public class AutoUtils {

    public static int getPercentWidthSize(int val) {
        AutoLayoutConifg config = AutoLayoutConifg.getInstance();
        return (int) ((long) val * config.getScreenWidth() / config.getDesignWidth());
    }

    public static int getPercentWidthSizeBigger(int val) {
        AutoLayoutConifg config = AutoLayoutConifg.getInstance();
        return scaleUp(val, config.getScreenWidth(), config.getDesignWidth());
    }

    public static int getPercentHeightSize(int val) {
        AutoLayoutConifg config = AutoLayoutConifg.getInstance();
        return (int) ((long) val * config.getScreenHeight() / config.getDesignHeight());
    }

    public static int getPercentHeightSizeBigger(int val) {
        AutoLayoutConifg config = AutoLayoutConifg.getInstance();
        return scaleUp(val, config.getScreenHeight(), config.getDesignHeight());
    }

    private static int scaleUp(int val, int screen, int design) {
        long scaled = (long) val * screen;
        return (int) (scaled % design == 0 ? scaled / design : scaled / design + 1);
    }
}
