/*
 * Handles commands while a recorded video is shown. Confirming it, restarting preview or starting
 * another recording sends the machine back to the preview state, and every other command is
 * ignored.
 */
package com.camera.library.state;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.camera.library.CameraController;

public class VideoState implements CameraState {
    private final CameraStateMachine machine;

    public VideoState(CameraStateMachine cameraStateMachine) {
        this.machine = cameraStateMachine;
    }

    @Override
    public void takePicture() {
        // Reports confirmation with code 2, then returns to preview.
        machine.getConfig().onConfirm(2);
        machine.setCurrentState(machine.getPreviewState());
    }

    @Override
    public void startPreview(SurfaceHolder holder, float screenProp) {
        // Asks the controller to start preview with the given holder and ratio before handing
        // control back to the preview state.
        CameraController.getInstance().startPreview(holder, screenProp);
        machine.setCurrentState(machine.getPreviewState());
    }

    @Override
    public void startRecording(SurfaceHolder holder, float screenProp) {
        // Unlike the photo state, this reports onReset(2) without restarting the controller's
        // preview before switching to preview.
        machine.getConfig().onReset(2);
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
