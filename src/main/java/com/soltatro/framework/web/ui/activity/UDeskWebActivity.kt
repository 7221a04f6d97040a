/*
 * Shows a web page in a WebView, using the URL, optional title, share code and extra string that
 * the companion launcher puts into the intent. initView reads those extras, configures the
 * WebView, installs its clients, wraps the view in a load-status helper and only then loads the
 * URL. The chrome client passes page titles to the title bar. For file chooser requests it stores
 * the WebView's callback in one of two fields and opens a MediaPickDialog. dispatchFileResult
 * later answers and clears whichever callback is pending, while the WebViewClient switches the
 * helper between content and failure views.
 */
package com.soltatro.framework.web.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebView
import android.webkit.WebViewClient
import com.soltatro.framework.component.LoadStatusHelper
import app.image.adapter.setVisible
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import app.api.request.ApiRequests
import app.util2.Throttle
import webview.chooser.DelegatingChromeClient
import webview.chooser.FileChooserListener
import media.picker.MediaPickDialog
import media.picker.PickResultCallback
import com.soltatro.library.R
import com.soltatro.library.databinding.ActivityUDeskWebBinding

class UDeskWebActivity : BaseViewBindActivity<ActivityUDeskWebBinding>() {

    /**
     * Pending callback from the single-URI chooser path. It is set per request and set back to
     * null once dispatchFileResult has answered it.
     */
    private var uploadMessage: ValueCallback<Uri>? = null
    /**
     * Pending callback from the URI-array chooser path, cleared in the same way after one answer.
     */
    private var uploadMessageForAndroid5: ValueCallback<Array<Uri>>? = null
    private var fileChooser: MediaPickDialog? = null
    private var pageLoader: LoadStatusHelper? = null

    private var url: String? = ""
    private var showTitle: String? = ""
    private var shareCode: String? = ""
    private var extra: String? = ""

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picker dialog handles its own results and reports back through PickResultCallback,
        // which ends in dispatchFileResult.
        fileChooser?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // Passing null answers any still-pending callback with no file (null or an empty array)
        // and clears it. When nothing is pending this does nothing.
        dispatchFileResult(null)
    }

    override fun providerViewBinding(): ActivityUDeskWebBinding {
        return ActivityUDeskWebBinding.inflate(layoutInflater)
    }

    companion object {
        fun start(activity: Activity, url: String?) {
            startWithExtras(activity, url, "", "", "")
        }

        /**
         * The empty-string defaults matter: an empty shareCode hides the share menu, and an empty
         * title lets the page's own title show.
         */
        fun startWithExtras(
            activity: Activity,
            url: String?,
            title: String? = "",
            shareCode: String? = "",
            extra: String? = "",
        ) {
            val intent = Intent(activity, UDeskWebActivity::class.java).apply {
                putExtra("url", url)
                putExtra("showTitle", title)
                putExtra("shareCode", shareCode)
                putExtra("extra", extra)
            }
            activity.startActivity(intent)
        }
    }

    /**
     * initTitleBar must run first because it fills url from the intent. The first load comes after
     * pageLoader is created, so onPageFinished can reach it through the null-safe calls.
     */
    override fun initView() {
        initTitleBar()
        setWebViewConfig()
        setWebClients()
        pageLoader = object : LoadStatusHelper(
            viewBind.loading.root,
            viewBind.loadFail.root,
            viewBind.webView,
        ) {
            override fun onRetry() {
                // Retry reloads the URL from the intent, not whichever page failed after in-page
                // navigation.
                url?.let { viewBind.webView.loadUrl(it) }
            }
        }
        url?.let { viewBind.webView.loadUrl(it) }
    }

    private fun initTitleBar() {
        url = intent.getStringExtra("url")
        showTitle = intent.getStringExtra("showTitle")
        shareCode = intent.getStringExtra("shareCode")
        extra = intent.getStringExtra("extra")
        viewBind.titleLayout.back.setImageResource(R.mipmap.icon_back_black)
        viewBind.titleLayout.back.setOnClickListener { onBackClicked(it) }
        // TextUtils.isEmpty treats null as empty, so a missing extra also hides the share menu.
        if (!TextUtils.isEmpty(shareCode)) {
            viewBind.titleLayout.menuText.setVisible()
            viewBind.titleLayout.menuText.text = "分享"
            viewBind.titleLayout.menuText.setOnClickListener { onShareClicked(it) }
        }
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun onShareClicked(view: View) {
        // When the throttle refuses, the click is dropped silently.
        if (!Throttle.tryAcquire()) return
        shareByCode()
    }

    private fun shareByCode() {
        // Only this exact code triggers a submission. Any other non-empty code still shows the
        // button, but the click does nothing.
        if (shareCode == "FXC00125") {
            ApiRequests.submitAddressUrl(extra, url)
        }
    }

    private fun setWebViewTitle(title: String?) {
        viewBind.titleLayout.title.setVisible()
        // Precedence is intent title, then page title, then a fixed default. For example,
        // showTitle "" with page title "Help" shows "Help", and when both are empty the default
        // appears.
        viewBind.titleLayout.title.text = when {
            !TextUtils.isEmpty(showTitle) -> showTitle
            TextUtils.isEmpty(title) -> "Acme"
            else -> title
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setWebViewConfig() {
        viewBind.webView.requestFocusFromTouch()
        viewBind.webView.isHorizontalScrollBarEnabled = false
        viewBind.webView.isVerticalScrollBarEnabled = false
        viewBind.webView.settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(true)
            builtInZoomControls = true
            supportMultipleWindows()
            allowFileAccess = true
            setNeedInitialFocus(true)
            javaScriptCanOpenWindowsAutomatically = true
            defaultTextEncodingName = "UTF-8"
            displayZoomControls = false
            loadsImagesAutomatically = true
            domStorageEnabled = true
        }
    }

    private fun setWebClients() {
        viewBind.webView.webChromeClient = DelegatingChromeClient(object : FileChooserListener {
            override fun onTitleReceived(view: WebView?, title: String?) {
                setWebViewTitle(title)
            }

            override fun onLegacyFileChooser(callback: ValueCallback<Uri>?) {
                uploadMessage = callback
                openFileChooser()
            }

            override fun onFileChooserRequested(callback: ValueCallback<Array<Uri>>?) {
                uploadMessageForAndroid5 = callback
                openFileChooser()
            }
        })

        viewBind.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                pageLoader?.showContent()
            }

            override fun onReceivedError(
                view: WebView,
                errorCode: Int,
                description: String,
                failingUrl: String,
            ) {
                // Every reported error shows the same fixed code and message, and the error
                // arguments are not used.
                pageLoader?.showFailedWithMessage("99999999", "加载失败,请重新加载")
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Loading the URL here and returning true keeps every link inside this WebView.
                view.loadUrl(url)
                return true
            }
        }
    }

    private fun openFileChooser() {
        // Drops the reference to any earlier dialog before a new one replaces it.
        fileChooser?.let { fileChooser = null }
        fileChooser = MediaPickDialog().also {
            it.createDialog(activity, object : PickResultCallback {
                override fun onPicked(uri: Uri?) {
                    // A single pick is wrapped in a one-element array, so both chooser paths share
                    // one dispatch routine.
                    dispatchFileResult(if (uri != null) arrayOf(uri) else null)
                }

                override fun onPickedMultiple(uris: Array<Uri>?) {
                    dispatchFileResult(uris)
                }
            })
        }
        fileChooser?.show()
    }

    private fun dispatchFileResult(uris: Array<Uri>?) {
        uploadMessage?.let {
            // The legacy callback receives only the first URI. Null or an empty array gives null.
            // For example, two picked URIs pass just the first.
            it.onReceiveValue(if (uris == null || uris.isEmpty()) null else uris[0])
            uploadMessage = null
        }
        uploadMessageForAndroid5?.let {
            if (uris != null) {
                it.onReceiveValue(uris)
            } else {
                // With no selection, the array path receives an empty array rather than null.
                it.onReceiveValue(emptyArray())
            }
            uploadMessageForAndroid5 = null
        }
    }

    override fun isShowStatusBarPlaceColor() = false
}
