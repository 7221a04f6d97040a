/*
 * Stand-in for the NetEase NIM (IM) SDK, which no registry serves in a usable version. Written from
 * this app's callers and holding only what they call; the IM service is not rebuilt (see NIMClient).
 */
package com.netease.nimlib.sdk.uinfo.model;

/** Profile of an IM account as stored by the IM service. */
public interface NimUserInfo extends UserInfo {

    String getAvatar();
}
