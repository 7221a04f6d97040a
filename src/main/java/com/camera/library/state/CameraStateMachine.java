/*
 * Routes each camera command to the current state object. That state either drives the shared
 * CameraController or reports to the CameraConfig and swaps the current state. The machine builds
 * one preview, one photo and one video state at construction, starts in preview, and reuses those
 * three objects. States move between each other only by calling setCurrentState with one of the
 * package-private getters. Callers talk to the machine, never to a state directly.
 */
package com.camera.library.state;

import android.content.Context;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.camera.library.config.CameraConfig;
import com.camera.library.CameraController;

public class CameraStateMachine implements CameraState {

    private final CameraState previewState;
    private final CameraState photoState;
    private final Context context;
    private final CameraState videoState;
    private final CameraConfig config;
    /**
     * This is the only mutable field, and every interface method reads it at call time. A switch
     * made inside a capture or record callback therefore affects the next command, not the one
     * already running.
     */
    private CameraState currentState;

    public CameraStateMachine(Context context, CameraConfig config) {
        this.context = context;
        this.previewState = new PreviewState(this);
        this.photoState = new PhotoState(this);
        this.videoState = new VideoState(this);
        this.currentState = previewState;
        // Assigned after the states are built. That order works because each state keeps only the
        // machine and reads the config through getConfig when a command runs.
        this.config = config;
    }

    @Override
    public void takePicture() {
        currentState.takePicture();
    }

    @Override
    public void startPreview(SurfaceHolder holder, float screenProp) {
        currentState.startPreview(holder, screenProp);
    }

    @Override
    public void startRecording(SurfaceHolder holder, float screenProp) {
        currentState.startRecording(holder, screenProp);
    }

    @Override
    public void updateSurface(Surface surface, float screenProp) {
        currentState.updateSurface(surface, screenProp);
    }

    @Override
    public void focusAt(float x, float y, CameraController.FocusCallback callback) {
        currentState.focusAt(x, y, callback);
    }

    @Override
    public void cancel() {
        currentState.cancel();
    }

    @Override
    public void setZoom(float zoom, int type) {
        currentState.setZoom(zoom, type);
    }

    @Override
    public void captureFrame() {
        currentState.captureFrame();
    }

    @Override
    public void setFlashMode(String flashMode) {
        currentState.setFlashMode(flashMode);
    }

    @Override
    public void stopRecording(boolean isShort, long time) {
        currentState.stopRecording(isShort, time);
    }

    @Override
    public void resumePreview(SurfaceHolder holder, float screenProp) {
        currentState.resumePreview(holder, screenProp);
    }

    CameraState getPhotoState() {
        return photoState;
    }


    CameraState getVideoState() {
        return videoState;
    }

    public Context getContext() {
        return context;
    }


    CameraState getPreviewState() {
        return previewState;
    }

    public CameraState getCurrentState() {
        return currentState;
    }

    public CameraConfig getConfig() {
        return config;
    }

    public void setCurrentState(CameraState currentState) {
        this.currentState = currentState;
    }

    @Override
    public void stop() {
        currentState.stop();
    }
}
