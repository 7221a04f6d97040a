/*
 * Prepares a WebView for transparent, non-zoomable content that fits the view's width, with
 * JavaScript, DOM storage and file access switched on.
 */
package app.util2

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView

object WebViewUtils {
    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView(webView: WebView) {
        webView.setBackgroundColor(0)
        // Both the color and the background drawable's alpha are set to 0 so the host layout shows
        // through.
        webView.background.alpha = 0
        webView.requestFocusFromTouch()
        webView.isHorizontalScrollBarEnabled = false
        webView.isVerticalScrollBarEnabled = false
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        val settings: WebSettings = webView.settings
        settings.javaScriptEnabled = true
        settings.displayZoomControls = false
        settings.setSupportZoom(false)
        settings.defaultTextEncodingName = "UTF-8"
        // Together with loadWithOverviewMode, this zooms out pages wider than the view so they fit
        // its width.
        settings.useWideViewPort = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.loadWithOverviewMode = true
        settings.builtInZoomControls = false
        settings.allowFileAccess = true
        settings.setNeedInitialFocus(true)
        settings.loadsImagesAutomatically = true
        settings.domStorageEnabled = true
    }
}
