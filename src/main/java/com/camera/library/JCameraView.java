/*
 * Builds the camera screen in code as a FrameLayout. It holds a full-size SurfaceView for the
 * preview, an ImageView that covers the preview with a result, a round capture button, and four
 * side buttons that share two spots. Touches on the capture button are timed through a main-thread
 * Handler to choose between a photo and a recording, and the work goes to a CameraStateMachine and
 * to CameraController.getInstance(). The machine reports back through the CameraConfig methods
 * here, which show the result and, on confirm or reset, pass it to the JCameraListener or drop it.
 * The preview follows the surface callbacks and onResume/onPause, which nothing in this view calls
 * itself.
 */
package com.camera.library;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.camera.library.config.CameraConfig;
import com.camera.library.listener.ClickListener;
import com.camera.library.listener.ErrorListener;
import com.camera.library.listener.JCameraListener;
import com.camera.library.state.CameraStateMachine;
import com.camera.library.util.HardwareCheck;

/**
 * Camera screen content: the live picture with a round button below it. A tap on the button takes
 * a photo and a long press records a video until released (or for the longest duration), as the
 * features allow; then the result shows with a button to keep it and one to drop it. A tap on
 * the picture focuses there. The left button leaves, the right one turns to the other camera.
 */
public class JCameraView extends FrameLayout implements SurfaceHolder.Callback, CameraConfig {

    /** Photos only. */
    public static final int BUTTON_STATE_ONLY_CAPTURE = 257;
    /** Videos only. */
    public static final int BUTTON_STATE_ONLY_RECORDER = 258;
    /** Photos by a tap, videos by a long press. */
    public static final int BUTTON_STATE_BOTH = 259;

    /**
     * A recording stopped within 1500 ms counts as short, and stopRecording passes true for it;
     * for example, a release 1.2 s after recording began.
     */
    private static final long SHORT_RECORDING_MS = 1500;
    /**
     * How long the button must be held under BUTTON_STATE_BOTH before a press becomes a recording
     * instead of a photo.
     */
    private static final long LONG_PRESS_MS = 500;

    private final CameraStateMachine machine;
    private final SurfaceView surfaceView;
    private final ImageView resultView;
    private final TextView captureButton;
    private final TextView confirmButton;
    private final TextView cancelButton;
    private final TextView leftButton;
    private final TextView rightButton;
    /**
     * Runs the delayed start and the duration stop on the main thread, where the views they change
     * live.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Read afresh on every touch of the capture button, so a change applies from the next press.
     */
    private int features = BUTTON_STATE_BOTH;
    /**
     * Longest recording in ms, 10 s unless set; it is read when a recording starts.
     */
    private int duration = 10 * 1000;
    /**
     * Height over width of this view, passed with every preview and recording call; it stays 0
     * until the first layout with a non-zero width.
     */
    private float screenProp;
    /**
     * True between surfaceCreated and surfaceDestroyed; onResume starts a preview only then.
     */
    private boolean surfaceReady;
    /**
     * True from a started recording until it is stopped, fails or is cut by onPause; it keeps
     * stopRecording from running twice.
     */
    private boolean recording;
    private long recordStart;
    /**
     * The result being shown, held until onConfirm passes it on or clearResult drops it.
     */
    private Bitmap capturedBitmap;
    private Bitmap videoFirstFrame;
    private String videoPath;
    private ErrorListener errorListener;
    private JCameraListener jCameraListener;
    private ClickListener leftClickListener;
    private ClickListener rightClickListener;

    /**
     * Kept as fields so the same instances can be given to removeCallbacks; a new lambda each time
     * would not cancel the one already posted.
     */
    private final Runnable startRecording = this::startRecording;
    private final Runnable stopAtDuration = () -> stopRecording();

    public JCameraView(Context context) {
        this(context, null);
    }

    @SuppressLint("ClickableViewAccessibility")
    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        machine = new CameraStateMachine(context, this);
        float density = getResources().getDisplayMetrics().density;

        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Consumes every touch on the preview; only a finger lift asks the machine to focus at
        // that point, with nothing to do afterwards.
        surfaceView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                machine.focusAt(event.getX(), event.getY(), () -> {
                });
            }
            return true;
        });

        resultView = new ImageView(context);
        resultView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        resultView.setBackgroundColor(Color.BLACK);
        resultView.setVisibility(GONE);
        addView(resultView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Sizes in dp turned into pixels: on a density-3 screen the button is 216 px with a 96 px
        // margin.
        int buttonSize = (int) (72 * density);
        int margin = (int) (32 * density);
        captureButton = new TextView(context);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.WHITE);
        circle.setStroke((int) (6 * density), Color.parseColor("#CCCCCC"));
        captureButton.setBackground(circle);
        LayoutParams captureParams = new LayoutParams(buttonSize, buttonSize, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        captureParams.bottomMargin = margin;
        addView(captureButton, captureParams);
        captureButton.setOnTouchListener((v, event) -> {
            onCaptureTouch(event);
            return true;
        });

        confirmButton = sideButton(context, "✓", Color.parseColor("#FF7031"));
        cancelButton = sideButton(context, "✕", Color.parseColor("#666666"));
        leftButton = sideButton(context, "返回", Color.TRANSPARENT);
        rightButton = sideButton(context, "切换", Color.TRANSPARENT);
        // Cancel and left share the bottom-left spot, and confirm and right share the
        // bottom-right; showResultButtons keeps only one of each pair visible.
        addView(cancelButton, sideParams(buttonSize, margin, Gravity.BOTTOM | Gravity.START));
        addView(confirmButton, sideParams(buttonSize, margin, Gravity.BOTTOM | Gravity.END));
        addView(leftButton, sideParams(buttonSize, margin, Gravity.BOTTOM | Gravity.START));
        addView(rightButton, sideParams(buttonSize, margin, Gravity.BOTTOM | Gravity.END));
        confirmButton.setOnClickListener(v -> machine.takePicture());
        cancelButton.setOnClickListener(v -> machine.startRecording(surfaceView.getHolder(), screenProp));
        leftButton.setOnClickListener(v -> {
            if (leftClickListener != null) {
                leftClickListener.onClick();
            }
        });
        rightButton.setOnClickListener(v -> {
            if (rightClickListener != null) {
                rightClickListener.onClick();
            }
        });
        // Starts in capture mode: capture, left and right are shown, and the result pair is
        // hidden.
        showResultButtons(false);
    }

    private static TextView sideButton(Context context, String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setTextSize(18);
        button.setGravity(Gravity.CENTER);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        button.setBackground(circle);
        return button;
    }

    /**
     * The same margin on all sides but the top, so a button sits margin px from the bottom and
     * from its side edge.
     */
    private static LayoutParams sideParams(int size, int margin, int gravity) {
        LayoutParams params = new LayoutParams(size, size, gravity);
        params.bottomMargin = margin;
        params.leftMargin = margin;
        params.rightMargin = margin;
        return params;
    }

    /**
     * Passed straight to CameraController.getInstance(); this view keeps no copy.
     */
    public void setSaveVideoPath(String path) {
        CameraController.getInstance().setSaveVideoPath(path);
    }

    /**
     * BUTTON_STATE_ONLY_CAPTURE, BUTTON_STATE_ONLY_RECORDER or BUTTON_STATE_BOTH.
     */
    public void setFeatures(int features) {
        this.features = features;
    }

    /**
     * Longest recording in milliseconds.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Passed straight to CameraController.getInstance(); this view keeps no copy.
     */
    public void setMediaQuality(int quality) {
        CameraController.getInstance().setMediaQuality(quality);
    }

    public void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public void setJCameraListener(JCameraListener jCameraListener) {
        this.jCameraListener = jCameraListener;
    }

    public void setLeftClickListener(ClickListener leftClickListener) {
        this.leftClickListener = leftClickListener;
    }

    public void setRightClickListener(ClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
    }

    /**
     * Turns to the other camera (back or front).
     */
    public void onRightClick() {
        // Ignored while recording or while a result covers the preview.
        if (!recording && resultView.getVisibility() != VISIBLE) {
            CameraController.getInstance().switchCamera(surfaceView.getHolder(), screenProp);
        }
    }

    public void onResume() {
        // Opens the camera again. The preview restarts here only when the surface still exists and
        // no result is shown; otherwise surfaceCreated starts it when the surface comes back.
        CameraController.getInstance().open(getContext(), this::reportError);
        if (surfaceReady && resultView.getVisibility() != VISIBLE) {
            machine.startPreview(surfaceView.getHolder(), screenProp);
        }
    }

    public void onPause() {
        // A recording in progress is ended first and its pending duration stop is cancelled, so
        // neither acts on a paused camera.
        if (recording) {
            handler.removeCallbacks(stopAtDuration);
            recording = false;
            CameraController.getInstance().stopRecord(true, null);
        }
        // Drops a long press that is still waiting to start recording.
        handler.removeCallbacks(startRecording);
        CameraController.getInstance().stopPreview();
    }

    private void reportError() {
        if (errorListener != null) {
            errorListener.onError();
        }
    }

    private void onCaptureTouch(MotionEvent event) {
        switch (event.getAction()) {
            // ONLY_RECORDER starts recording at once (delay 0), BOTH only after LONG_PRESS_MS, and
            // ONLY_CAPTURE never.
            case MotionEvent.ACTION_DOWN:
                if (features != BUTTON_STATE_ONLY_CAPTURE) {
                    handler.postDelayed(startRecording, features == BUTTON_STATE_ONLY_RECORDER ? 0 : LONG_PRESS_MS);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A release before the delay cancels the pending start, so the press counts as a
                // tap. Example under BOTH: the finger lifts at 300 ms, nothing is recording, and a
                // frame is captured.
                handler.removeCallbacks(startRecording);
                if (recording) {
                    stopRecording();
                } else if (features != BUTTON_STATE_ONLY_RECORDER && event.getAction() == MotionEvent.ACTION_UP) {
                    // A cancelled gesture never takes a photo; only a real finger lift does, and
                    // never in ONLY_RECORDER mode.
                    machine.captureFrame();
                }
                break;
            default:
                break;
        }
    }

    private void startRecording() {
        // Without a working microphone no recording starts, and recording stays false.
        if (HardwareCheck.checkAudioAvailable() != HardwareCheck.AUDIO_STATE_OK) {
            if (errorListener != null) {
                errorListener.AudioPermissionError();
            }
            return;
        }
        recording = true;
        recordStart = System.currentTimeMillis();
        // Enlarges the button 1.2 times to show recording; resetCaptureButton undoes this.
        captureButton.setScaleX(1.2f);
        captureButton.setScaleY(1.2f);
        // On a recording failure, the state and the button go back and the error listener is told;
        // the stopAtDuration still posted then finds recording false and does nothing.
        CameraController.getInstance().startRecord(surfaceView.getHolder().getSurface(), screenProp, () -> {
            recording = false;
            resetCaptureButton();
            reportError();
        });
        // Ends the recording after duration ms if the finger is still down; with the default that
        // is 10 s.
        handler.postDelayed(stopAtDuration, duration);
    }

    private void stopRecording() {
        // Both a release and the duration timer lead here, so whichever comes second returns at
        // once.
        if (!recording) {
            return;
        }
        recording = false;
        handler.removeCallbacks(stopAtDuration);
        resetCaptureButton();
        long time = System.currentTimeMillis() - recordStart;
        // Passes whether the recording is short, and its length; for example, 800 ms gives true
        // and 4000 ms gives false.
        machine.stopRecording(time < SHORT_RECORDING_MS, time);
    }

    private void resetCaptureButton() {
        captureButton.setScaleX(1f);
        captureButton.setScaleY(1f);
    }

    private void showResultButtons(boolean result) {
        confirmButton.setVisibility(result ? VISIBLE : GONE);
        cancelButton.setVisibility(result ? VISIBLE : GONE);
        // True shows confirm and cancel and hides the other three; false does the reverse.
        captureButton.setVisibility(result ? GONE : VISIBLE);
        leftButton.setVisibility(result ? GONE : VISIBLE);
        rightButton.setVisibility(result ? GONE : VISIBLE);
    }

    @Override
    public boolean shouldFocus(float x, float y) {
        // Only taps above the capture button's top edge count as on the picture.
        return y < captureButton.getTop();
    }

    @Override
    public void onCaptureResult(Bitmap bitmap, boolean isVertical) {
        // Kept for onConfirm with type 1; isVertical is not used here.
        capturedBitmap = bitmap;
        resultView.setImageBitmap(bitmap);
        resultView.setVisibility(VISIBLE);
        showResultButtons(true);
    }

    @Override
    public void onRecordResult(Bitmap firstFrame, String path) {
        // Both are kept for onConfirm with type 2, or for deleting the file in onReset.
        videoFirstFrame = firstFrame;
        videoPath = path;
        resultView.setImageBitmap(firstFrame);
        resultView.setVisibility(VISIBLE);
        showResultButtons(true);
    }

    @Override
    public void onConfirm(int type) {
        if (jCameraListener != null) {
            // Type 1 hands on the photo and type 2 the recording; any other type, or no listener,
            // passes nothing on but still clears the result.
            if (type == 1) {
                jCameraListener.captureSuccess(capturedBitmap);
            } else if (type == 2) {
                jCameraListener.recordSuccess(videoPath, videoFirstFrame);
            }
        }
        clearResult();
    }

    @Override
    public void onReset(int type) {
        // Dropping a recording (type 2) deletes its file; clearResult must come after this,
        // because it nulls the path.
        if (type == 2 && videoPath != null) {
            new java.io.File(videoPath).delete();
        }
        clearResult();
        // Types 2 and 3 restart the preview here; a dropped photo (type 1) does not.
        if (type != 1) {
            CameraController.getInstance().resumePreview(surfaceView.getHolder(), screenProp);
        }
    }

    /**
     * Returns to capture mode and lets go of the bitmaps and the path.
     */
    private void clearResult() {
        capturedBitmap = null;
        videoFirstFrame = null;
        videoPath = null;
        resultView.setImageDrawable(null);
        resultView.setVisibility(GONE);
        showResultButtons(false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Skips a zero width, which would make the ratio infinite or NaN; for example, 1080×1920
        // gives about 1.78.
        if (w > 0) {
            screenProp = h / (float) w;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        // The camera is opened here too, since the surface may appear after onResume; startPreview
        // gets the current screenProp.
        CameraController.getInstance().open(getContext(), this::reportError);
        machine.startPreview(holder, screenProp);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Passes the new surface on; format and size are not used.
        machine.updateSurface(holder.getSurface(), screenProp);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // With surfaceReady false, onResume does not start a preview without a surface.
        surfaceReady = false;
        machine.stop();
    }
}
