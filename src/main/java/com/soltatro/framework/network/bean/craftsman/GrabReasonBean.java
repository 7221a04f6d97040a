/*
 * resultType is a primitive int, so an absent value defaults to 0, the no-reason code.
 */
package com.soltatro.framework.network.bean.craftsman;

import java.util.List;

import lombok.Data;

/**
 * Why an order may not be grabbed: resultType 0 no reason, 2 refused with the first reason.
 */
@Data
public class GrabReasonBean {
    private int resultType;
    private List<String> reasons;
}
