/*
 * Stand-in for the NetEase NIM (IM) SDK, which no registry serves in a usable version. Written from
 * this app's callers and holding only what they call; the IM service is not rebuilt (see NIMClient).
 */
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

/** Profiles of IM accounts. */
public interface UserService {

    /** The locally known profile of an account, or null. */
    NimUserInfo getUserInfo(String account);
}
