/*
 * Carries one main material's reminder from the server: its buy-by date, its overdue and selected
 * flags, and its list of matters.
 */
package com.soltatro.framework.network.bean.task;

import java.util.List;

import lombok.Data;

/**
 * A main material to buy and by when.
 */
@Data
public class MaterialReminderDetailsDto {
    private String mainMaterialName;
    private String mainMaterialDesc;
    private String bestBuyDate;
    private Integer isOverdue;
    private Integer hasSelect;
    private List<MaterialMatterDto> materialMatterListDtos;
}
