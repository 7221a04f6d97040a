/*
 * Stand-in for android-pdfview (com.joanzapata.pdfview), which no registry serves. Written from
 * this app's one caller and holding only what it calls: a view that shows one page of a PDF
 * file at a time, drawn by the platform's PdfRenderer, and turns pages on a swipe.
 */
package com.joanzapata.pdfview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.joanzapata.pdfview.listener.OnDrawListener;
import com.joanzapata.pdfview.listener.OnLoadCompleteListener;
import com.joanzapata.pdfview.listener.OnPageChangeListener;

import java.io.File;
import java.io.IOException;

public class PDFView extends View {

    private final GestureDetector gestures;
    private PdfRenderer renderer;
    private Bitmap pageBitmap;
    private int page;
    private boolean swipeEnabled = true;
    private boolean swipeVertical;
    private OnPageChangeListener pageChangeListener;
    private OnDrawListener drawListener;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                float velocity = swipeVertical ? velocityY : velocityX;
                float across = swipeVertical ? velocityX : velocityY;
                if (!swipeEnabled || Math.abs(velocity) < Math.abs(across)) {
                    return false;
                }
                showPage(velocity < 0 ? page + 1 : page - 1);
                return true;
            }
        });
    }

    /** Starts setting up the display of file; load() opens it. */
    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    private void open(Configurator configurator) throws IOException {
        close();
        renderer = new PdfRenderer(ParcelFileDescriptor.open(configurator.file,
                ParcelFileDescriptor.MODE_READ_ONLY));
        swipeEnabled = configurator.swipeEnabled;
        swipeVertical = configurator.swipeVertical;
        pageChangeListener = configurator.pageChangeListener;
        drawListener = configurator.drawListener;
        if (configurator.loadListener != null) {
            configurator.loadListener.loadComplete(renderer.getPageCount());
        }
        page = -1;
        showPage(configurator.defaultPage - 1);
    }

    /** Shows page index (from 0), kept within the file. */
    private void showPage(int index) {
        int count = renderer.getPageCount();
        index = Math.max(0, Math.min(count - 1, index));
        if (index == page || count == 0) {
            return;
        }
        page = index;
        render();
        if (pageChangeListener != null) {
            pageChangeListener.onPageChanged(page + 1, count);
        }
    }

    /** Draws the current page into a bitmap as wide as the view (or the page, before layout). */
    private void render() {
        if (renderer == null || page < 0) {
            return;
        }
        try (PdfRenderer.Page pdfPage = renderer.openPage(page)) {
            int width = getWidth() > 0 ? getWidth() : pdfPage.getWidth();
            int height = Math.max(1, width * pdfPage.getHeight() / Math.max(1, pdfPage.getWidth()));
            pageBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            pageBitmap.eraseColor(Color.WHITE);
            pdfPage.render(pageBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        render();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageBitmap == null) {
            return;
        }
        float scale = Math.min((float) getWidth() / pageBitmap.getWidth(),
                (float) getHeight() / pageBitmap.getHeight());
        float width = pageBitmap.getWidth() * scale;
        float height = pageBitmap.getHeight() * scale;
        float left = (getWidth() - width) / 2;
        float top = (getHeight() - height) / 2;
        canvas.drawBitmap(pageBitmap, null, new RectF(left, top, left + width, top + height), null);
        if (drawListener != null) {
            canvas.save();
            canvas.translate(left, top);
            drawListener.onLayerDrawn(canvas, width, height, page + 1);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This stub only turns pages on a fling and never zooms. android-pdfview also zooms the
        // pages on a pinch.
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        close();
        super.onDetachedFromWindow();
    }

    private void close() {
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
    }

    /** Settings of one display of a file. */
    public class Configurator {

        private final File file;
        private int defaultPage = 1;
        private boolean swipeEnabled = true;
        private boolean swipeVertical;
        private OnPageChangeListener pageChangeListener;
        private OnLoadCompleteListener loadListener;
        private OnDrawListener drawListener;

        private Configurator(File file) {
            this.file = file;
        }

        /** The page shown first; numbers start at 1. */
        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            pageChangeListener = listener;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            loadListener = listener;
            return this;
        }

        public Configurator onDraw(OnDrawListener listener) {
            drawListener = listener;
            return this;
        }

        /** This plain version draws no overview map. */
        public Configurator showMinimap(boolean show) {
            return this;
        }

        /** true: pages turn on an up or down swipe; false (the default): left or right. */
        public Configurator swipeVertical(boolean vertical) {
            swipeVertical = vertical;
            return this;
        }

        public Configurator enableSwipe(boolean enable) {
            swipeEnabled = enable;
            return this;
        }

        /** Opens the file and shows the first page; a file that cannot be read throws. */
        public void load() {
            try {
                // This stub opens and renders the file on the calling thread, so loadComplete runs
                // before load() returns. android-pdfview decodes the file in a background task and
                // reports completion later.
                open(this);
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + file, e);
            }
        }
    }
}
