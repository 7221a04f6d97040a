/*
 * One money movement: amount, direction flag, remark and date.
 */
package com.soltatro.framework.network.bean.garrevio;

import lombok.Data;

@Data
public class WorkFlow {
    private Long amount;
    // 1: income, else expense
    private Integer flow;
    private String remark;
    private String createDate;
}
