/*
 * Commands a camera screen sends to whichever state is active: preview, capture, recording, focus,
 * zoom, flash and stop. The state machine and each state class implement it, so one call can do
 * something different in each state.
 */
package com.camera.library.state;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.camera.library.CameraController;

public interface CameraState {

    void takePicture();

    void startPreview(SurfaceHolder holder, float screenProp);

    void startRecording(SurfaceHolder holder, float screenProp);

    void updateSurface(Surface surface, float screenProp);

    void focusAt(float x, float y, CameraController.FocusCallback callback);

    void cancel();

    void setZoom(float zoom, int type);

    void captureFrame();

    void setFlashMode(String flashMode);

    void stopRecording(boolean cancel, long time);

    void resumePreview(SurfaceHolder holder, float screenProp);

    void stop();
}
