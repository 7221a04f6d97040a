/*
 * Stand-in for PhotoView (com.github.chrisbanes.photoview), which no registry serves. Written from
 * this app's callers and holding only what they call: an image view that, while zoomable, is
 * zoomed by pinching (up to 3x the size it was laid out at) and panned by dragging once zoomed.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    private static final float MAX_ZOOM = 3f;

    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector dragDetector;
    private final Matrix matrix = new Matrix();
    private ScaleType fittedType;
    private boolean zoomable = true;
    private float zoom = 1f;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        dragDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (zoom <= 1f) {
                    return false;
                }
                // This stub pans without any limit, so the image can be dragged past its edges.
                // PhotoView keeps the image's edges within the view's bounds.
                matrix.postTranslate(-dx, -dy);
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
        if (!zoomable) {
            resetZoom();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!zoomable || getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        dragDetector.onTouchEvent(event);
        // While zoomed in, a surrounding pager must not take the drag for a page turn.
        if (getParent() != null) {
            // This stub keeps the parent from intercepting the whole time the view is zoomed.
            // PhotoView lets a surrounding pager take the drag once the image has been panned to
            // its edge.
            getParent().requestDisallowInterceptTouchEvent(zoom > 1f || event.getPointerCount() > 1);
        }
        return true;
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        if (getScaleType() != ScaleType.MATRIX) {
            fittedType = getScaleType();
            matrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
        }
        float target = Math.max(1f, Math.min(MAX_ZOOM, zoom * factor));
        if (target == 1f) {
            resetZoom();
            return;
        }
        matrix.postScale(target / zoom, target / zoom, focusX, focusY);
        zoom = target;
        setImageMatrix(matrix);
    }

    private void resetZoom() {
        zoom = 1f;
        if (fittedType != null) {
            setScaleType(fittedType);
            fittedType = null;
        }
    }
}
