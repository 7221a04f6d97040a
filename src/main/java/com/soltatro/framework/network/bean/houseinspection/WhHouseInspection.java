/*
 * Summary of one house inspection: address, area, id, and boxed qualified and unqualified counts.
 */
package com.soltatro.framework.network.bean.houseinspection;

import lombok.Data;

@Data
public class WhHouseInspection {
    private String baseDataAddress;
    private String baseDataArea;
    private String id;
    private Integer qualifiedSum;
    private Integer unqualifiedSum;
}
