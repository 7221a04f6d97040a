/*
 * Records one handling step: the dates, handler name, state name, and an int success flag.
 */
package com.soltatro.framework.network.bean.eshop;

import lombok.Data;

@Data
public class HandleRecordBean {
    private String handleDate;
    private String handlerName;
    private int isSuccessful;
    private String settlementDate;
    private String stateName;
}
