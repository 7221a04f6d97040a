/*
 * Forwards WebView page titles and file-chooser requests to an optional FileChooserListener. The
 * three forward methods pass single-file callbacks to onLegacyFileChooser and ignore the accept
 * and capture arguments. onShowFileChooser hands over the multi-file callback.
 */
package webview.chooser

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * 通用WebView客户端，支持注入文件选择回调
 */
class DelegatingChromeClient(
    val delegate: FileChooserListener?
) : WebChromeClient() {
    // 以下三个单选入口只转交回调，其余参数不使用
    fun forwardFileChooser(callback: ValueCallback<Uri>?) {
        delegate?.onLegacyFileChooser(callback)
    }

    fun forwardFileChooserAccept(callback: ValueCallback<Uri>?, acceptType: String?) {
        delegate?.onLegacyFileChooser(callback)
    }

    fun forwardFileChooserCapture(
        callback: ValueCallback<Uri>?, acceptType: String?, captureType: String?
    ) {
        delegate?.onLegacyFileChooser(callback)
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        delegate?.onTitleReceived(view, title)
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        delegate?.onFileChooserRequested(filePathCallback)
        // Returning true tells WebView that the chooser is being handled and that filePathCallback
        // will be answered later.
        return true
    }
}
