/*
 * Stand-in for android-pdfview (com.joanzapata.pdfview), which no registry serves. Written from
 * this app's one caller and holding only what it calls: a view that shows one page of a PDF
 * file at a time, drawn by the platform's PdfRenderer, and turns pages on a swipe.
 */
package com.joanzapata.pdfview.listener;

/** Told the page now shown (numbers start at 1) and the page count. */
public interface OnPageChangeListener {

    void onPageChanged(int page, int pageCount);
}
