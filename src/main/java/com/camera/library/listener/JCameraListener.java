/*
 * Receives the kept result from JCameraView.onConfirm: type 1 calls captureSuccess and type 2
 * calls recordSuccess.
 */
package com.camera.library.listener;

import android.graphics.Bitmap;

/**
 * Told of a confirmed photo, or of a confirmed recording with its file and first frame.
 */
public interface JCameraListener {
    void captureSuccess(Bitmap bitmap);

    void recordSuccess(String url, Bitmap firstFrame);
}
