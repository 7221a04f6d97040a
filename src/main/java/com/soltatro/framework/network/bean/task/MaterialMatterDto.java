/*
 * Holds one matter's name and content, both kept as strings.
 */
package com.soltatro.framework.network.bean.task;

import lombok.Data;

/**
 * One matter of a main-material reminder (an element of MaterialReminderDetailsDto's
 * materialMatterListDtos).
 */
@Data
public class MaterialMatterDto {
    private String matterName;
    private String matterContent;
}
