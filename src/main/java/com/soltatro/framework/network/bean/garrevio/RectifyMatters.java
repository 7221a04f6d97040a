/*
 * Names one goods line with its spec, refund flag and the passive-acceptance items to rectify.
 */
package com.soltatro.framework.network.bean.garrevio;

import java.util.List;

import lombok.Data;

@Data
public class RectifyMatters {
    private String goodsName;
    private String goodsSpecs;
    private Integer hasRefund;
    private List<PassiveAccept> rectifyItems;
}
