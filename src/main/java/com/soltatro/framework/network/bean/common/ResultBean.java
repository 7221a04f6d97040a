/*
 * A generic envelope; code is a String, so success must be tested with equals, and errInfo may be
 * null.
 */
package com.soltatro.framework.network.bean.common;

import lombok.Data;

/**
 * Gson envelope of every answer: code "00000000" is success, data the payload, errInfo.value extra error detail.
 */
@Data
public class ResultBean<T> {
    private String code;
    private String msg;
    private T data;
    private ReturnString errInfo;
}
