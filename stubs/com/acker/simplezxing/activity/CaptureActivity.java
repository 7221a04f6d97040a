/*
 * Stand-in for SimpleZXing's CaptureActivity (com.acker.simplezxing, the RukingFrame build, whose
 * screens extend RKBaseActivity), which no registry serves. Written from this app's one caller,
 * BusinessCaptureActivity: a full-screen camera preview whose frames are decoded as QR codes by
 * ZXing; the first code found goes to handleDecode, which returns its text as the activity
 * result. Started for result; needs the CAMERA permission, and ends cancelled without it.
 */
package com.acker.simplezxing.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ruking.frame.library.base.RKBaseActivity;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@SuppressWarnings("deprecation")
public class CaptureActivity extends RKBaseActivity implements SurfaceHolder.Callback {

    /** Key of the decoded text in the result intent. */
    public static final String EXTRA_SCAN_RESULT = "SCAN_RESULT";
    private static final int REQUEST_CAMERA = 1;

    private final ExecutorService decoder = Executors.newSingleThreadExecutor();
    private SurfaceHolder holder;
    private Camera camera;
    private volatile boolean decoding;
    private volatile boolean done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SurfaceView preview = new SurfaceView(this);
        preview.getHolder().addCallback(this);
        setContentView(preview);
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    /** Called on the main thread with the first code read: returns its text and closes. */
    public void handleDecode(Result rawResult) {
        Intent data = new Intent();
        data.putExtra(EXTRA_SCAN_RESULT, rawResult.getText());
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Text that was read as ISO-8859-1 but holds UTF-8 (or else GB2312) bytes, decoded again;
     * other text unchanged; null for null.
     */
    protected String recode(String text) {
        if (text == null || !StandardCharsets.ISO_8859_1.newEncoder().canEncode(text)) {
            return text;
        }
        byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
        try {
            return StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(bytes)).toString();
        } catch (CharacterCodingException e) {
            return new String(bytes, Charset.forName("GB2312"));
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        holder = surfaceHolder;
        startCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        holder = null;
        stopCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopCamera();
    }

    @Override
    protected void onResume() {
        super.onResume();
        startCamera();
    }

    @Override
    protected void onDestroy() {
        decoder.shutdownNow();
        super.onDestroy();
    }

    private void startCamera() {
        if (camera != null || holder == null
                || checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        try {
            camera = Camera.open();
            if (camera == null) {
                return;
            }
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this::onFrame);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            stopCamera();
        }
    }

    private void stopCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /** Decodes one preview frame (NV21: its first width x height bytes are the luminance). */
    private void onFrame(byte[] frame, Camera source) {
        if (decoding || done || frame == null) {
            return;
        }
        Camera.Size size = source.getParameters().getPreviewSize();
        decoding = true;
        decoder.execute(() -> {
            try {
                PlanarYUVLuminanceSource luminance = new PlanarYUVLuminanceSource(frame, size.width,
                        size.height, 0, 0, size.width, size.height, false);
                Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(luminance)));
                if (!done) {
                    done = true;
                    runOnUiThread(() -> handleDecode(result));
                }
            } catch (ReaderException e) {
                // No code in this frame: wait for the next one.
            } finally {
                decoding = false;
            }
        });
    }
}
