/*
 * A work order summary: garreVio id, Long amount and date string.
 */
package com.soltatro.framework.network.bean.homepage;

import lombok.Data;

@Data
public class WorkOrderItem {
    private String garreVioId;
    private Long workAmount;
    private String createDate;
}
