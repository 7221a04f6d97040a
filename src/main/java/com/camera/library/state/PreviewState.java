/*
 * Handles commands during live preview by forwarding them to the CameraController singleton. It is
 * the only state that passes focus, zoom, flash, surface changes and stop to the camera. Captures
 * and finished recordings report to the machine's CameraConfig, then move to the photo or video
 * state from inside the controller's callback.
 */
package com.camera.library.state;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.camera.library.CameraController;

class PreviewState implements CameraState {
    private final CameraStateMachine machine;

    PreviewState(CameraStateMachine cameraStateMachine) {
        this.machine = cameraStateMachine;
    }

    @Override
    public void takePicture() {

    }

    @Override
    public void startPreview(SurfaceHolder holder, float screenProp) {
        CameraController.getInstance().startPreview(holder, screenProp);

    }

    @Override
    public void startRecording(SurfaceHolder holder, float screenProp) {

    }

    @Override
    public void updateSurface(Surface surface, float screenProp) {
        CameraController.getInstance().updateSurface(surface, screenProp);
    }

    @Override
    public void focusAt(float x, float y, CameraController.FocusCallback callback) {
        // The config can veto the tap, in which case no focus request reaches the controller and
        // this method never hands the callback on.
        if (machine.getConfig().shouldFocus(x, y)) {
            CameraController.getInstance().handleFocus(this.machine.getContext(), x, y, callback);
        }
    }

    @Override
    public void cancel() {

    }

    @Override
    public void setZoom(float zoom, int type) {
        CameraController.getInstance().setZoom(zoom, type);
    }

    @Override
    public void captureFrame() {
        CameraController.getInstance().takePicture((bitmap, isVertical) -> {
            machine.getConfig().onCaptureResult(bitmap, isVertical);
            // The switch to photo state happens only when the controller calls back, after the
            // bitmap has been passed to the config.
            machine.setCurrentState(machine.getPhotoState());
        });
    }

    @Override
    public void setFlashMode(String flashMode) {
        CameraController.getInstance().setFlashMode(flashMode);
    }

    @Override
    public void stopRecording(boolean isShort, long time) {
        CameraController.getInstance().stopRecord(isShort, (path, firstFrame) -> {
            // A short recording (isShort true) is discarded with onReset(3) and the machine stays
            // in preview. Otherwise the path and first frame are reported and the machine moves to
            // video state.
            if (isShort) {
                machine.getConfig().onReset(3);
            } else {
                machine.getConfig().onRecordResult(firstFrame, path);
                machine.setCurrentState(machine.getVideoState());
            }
        });
    }

    @Override
    public void resumePreview(SurfaceHolder holder, float screenProp) {
        CameraController.getInstance().resumePreview(holder, screenProp);
    }

    @Override
    public void stop() {
        CameraController.getInstance().stopPreview();
    }

}
