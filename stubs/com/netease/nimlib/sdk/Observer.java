/*
 * Stand-in for the NetEase NIM (IM) SDK, which no registry serves in a usable version. Written from
 * this app's callers and holding only what they call; the IM service is not rebuilt (see NIMClient).
 */
package com.netease.nimlib.sdk;

import java.io.Serializable;

/** Receives one event of type T from an observed service. */
public interface Observer<T> extends Serializable {

    void onEvent(T t);
}
