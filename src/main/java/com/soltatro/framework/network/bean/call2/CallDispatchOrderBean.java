/*
 * One dispatched order: confirm status, receive id, reason text, address, position and a
 * countdown.
 */
package com.soltatro.framework.network.bean.call2;

import com.soltatro.framework.network.bean.call.CountDownBean;

import lombok.Data;

@Data
public class CallDispatchOrderBean {
    private int confirmStatus;
    private String dispatchOrderReceiveId;
    private String dispatchReasonText;
    private String houseAddress;
    /**
     * These are primitive doubles, so an absent position reads 0.0 rather than null.
     */
    private double lat;
    private double lng;
    private CountDownBean timeCountdown;
}
