/*
 * Groups reminder items under one matter type, with a remark for the group.
 */
package com.soltatro.framework.network.bean.task;

import java.util.List;

import lombok.Data;

@Data
public class MatterType {
    // MatterTypeConstants
    private Integer matterType;
    private String reminderRemark;
    private List<MatterItem> reminderItemDtoList;
}
