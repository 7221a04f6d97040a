/*
 * Probes whether the microphone and a given camera can really be used by opening, exercising and
 * releasing them. The audio check returns one of the three status constants. The camera check
 * returns true only when opening the camera, reading its parameters and writing them back all
 * succeed.
 */
package com.camera.library.util;

import android.annotation.SuppressLint;
import android.hardware.Camera;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

public class HardwareCheck {
    public static final int AUDIO_STATE_ERROR = -2;
    public static final int AUDIO_STATE_BLOCKED = -1;
    public static final int AUDIO_STATE_OK = 1;

    @SuppressLint("MissingPermission")
    public static int checkAudioAvailable() {
        int audioSource = MediaRecorder.AudioSource.DEFAULT;
        int channelConfig = AudioFormat.CHANNEL_IN_MONO;
        int sampleRateInHz = 44100;
        int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
        // One read asks for a hundredth of the buffer: a 3584-byte minimum gives a 358400-byte
        // buffer and a 3584-sample read array.
        int bufferSizeInBytes = 100 * AudioRecord.getMinBufferSize(sampleRateInHz, channelConfig, audioFormat);
        AudioRecord audioRecord = new AudioRecord(audioSource, sampleRateInHz, channelConfig, audioFormat, bufferSizeInBytes);
        short[] data = new short[bufferSizeInBytes / 100];
        try {
            audioRecord.startRecording();
        } catch (Exception e) {
            audioRecord.release();
            return AUDIO_STATE_ERROR;
        }
        // startRecording can return normally yet leave the recorder idle; that case counts as
        // blocked, not as an error.
        if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            audioRecord.stop();
            audioRecord.release();
            return AUDIO_STATE_BLOCKED;
        }
        // Recording only counts as available if actual samples arrive
        int readSize = audioRecord.read(data, 0, data.length);
        audioRecord.stop();
        audioRecord.release();
        if (readSize <= 0) {
            return AUDIO_STATE_ERROR;
        }
        return AUDIO_STATE_OK;
    }

    /**
     * Synchronized on the class, so concurrent callers probe one at a time. Any exception yields
     * false, and the finally block releases whatever camera was opened.
     */
    public static synchronized boolean checkCameraAvailable(int cameraID) {
        boolean result = false;
        Camera camera = null;

        try {
            camera = Camera.open(cameraID);
            Camera.Parameters parameters = camera.getParameters();
            camera.setParameters(parameters);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (camera != null) {
                camera.release();
            }
        }
        return result;
    }
}
