/*
 * Pairs an appeal reason id with its text.
 */
package com.soltatro.framework.network.bean.garrevio;

import lombok.Data;

@Data
public class AppealReasonBean {
    private String id;
    private String reason;
}
