/*
 * Carries one reminder matter; matterItemId, ownerDealLastTime and reminderState have the same
 * names as the fields of SendMatterPo, the request that sends a matter, and Lombok's @Data
 * generates all the accessors.
 */
package com.soltatro.framework.network.bean.task;

import lombok.Data;

/**
 * A matter the owner is reminded of, with the time it must be dealt with by.
 */
@Data
public class MatterItem {
    private String matterItemId;
    private String matterItemTitle;
    private String matterItemContent;
    // 1: a deadline may be set
    private Integer timeEnable;
    // 1: a deadline is required
    private Integer timeRequired;
    private String ownerDealLastTime;
    private Integer ownerDealResult;
    // 1: the owner is reminded
    private Integer reminderState;
}
