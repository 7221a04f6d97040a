/*
 * Stand-in for AndroidWM (com.watermark.androidwm), which no registry serves. Written from this
 * app's callers (app.util.WatermarkBuilder, app.util2.WatermarkUtil): the watermark settings that
 * they build, with the getters that the app's WatermarkMaker needs to draw them.
 */
package com.watermark.androidwm.listener;

/** Told when a watermarked image has been made, or why it could not be. */
public interface BuildFinishListener<T> {

    void onSuccess(T result);

    void onFailure(String message);
}
