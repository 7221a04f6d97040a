/*
 * Lombok's @Data adds the accessors, equals, hashCode and toString; the shorter constructors pass
 * null for the fields they omit.
 */
package com.soltatro.framework.mvvi.bean;

import lombok.Data;

/**
 * An error handed from a view model to its page: the server's code and message, and any extra
 * data that came with the error.
 */
@Data
public class UIErrorBean {
    private String code;
    private String errorMsg;
    private Object errorExtMsg;

    /**
     * Lombok adds no no-argument constructor beside explicit ones, so every instance is made
     * through one of these three.
     */
    public UIErrorBean(String code) {
        this(code, null, null);
    }

    public UIErrorBean(String code, String errorMsg) {
        this(code, errorMsg, null);
    }

    public UIErrorBean(String code, String errorMsg, Object errorExtMsg) {
        this.code = code;
        this.errorMsg = errorMsg;
        this.errorExtMsg = errorExtMsg;
    }
}
