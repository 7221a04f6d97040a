/*
 * Wraps a single shared android.hardware.Camera and, while recording, a MediaRecorder. open stores
 * the application context and opens the camera with the current cameraId, and startPreview sets
 * the sizes, focus, JPEG format and orientation before it starts the preview. The previewing flag
 * tracks whether the preview runs: takePicture clears it, and resumePreview or updateSurface start
 * the preview again. stopPreview releases the camera completely, so switchCamera and resumePreview
 * reopen it through the stored context. startRecord unlocks the camera for the recorder, and
 * releaseRecorder locks it back, so recording always has to end through stopRecord or a failed
 * start.
 */
package com.camera.library;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.camera.library.util.CameraHelper;
import com.camera.library.util.HardwareCheck;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;

/**
 * The one camera of the app's camera screen (android.hardware.Camera): opens the back or front
 * camera, shows its preview on a surface, takes pictures, records videos with sound into the save
 * folder, focuses where tapped, zooms and sets the flash.
 */
public class CameraController {

    /**
     * This is called after every focus attempt, whether it succeeded or failed.
     */
    public interface FocusCallback {
        void focusSuccess();
    }

    /**
     * isVertical is true when the display orientation used for the rotation was 90 or 270.
     */
    public interface TakePictureCallback {
        void captureResult(Bitmap bitmap, boolean isVertical);
    }

    /**
     * url is null when the clip was short or could not be stopped cleanly; firstFrame may be null
     * if no preview frame arrived.
     */
    public interface StopRecordCallback {
        void recordResult(String url, Bitmap firstFrame);
    }

    public interface ErrorCallback {
        void onError();
    }

    /**
     * The one shared instance; getInstance is synchronized, so two threads can't each create one.
     */
    private static CameraController instance;

    /**
     * The application context is kept, so holding it doesn't keep an activity alive; switchCamera
     * and resumePreview need it to reopen.
     */
    private Context context;
    /**
     * This is null whenever the camera is closed; every public method checks it first and returns
     * quietly.
     */
    private Camera camera;
    /**
     * It survives stopPreview, so a reopened camera faces the same way as before.
     */
    private int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * This is false after takePicture, after stopPreview and after a failed startPreview;
     * resumePreview and updateSurface read it.
     */
    private boolean previewing;
    /**
     * It is non-null only while a recording runs, which is what keeps startRecord from starting a
     * second one.
     */
    private MediaRecorder mediaRecorder;
    private String saveVideoPath;
    private String videoPath;
    /**
     * This default bit rate is used unless setMediaQuality changes it before startRecord.
     */
    private int mediaQuality = 1600000;
    /**
     * It is set from the one-shot preview callback when recording starts and passed on by
     * stopRecord.
     */
    private Bitmap firstFrame;
    /**
     * The current zoom step; setZoom moves it by one and clamps it to the camera's range.
     */
    private int zoom;

    private CameraController() {
    }

    public static synchronized CameraController getInstance() {
        if (instance == null) {
            instance = new CameraController();
        }
        return instance;
    }

    public void setSaveVideoPath(String saveVideoPath) {
        this.saveVideoPath = saveVideoPath;
    }

    /**
     * Bit rate of recorded video.
     */
    public void setMediaQuality(int mediaQuality) {
        this.mediaQuality = mediaQuality;
    }

    /**
     * Opens the current camera; tells errorCallback when it is not there or busy.
     */
    public void open(Context context, ErrorCallback errorCallback) {
        // The context is stored before the early return, so even a call on an open camera updates
        // it.
        this.context = context.getApplicationContext();
        // A camera that is already open is kept, and errorCallback is not called.
        if (camera != null) {
            return;
        }
        try {
            if (!HardwareCheck.checkCameraAvailable(cameraId) && Camera.getNumberOfCameras() == 0) {
                throw new IllegalStateException("no camera");
            }
            camera = Camera.open(cameraId);
        } catch (Exception e) {
            // Any failure to open leaves camera null, so the other methods do nothing until open
            // succeeds.
            camera = null;
            if (errorCallback != null) {
                errorCallback.onError();
            }
        }
    }

    /**
     * Turns from the back camera to the front one or back, keeping the preview on holder.
     */
    public void switchCamera(SurfaceHolder holder, float screenProp) {
        // With one camera there is nothing to switch to, and cameraId stays the same.
        if (Camera.getNumberOfCameras() < 2) {
            return;
        }
        cameraId = cameraId == Camera.CameraInfo.CAMERA_FACING_BACK
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        // stopPreview also releases the camera, which Camera.open needs before it can open the
        // other one.
        stopPreview();
        // Without a stored context from an earlier open, the camera stays closed after the switch.
        if (context != null) {
            // A failed reopen reports to no one, because errorCallback is null here.
            open(context, null);
            startPreview(holder, screenProp);
        }
    }

    public void startPreview(SurfaceHolder holder, float screenProp) {
        // Without a camera or a surface there is no preview, and previewing stays false.
        if (camera == null || holder == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size previewSize = CameraHelper.getInstance()
                    .getOptimalPreviewSize(parameters.getSupportedPreviewSizes(), 1000, screenProp);
            Camera.Size pictureSize = CameraHelper.getInstance()
                    .getOptimalPictureSize(parameters.getSupportedPictureSizes(), 1200, screenProp);
            if (previewSize != null) {
                parameters.setPreviewSize(previewSize.width, previewSize.height);
            }
            if (pictureSize != null) {
                parameters.setPictureSize(pictureSize.width, pictureSize.height);
            }
            // Continuous picture focus is used only when the camera lists it; otherwise its focus
            // mode stays as it was.
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && CameraHelper.getInstance().containsString(focusModes,
                    Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            // JPEG is required because takePicture decodes the bytes with BitmapFactory.
            parameters.setPictureFormat(ImageFormat.JPEG);
            camera.setParameters(parameters);
            // The same orientation value later rotates the taken pictures and the recordings.
            camera.setDisplayOrientation(CameraHelper.getInstance().getDisplayOrientation(context, cameraId));
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            previewing = true;
        } catch (Exception e) {
            // A failed start leaves previewing false, so a later resumePreview tries again.
            previewing = false;
        }
    }

    /**
     * Starts the preview again after a result was dropped, opening the camera first if needed.
     */
    public void resumePreview(SurfaceHolder holder, float screenProp) {
        // The camera is closed after stopPreview or a switch, so it has to be opened before the
        // preview can resume.
        if (camera == null && context != null) {
            open(context, null);
        }
        // A preview that is still running is left alone.
        if (!previewing) {
            startPreview(holder, screenProp);
        }
    }

    /**
     * Shows the preview on surface when the preview has stopped.
     */
    public void updateSurface(Surface surface, float screenProp) {
        // This starts only a preview that has stopped, such as after takePicture, and uses the
        // display already set by startPreview.
        if (camera != null && !previewing) {
            try {
                camera.startPreview();
                previewing = true;
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Stops the preview and lets the camera go.
     */
    public void stopPreview() {
        if (camera != null) {
            try {
                // The callback and display are detached before release; errors here are ignored so
                // the release below always runs.
                camera.setPreviewCallback(null);
                camera.stopPreview();
                camera.setPreviewDisplay(null);
            } catch (Exception ignored) {
            }
            // The camera is released on every stop, so the next preview needs open again.
            camera.release();
            camera = null;
        }
        previewing = false;
    }

    public void takePicture(TakePictureCallback callback) {
        // Taking a picture needs a running preview, which also blocks a second tap while a picture
        // is being taken.
        if (camera == null || !previewing) {
            return;
        }
        // The rotation and facing are read now, so a switch before the callback doesn't change
        // this picture.
        int rotation = CameraHelper.getInstance().getDisplayOrientation(context, cameraId);
        boolean front = cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT;
        camera.takePicture(null, null, (data, cam) -> {
            // Camera stops its preview after takePicture, so the flag is cleared until
            // resumePreview starts it again.
            previewing = false;
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            // If the bytes can't be decoded, the callback is never called.
            if (bitmap == null) {
                return;
            }
            Matrix matrix = new Matrix();
            // For example, with a rotation of 90 the back camera turns the picture 90 degrees and
            // the front camera turns it -90 degrees.
            matrix.setRotate(front ? -rotation : rotation);
            if (front) {
                // The front picture is also mirrored horizontally after the rotation.
                matrix.postScale(-1, 1);
            }
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (callback != null) {
                // For example, a rotation of 90 gives isVertical true and a rotation of 0 gives
                // false.
                callback.captureResult(bitmap, rotation == 90 || rotation == 270);
            }
        });
    }

    /**
     * Starts recording to a new file in the save folder, keeping the current preview frame as the
     * recording's first frame. Without a microphone or camera it tells errorCallback.
     */
    public void startRecord(Surface surface, float screenProp, ErrorCallback errorCallback) {
        // Recording needs an open camera, and a recording already running blocks a new start.
        if (camera == null || mediaRecorder != null) {
            return;
        }
        // The frame of an earlier recording is cleared, so a missed callback reports null and not
        // an old frame.
        firstFrame = null;
        try {
            // The next preview frame arrives as NV21 bytes and is turned into the first frame
            // bitmap.
            camera.setOneShotPreviewCallback((data, cam) -> firstFrame = toBitmap(data, cam));
            Camera.Parameters parameters = camera.getParameters();
            // The preview size is read before unlock, while the parameters can still be read.
            Camera.Size size = parameters.getPreviewSize();
            // The camera has to be unlocked before MediaRecorder.setCamera can use it.
            camera.unlock();
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setCamera(camera);
            // MediaRecorder needs its sources before the output format, the encoders after it, and
            // prepare before start.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            // With a known preview size the video matches the preview; otherwise the recorder's
            // default size is used.
            if (size != null) {
                mediaRecorder.setVideoSize(size.width, size.height);
            }
            mediaRecorder.setVideoEncodingBitRate(mediaQuality);
            int rotation = CameraHelper.getInstance().getDisplayOrientation(context, cameraId);
            // The front camera always gets a hint of 270; the back camera uses the display
            // orientation.
            mediaRecorder.setOrientationHint(cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT ? 270 : rotation);
            if (surface != null) {
                mediaRecorder.setPreviewDisplay(surface);
            }
            // Without a save folder the clips go to the app's cache directory; a missing folder is
            // created.
            File folder = new File(saveVideoPath == null ? context.getCacheDir().getAbsolutePath() : saveVideoPath);
            if (!folder.exists()) {
                folder.mkdirs();
            }
            // The file name comes from the current time, so every recording gets a new file.
            videoPath = new File(folder, "video_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
            mediaRecorder.setOutputFile(videoPath);
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            // Any failure frees the recorder and locks the camera again, so preview and the next
            // start can work.
            releaseRecorder();
            if (errorCallback != null) {
                errorCallback.onError();
            }
        }
    }

    /**
     * Ends the recording; a short one is deleted and reported without a file.
     */
    public void stopRecord(boolean isShort, StopRecordCallback callback) {
        if (mediaRecorder == null) {
            return;
        }
        boolean stopped;
        try {
            // stop throws when no data was recorded yet, for example on a very quick stop.
            mediaRecorder.stop();
            stopped = true;
        } catch (Exception e) {
            stopped = false;
        }
        // The recorder is freed before the file is handled, whether stop worked or not.
        releaseRecorder();
        String path = videoPath;
        // For example, isShort true deletes the clip and reports recordResult(null, firstFrame).
        if ((isShort || !stopped) && path != null) {
            new File(path).delete();
            path = null;
        }
        if (callback != null) {
            callback.recordResult(path, firstFrame);
        }
    }

    private void releaseRecorder() {
        if (mediaRecorder != null) {
            // reset comes before release; the field is cleared so a new recording can start.
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
        }
        if (camera != null) {
            try {
                // Locking takes the camera back from the recorder so it can be used for preview
                // and pictures again.
                camera.lock();
            } catch (Exception ignored) {
            }
        }
    }

    public void handleFocus(Context context, float x, float y, FocusCallback callback) {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            // Auto focus is set only where it is supported; otherwise the current mode stays.
            if (CameraHelper.getInstance().containsString(parameters.getSupportedFocusModes(),
                    Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                camera.setParameters(parameters);
            }
            // Any focus run in progress is cancelled, so the new autoFocus starts fresh.
            camera.cancelAutoFocus();
            // The callback runs whether focusing succeeded or not.
            camera.autoFocus((success, cam) -> {
                if (callback != null) {
                    callback.focusSuccess();
                }
            });
        } catch (Exception e) {
            // A failure still reports back, so the caller always gets an answer.
            if (callback != null) {
                callback.focusSuccess();
            }
        }
    }

    /**
     * Zooms in by one step for a positive zoom and out for a negative one.
     */
    public void setZoom(float zoom, int type) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (!parameters.isZoomSupported()) {
            return;
        }
        // Only the sign of zoom counts: for example, a step of 3 with a positive zoom goes to 4
        // and stays clamped between 0 and getMaxZoom.
        this.zoom = Math.max(0, Math.min(parameters.getMaxZoom(), this.zoom + (zoom > 0 ? 1 : zoom < 0 ? -1 : 0)));
        parameters.setZoom(this.zoom);
        camera.setParameters(parameters);
    }

    public void setFlashMode(String flashMode) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        // An unsupported or null mode leaves the flash as it was.
        if (modes != null && flashMode != null && CameraHelper.getInstance().containsString(modes, flashMode)) {
            parameters.setFlashMode(flashMode);
            camera.setParameters(parameters);
        }
    }

    private static Bitmap toBitmap(byte[] data, Camera camera) {
        try {
            Camera.Size size = camera.getParameters().getPreviewSize();
            // NV21 is the preview format here, since startPreview never changes it.
            YuvImage image = new YuvImage(data, ImageFormat.NV21, size.width, size.height, null);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The frame is compressed to JPEG at quality 80 and decoded back into a bitmap.
            image.compressToJpeg(new Rect(0, 0, size.width, size.height), 80, out);
            byte[] jpeg = out.toByteArray();
            return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        } catch (Exception e) {
            // Any failure gives null, which becomes the recording's first frame as it stands.
            return null;
        }
    }
}
