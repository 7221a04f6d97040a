/*
 * A WebView subclass with no behaviour of its own. Both constructors pass their arguments straight
 * to WebView, so it can be created from code or from a layout.
 */
package com.soltatro.framework.web.dsbridge.api;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Web view that pages talk to through the objects added with addJavascriptInterface (the
 * "android" bridge of JsBridge).
 */
public class DWebView extends WebView {

    public DWebView(Context context) {
        super(context);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
