/*
 * Groups material reminder details under one main material category name.
 */
package com.soltatro.framework.network.bean.task;

import java.util.List;

import lombok.Data;

@Data
public class MainMaterialCategoryDto {
    private String mainMaterialCategoryName;
    private List<MaterialReminderDetailsDto> materialReminderDetailsDtos;
}
