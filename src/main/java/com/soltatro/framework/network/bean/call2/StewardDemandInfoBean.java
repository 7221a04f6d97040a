/*
 * Holds a grab-order item id, a 0/1 collected flag and a work-order serial number; the boxed Long
 * id may be null.
 */
package com.soltatro.framework.network.bean.call2;

import lombok.Data;

@Data
public class StewardDemandInfoBean {
    //抢单id (匹配材料需要传这个)
    private Long stewardGrabOrderItemId;
    //1:收藏 0: 未收藏，默认0
    private int stewardIsHadCollect;
    //工单业务流水号（迭代公司的imCallSendId）
    private String callSendId;
}
