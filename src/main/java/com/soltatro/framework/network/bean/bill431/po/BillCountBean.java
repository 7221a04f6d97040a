/*
 * Made with builder(); an unset count builds as 0 and virtualGoodsId as null.
 */
package com.soltatro.framework.network.bean.bill431.po;

import lombok.Builder;
import lombok.Data;

@Builder
@Data
public class BillCountBean {
    private int count;
    private String virtualGoodsId;
}
