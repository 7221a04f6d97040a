/*
 * Request body for sending one matter; Lombok gives it a no-argument constructor and one that
 * takes all three fields in order.
 */
package com.soltatro.framework.network.bean.task.po;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class SendMatterPo {
    private String matterItemId;
    private String ownerDealLastTime;
    private Integer reminderState;
}
