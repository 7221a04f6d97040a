/*
 * A flat set of request system fields that mixes primitives and strings.
 */
package com.soltatro.framework.network.bean.common;

import lombok.Data;

/**
 * System part of every request: app, device, time, token and session.
 */
@Data
public class SysParamBean {
    private int appType;
    private String method;
    private int appVerCode;
    private String appVerName;
    /**
     * These are primitives, so an unset timestamp, appType or appVerCode is 0 and an unset
     * safeAccessDebug is false, never null.
     */
    private long timestamp;
    private String charset;
    private String brand;
    private String model;
    private String systemName;
    private String systemVersion;
    private String deviceId;
    private boolean safeAccessDebug;
    private String accessToken;
    private String sessionKey;
}
