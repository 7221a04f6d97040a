/*
 * One row of the matter reminder list, with its send state, repeat flag and untreated count.
 */
package com.soltatro.framework.network.bean.task;

import lombok.Data;

@Data
public class MatterRemindList {
    private String id;
    private String matterName;
    // 2: sent
    private Integer matterSendSate;
    // 1: remind again
    private Integer isAgain;
    private Integer untreatedNumber;
}
