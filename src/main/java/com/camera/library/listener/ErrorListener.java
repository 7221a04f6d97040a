/*
 * Two error callbacks; JCameraView calls onError for camera and recording failures.
 */
package com.camera.library.listener;

/**
 * Told when the camera cannot be opened, or when recording finds no usable microphone.
 */
public interface ErrorListener {
    void onError();

    void AudioPermissionError();
}
