/*
 * Stand-in for the AutoLayout library's config (com.zhy.autolayout), which no registry here serves.
 * Written from this app's callers, not from the library's code: it holds the screen size and the design
 * size that AutoUtils scales against. The design size is read from the manifest's application meta-data
 * "design_width" / "design_height" when given, else 750 x 1334 px.
 */
package com.zhy.autolayout.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

public class AutoLayoutConifg {
    private static final String KEY_DESIGN_WIDTH = "design_width";
    private static final String KEY_DESIGN_HEIGHT = "design_height";

    private static AutoLayoutConifg sInstance;

    private final int screenWidth;
    private final int screenHeight;
    private int designWidth = 750;
    private int designHeight = 1334;

    private AutoLayoutConifg(DisplayMetrics metrics) {
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    /** Measures the screen of this context again and reads the design size from the manifest. */
    public static void newInstance(Context context) {
        AutoLayoutConifg config = new AutoLayoutConifg(context.getResources().getDisplayMetrics());
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // A missing design_width or design_height keeps the default here, whereas the library
            // stops with a RuntimeException.
            if (metaData != null) {
                config.designWidth = metaData.getInt(KEY_DESIGN_WIDTH, config.designWidth);
                config.designHeight = metaData.getInt(KEY_DESIGN_HEIGHT, config.designHeight);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // keeps the default design size
        }
        sInstance = config;
    }

    /** The current config; before any newInstance call it measures the system's display. */
    public static AutoLayoutConifg getInstance() {
        if (sInstance == null) {
            sInstance = new AutoLayoutConifg(Resources.getSystem().getDisplayMetrics());
        }
        return sInstance;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public int getDesignWidth() {
        return designWidth;
    }

    public int getDesignHeight() {
        return designHeight;
    }
}
