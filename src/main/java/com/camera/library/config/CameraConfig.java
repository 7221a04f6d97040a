/*
 * The callback contract between the camera states and the view that shows them; JCameraView
 * implements it and hands itself to CameraStateMachine.
 */
package com.camera.library.config;

import android.graphics.Bitmap;

/**
 * What the camera states report back to the camera view: taps to focus, capture and recording
 * results, and the user's confirming or dropping of a result. type is 1 for a photo, 2 for a
 * recording and 3 for a recording too short to keep.
 */
public interface CameraConfig {

    /**
     * Whether a tap at x, y is on the picture (and so asks for focus).
     */
    boolean shouldFocus(float x, float y);

    void onCaptureResult(Bitmap bitmap, boolean isVertical);

    /**
     * path is the recorded file, which the implementer later hands on or deletes.
     */
    void onRecordResult(Bitmap firstFrame, String path);

    void onConfirm(int type);

    void onReset(int type);
}
