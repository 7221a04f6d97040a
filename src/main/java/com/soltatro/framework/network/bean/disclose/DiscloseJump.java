/*
 * Pairs a biz id with an int report status that reads 0 when unset.
 */
package com.soltatro.framework.network.bean.disclose;

import lombok.Data;

@Data
public class DiscloseJump {
    private String bizId;
    private int reportStatus;
}
