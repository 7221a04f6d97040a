/*
 * Picks camera preview and picture sizes and computes the preview rotation for the legacy
 * android.hardware.Camera API. Size selection sorts the device's list by width and takes the
 * narrowest size that is wider than a limit and close to the screen's aspect ratio. If no size
 * qualifies, it falls back to the size whose ratio is nearest. A shared instance holds one
 * reusable width comparator.
 */
package com.camera.library.util;

import android.content.Context;
import android.hardware.Camera;
import android.view.Surface;
import android.view.WindowManager;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CameraHelper {

    private final SizeComparator sizeComparator;
    private static CameraHelper instance;

    private CameraHelper() {
        sizeComparator = new SizeComparator();
    }

    public static CameraHelper getInstance() {
        if (instance == null)
            instance = new CameraHelper();
        return instance;
    }

    /**
     * Combines sensor orientation and display rotation into preview degrees. Example: a back
     * camera with orientation 90 on a display at 270 gives (90 - 270 + 360) % 360 = 180. A front
     * camera with orientation 270 at 90 gives (270 + 90) % 360 = 0, then (360 - 0) % 360 = 0.
     */
    public int getDisplayOrientation(Context context, int cameraId) {
        android.hardware.Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();
        android.hardware.Camera.getCameraInfo(cameraId, info);
        int rotation = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getRotation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        int result;
        if (info.facing == android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + degrees) % 360;
            // Front camera preview is mirrored
            result = (360 - result) % 360;
        } else {
            result = (info.orientation - degrees + 360) % 360;
        }
        return result;
    }

    private boolean isAspectRatioMatch(Camera.Size s, float screenRatio) {
        float ratio = (float) s.width / (float) s.height;
        // The tolerance is inclusive: a 1.6 ratio matches a screen ratio of 1.78, since 0.18 <=
        // 0.2.
        return Math.abs(ratio - screenRatio) <= 0.2;
    }

    private Camera.Size findClosestSize(List<Camera.Size> sizeList, float screenRatio) {
        // Any ratio gap under 100 beats this start value. The strict < keeps the earliest,
        // narrowest size on ties. An empty list fails at get(0) with IndexOutOfBoundsException.
        float previewDisparity = 100;
        int index = 0;
        for (int i = 0; i < sizeList.size(); i++) {
            Camera.Size s = sizeList.get(i);
            float ratio = (float) s.width / (float) s.height;
            float disparity = screenRatio - ratio;
            if (Math.abs(disparity) < previewDisparity) {
                previewDisparity = Math.abs(disparity);
                index = i;
            }
        }
        return sizeList.get(index);
    }

    /**
     * Sorts the caller's list in place. Example: with sizes 640x480, 1280x720 and 1920x1080, limit
     * 1000 and ratio 1.78, the result is 1280x720, the first size wider than 1000 within 0.2. With
     * ratio 2.2 no size matches, so the nearest ratio wins, which is 1280x720 again as the first
     * of two equal ratios.
     */
    public Camera.Size getOptimalPreviewSize(List<Camera.Size> sizeList, int widthLimit, float screenRatio) {
        Collections.sort(sizeList, sizeComparator);
        int i = 0;
        for (Camera.Size s : sizeList) {
            if (s.width > widthLimit && isAspectRatioMatch(s, screenRatio)) {
                break;
            }
            i++;
        }
        Camera.Size size = null;
        if (i == sizeList.size()) {
            size = findClosestSize(sizeList, screenRatio);
        } else {
            size = sizeList.get(i);
        }
        return size;
    }

    /**
     * Same selection as the preview method, applied to picture sizes.
     */
    public Camera.Size getOptimalPictureSize(List<Camera.Size> sizeList, int widthLimit, float screenRatio) {
        Collections.sort(sizeList, sizeComparator);
        int i = 0;
        for (Camera.Size s : sizeList) {
            if (s.width > widthLimit && isAspectRatioMatch(s, screenRatio)) {
                break;
            }
            i++;
        }
        Camera.Size size = null;
        if (i == sizeList.size()) {
            size = findClosestSize(sizeList, screenRatio);
        } else {
            size = sizeList.get(i);
        }
        return size;
    }

    public boolean containsString(List<String> strings, String str) {
        for (int i = 0; i < strings.size(); i++) {
            if (str.equals(strings.get(i))) {
                return true;
            }
        }
        return false;
    }

    public boolean containsInt(List<Integer> items, int item) {
        for (int i = 0; i < items.size(); i++) {
            if (item == items.get(i)) {
                return true;
            }
        }
        return false;
    }

    private static class SizeComparator implements Comparator<Camera.Size> {
        @Override
        public int compare(Camera.Size lhs, Camera.Size rhs) {
            // Orders by width only. Collections.sort is stable, so sizes of equal width keep their
            // input order.
            return Integer.compare(lhs.width, rhs.width);
        }
    }
}
