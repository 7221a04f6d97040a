/*
 * Stand-in for the NetEase NIM (IM) SDK, which no registry serves in a usable version. Written from
 * this app's callers and holding only what they call; the IM service is not rebuilt (see NIMClient).
 */
package com.netease.nimlib.sdk;

/** Folds the three outcomes of a call into one: code 200 on success. */
public abstract class RequestCallbackWrapper<T> implements RequestCallback<T> {

    /** Code reported when a call ended with an exception. */
    static final int CODE_EXCEPTION = 1000;

    public abstract void onResult(int code, T result, Throwable exception);

    @Override
    public void onSuccess(T param) {
        onResult(200, param, null);
    }

    @Override
    public void onFailed(int code) {
        onResult(code, null, null);
    }

    @Override
    public void onException(Throwable exception) {
        onResult(CODE_EXCEPTION, null, exception);
    }
}
