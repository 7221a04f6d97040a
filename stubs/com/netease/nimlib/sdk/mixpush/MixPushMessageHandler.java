/*
 * Stand-in for the NetEase NIM (IM) SDK, which no registry serves in a usable version. Written from
 * this app's callers and holding only what they call; the IM service is not rebuilt (see NIMClient).
 */
package com.netease.nimlib.sdk.mixpush;

/** Handler for messages from the phone makers' push channels; the stand-in delivers none. */
public interface MixPushMessageHandler {
}
