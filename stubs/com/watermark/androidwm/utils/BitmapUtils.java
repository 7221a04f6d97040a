/*
 * Stand-in for AndroidWM (com.watermark.androidwm), which no registry serves. Written from this
 * app's callers (app.util.WatermarkBuilder, app.util2.WatermarkUtil): the watermark settings that
 * they build, with the getters that the app's WatermarkMaker needs to draw them.
 */
package com.watermark.androidwm.utils;

import android.graphics.Bitmap;

/** Bitmap helpers. */
public class BitmapUtils {

    /** The bitmap scaled down, keeping its proportions, so that neither side exceeds maxSize. */
    public static Bitmap resizeBitmap(Bitmap bitmap, int maxSize) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width <= maxSize && height <= maxSize) {
            return bitmap;
        }
        float scale = (float) maxSize / Math.max(width, height);
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * scale)),
                Math.max(1, Math.round(height * scale)), true);
    }
}
