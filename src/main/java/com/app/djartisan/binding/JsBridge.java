/*
 * Exposes a JavaScript-callable object named "android" on a DWebView, which turns JSON command
 * strings sent from page script into CommandRouter dispatches. Instances come only from the two
 * static attach methods, and each sets either the fragment or the context, never both.
 */
package com.app.djartisan.binding;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import com.soltatro.framework.web.dsbridge.api.DWebView;
import com.soltatro.library.router.CommandRouter;
import com.ruking.frame.library.view.ToastUtil;

import org.json.JSONObject;

/**
 * js调用本地协议
 */
public class JsBridge {
    protected Fragment fragment;
    protected Context context;

    /**
     * Prefers the fragment's context, which Fragment returns as null while detached; the context
     * field is used only when no fragment was given.
     */
    private Context getContext() {
        if (fragment != null) {
            return fragment.getContext();
        } else {
            return context;
        }
    }

    public static void attachToContext(Context context, DWebView webview) {
        webview.addJavascriptInterface(new JsBridge(context), "android");
    }

    public static void attachToFragment(Fragment fragment, DWebView webview) {
        webview.addJavascriptInterface(new JsBridge(fragment), "android");
    }

    private JsBridge(Context context) {
        this.context = context;
    }

    private JsBridge(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 基础协议
     *
     * @param value
     */
    @JavascriptInterface
    public void toAppCmd(String value) {
        // Non-JSON input, or a context that is not an Activity (the cast fails), ends in the catch
        // and shows a toast instead of dispatching; missing keys reach dispatch as empty strings
        // because optString does not throw.
        try {
            JSONObject jsonObject = new JSONObject(value);
            String cmd = jsonObject.optString("cmd");
            String data = jsonObject.optString("data");
            CommandRouter.dispatch((Activity) getContext(), cmd, data);
        } catch (Exception e) {
            ToastUtil.show(getContext(), "数据异常");
        }
    }


}
