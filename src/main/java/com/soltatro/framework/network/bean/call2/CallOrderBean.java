/*
 * Holds one order's fields as plain mutable data, with no logic of its own. Lombok's @Data
 * generates the accessors, equals, hashCode and toString.
 */
package com.soltatro.framework.network.bean.call2;

import com.soltatro.framework.network.bean.user.SptBean;

import lombok.Data;

@Data
public class CallOrderBean {
    private String appointmentVisitDate; //预约上门时间
    private String callRemindTitle; //提醒标题
    private String remark;
    private String sptId;
    private String sptColor;
    private String sptBgColor;
    private String sptName; //地址楼盘名称
    private String startTypeDesc;
    private String secondTitle; //二级标题
    private String grabOrderItemId;
    private int callType;
    /**
     * This is a boxed Long, so it stays null when unset, whereas int fields such as callType
     * default to 0.
     */
    private Long estimateLaborCosts;
    private String id;
    private String workDate;
    private String ownerDecorateTypeName;
    private String callName;
    private String callMobile;
    private String serviceDemand;
    private SptBean sptBaseDto;//地址详细数据
    private String designStyle;//装修风格
    private int hasCooperateWithSteward;//是否曾配合过管家
    private int hasCooperateWithDesign;//是否曾配合过设计
    private double regulationScore;//工匠诚信评价

}
