/*
 * A matter reminder's remark and its matters grouped by MatterType.
 */
package com.soltatro.framework.network.bean.task;

import java.util.List;

import lombok.Data;

@Data
public class MatterRemindDetail {
    private String matterRemark;
    private List<MatterType> typeItemAppDtoList;
}
