/*
 * Carries two room forms, confirmDecorate and measureHouse, with job type and item id.
 */
package com.soltatro.framework.network.bean.design.po;

import lombok.Data;

@Data
public class SubmitQuantityRoomTypeBean {
    private SubmitQuantityRoomBean confirmDecorate;
    private int jobType;
    private SubmitQuantityRoomBean measureHouse;
    private String workAcceptItemId;
}
