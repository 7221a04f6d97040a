/*
 * Handles commands while a captured photo is on screen. Confirming the photo, restarting preview
 * or starting a recording returns control to the preview state, and every other command is ignored
 * here.
 */
package com.camera.library.state;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.camera.library.CameraController;

public class PhotoState implements CameraState {
    private final CameraStateMachine machine;

    public PhotoState(CameraStateMachine cameraStateMachine) {
        this.machine = cameraStateMachine;
    }

    @Override
    public void takePicture() {
        // Reports the confirmation with code 1, then returns to preview so later capture commands
        // reach the camera again.
        machine.getConfig().onConfirm(1);
        machine.setCurrentState(machine.getPreviewState());
    }

    @Override
    public void startPreview(SurfaceHolder holder, float screenProp) {
        CameraController.getInstance().startPreview(holder, screenProp);
        machine.setCurrentState(machine.getPreviewState());
    }

    @Override
    public void startRecording(SurfaceHolder holder, float screenProp) {
        // Restarts the live preview and reports onReset(1) instead of starting a recording; the
        // machine lands in preview, not recording.
        CameraController.getInstance().startPreview(holder, screenProp);
        machine.getConfig().onReset(1);
        machine.setCurrentState(machine.getPreviewState());
    }

    @Override
    public void updateSurface(Surface surface, float screenProp) {

    }

    @Override
    public void focusAt(float x, float y, CameraController.FocusCallback callback) {

    }

    @Override
    public void cancel() {

    }

    @Override
    public void setZoom(float zoom, int type) {

    }

    @Override
    public void captureFrame() {

    }

    @Override
    public void setFlashMode(String flashMode) {

    }

    @Override
    public void stopRecording(boolean isShort, long time) {

    }

    @Override
    public void resumePreview(SurfaceHolder holder, float screenProp) {

    }

    @Override
    public void stop() {

    }
}
