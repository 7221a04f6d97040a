/*
 * A receipt count, a Long money total and the WorkReceiptItem entries.
 */
package com.soltatro.framework.network.bean.garrevio;

import java.util.List;

import lombok.Data;

@Data
public class WorkReceipt {
    private Integer count;
    private Long haveMoney;
    private List<WorkReceiptItem> list;
}
