/*
 * Pairs a sendId with an IMTaskBean held as imResult.
 */
package com.soltatro.framework.network.bean.billing;

import com.soltatro.framework.message.bean.IMTaskBean;

import lombok.Data;

@Data
public class SendWXBean {
    private IMTaskBean imResult;
    private String sendId;
}
