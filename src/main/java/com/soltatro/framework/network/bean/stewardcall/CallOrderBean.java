/*
 * Holds one call order with its id, date, description, nullable status and spt name.
 */
package com.soltatro.framework.network.bean.stewardcall;

import lombok.Data;

@Data
public class CallOrderBean {
    private String callDate;
    private String callItemDesc;
    private Long callOrderId;
    private Integer callStatus;
    private String sptName;
}
