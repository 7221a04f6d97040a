/*
 * Receives the title and file-chooser events that DelegatingChromeClient forwards from a WebView.
 */
package webview.chooser

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebView

interface FileChooserListener {
    fun onTitleReceived(view: WebView?, title: String?)
    fun onLegacyFileChooser(callback: ValueCallback<Uri>?)
    fun onFileChooserRequested(callback: ValueCallback<Array<Uri>>?)
}
