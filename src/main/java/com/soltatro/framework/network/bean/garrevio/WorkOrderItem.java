/*
 * A goods line of an order or refund: image, name, spec, Long price, unit and bought count.
 */
package com.soltatro.framework.network.bean.garrevio;

import com.soltatro.framework.network.bean.common.FileBean;

import lombok.Data;

@Data
public class WorkOrderItem {
    private FileBean goodsImageDto;
    private String goodsName;
    private String specsVal;
    private Long price;
    private String unitName;
    private Integer shopCount;
}
