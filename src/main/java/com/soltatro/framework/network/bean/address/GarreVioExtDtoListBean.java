/*
 * bizType is an int, so it reads 0 when unset, a value neither documented type uses.
 */
package com.soltatro.framework.network.bean.address;

import lombok.Data;

/**
 * An extra line of a work bill card: bizType 1 acceptance count, 2 check-in info (opens the calendar).
 */
@Data
public class GarreVioExtDtoListBean {
    private int bizType;
    private String bizId;
    private String keyName;
    private String text;
}
