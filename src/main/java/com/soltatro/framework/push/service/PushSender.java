/*
 * Sends either an alias or a tag set to JPush, chosen by the request's isAlias flag. The caller
 * supplies the sequence number that JPush returns with the result of the operation.
 */
package com.soltatro.framework.push.service;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import java.util.Set;

/**
 * 推送标签/别名发送：别名请求设置别名，否则设置标签，带调用方给的消息编号
 */
public class PushSender {

    /** 消息编号，调用方每次发送前自增 */
    public static int sequence;

    /**
     * Eager singleton; its only shared state is the static sequence field.
     */
    private static final PushSender INSTANCE = new PushSender();

    public static PushSender getInstance() {
        return INSTANCE;
    }

    /**
     * The sequence parameter, not the static field, is what reaches JPush; setTags replaces the
     * device's whole tag set with request.tags.
     */
    public void send(Context context, int sequence, PushRequest request) {
        if (request.isAlias) {
            JPushInterface.setAlias(context, sequence, request.alias);
        } else {
            JPushInterface.setTags(context, sequence, request.tags);
        }
    }

    public static class PushRequest {
        /** 控制码 */
        public int code;
        public String alias;
        public Set<String> tags;
        public boolean isAlias;
    }
}
