/*
 * Stand-in for the NetEase NIM (IM) SDK, which no registry serves in a usable version. Written from
 * this app's callers and holding only what they call; the IM service is not rebuilt (see NIMClient).
 */
package com.netease.nimlib.sdk.msg.attachment;

import com.google.gson.Gson;

import java.io.Serializable;

/** Content carried by a message beside its text. */
public interface MsgAttachment extends Serializable {

    /**
     * The attachment's fields as JSON. With send, the form that goes out with the message;
     * nothing leaves this process, so both forms are the same.
     */
    default String toJson(boolean send) {
        return new Gson().toJson(this);
    }
}
