/*
 * Holds one work span's begin date, end date and hours, all as strings.
 */
package com.soltatro.framework.network.bean.support;

import lombok.Data;

@Data
public class DecWorkConstructionRecord {
    private String beginDate;
    private String endDate;
    private String artisanWorkHours;
}
