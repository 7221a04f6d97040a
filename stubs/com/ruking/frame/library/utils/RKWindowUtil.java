/*
 * Stand-in for RukingFrame's RKWindowUtil (com.ruking.frame.library), which no registry here serves.
 * Written from this app's callers, not from the library's code: screen and status bar sizes, the
 * status bar's icon colour, a see-through status bar over the content, and a screenshot of the
 * window below the status bar.
 */
package com.ruking.frame.library.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class RKWindowUtil {

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Dark status bar icons (for a light status bar) when dark is true, light icons otherwise. */
    public static void setStatusBarFontIconDark(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }

    /** Lets the content draw under a transparent status bar. */
    public static void windowSetting(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** Draws the activity's window into a bitmap, less the status bar at its top. */
    public static Bitmap snapShotWithoutStatusBar(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        int width = decor.getWidth();
        int height = decor.getHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap whole = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(whole));
        int top = Math.min(getStatusBarHeight(activity), height - 1);
        Bitmap shot = Bitmap.createBitmap(whole, 0, top, width, height - top);
        if (shot != whole) {
            whole.recycle();
        }
        return shot;
    }
}
