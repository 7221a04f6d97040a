/*
 * Stand-in for android-pdfview (com.joanzapata.pdfview), which no registry serves. Written from
 * this app's one caller and holding only what it calls: a view that shows one page of a PDF
 * file at a time, drawn by the platform's PdfRenderer, and turns pages on a swipe.
 */
package com.joanzapata.pdfview.listener;

import android.graphics.Canvas;

/** Lets the caller draw over the page just drawn (page numbers start at 1). */
public interface OnDrawListener {

    void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage);
}
