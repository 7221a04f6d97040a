/*
 * Holds the artisan name, a remark, the nullable periodDay and the category list.
 */
package com.soltatro.framework.network.bean.task;

import java.util.List;

import lombok.Data;

/**
 * A main material reminder: the categories of materials to buy, when to remind, and a remark.
 */
@Data
public class MainMaterialData {
    private String artisanName;
    private String remark;
    private Integer periodDay;
    private List<MainMaterialCategoryDto> categoryDtoList;
}
