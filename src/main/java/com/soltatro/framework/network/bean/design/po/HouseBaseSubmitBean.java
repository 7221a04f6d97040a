/*
 * Submits hall-area inputs together with a job type and an accept item id.
 */
package com.soltatro.framework.network.bean.design.po;

import lombok.Data;

@Data
public class HouseBaseSubmitBean {
    private SubmitHouseBasicInputBean hallArea;
    private int jobType;
    private String workAcceptItemId;
}
