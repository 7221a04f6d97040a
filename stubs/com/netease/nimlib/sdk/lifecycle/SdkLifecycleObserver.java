/*
 * Stand-in for the NetEase NIM (IM) SDK, which no registry serves in a usable version. Written from
 * this app's callers and holding only what they call; the IM service is not rebuilt (see NIMClient).
 */
package com.netease.nimlib.sdk.lifecycle;

import com.netease.nimlib.sdk.Observer;

/** SDK start-up events. */
public interface SdkLifecycleObserver {

    /** Reports once whether the SDK finished its start in the main process. */
    void observeMainProcessInitCompleteResult(Observer<Boolean> observer, boolean register);
}
