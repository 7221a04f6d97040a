/*
 * Holds the fields of one entry in a call list: status texts, cancel reasons, appointment dates,
 * steward label styling and data-collection progress. Lombok generates only getters and setters.
 * Unlike the sibling @Data beans, it has no generated equals, hashCode or toString, so instances
 * compare by identity.
 */
package com.soltatro.framework.network.bean.call;

import com.soltatro.framework.network.bean.user.SptBean;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CallServiceListBean {

    /**
     * Boxed Long, so it can be null, while the int fields default to 0 when unset.
     */
    private Long grabOrderItemId;
    /**
     * 工单状态
     */
    private int callStatus;

    private String callStatusDesc;
    /** 手艺人取消原因 */
    private String artisanCancelReason;
    /**
     * 工单服务状态描述
     */
    private String callServiceStatusDesc;
    /** 客户取消原因 */
    private String customerCancelReason;
    /** 审批结果 */
    private int stewardApproveResult;

    private String appointmentStartDate;
    private String appointmentVisitDate;
    /**
     * 管家信息
     */
    private SptBean sptBaseDto;
    /**
     * 工单类型
     */
    private int callType;
    /**
     * 设计风格
     */
    private String designStyle;
    /**
     * 下单时间
     */
    private String callDate;

    private String callAddress;
    /**
     * 管家标签颜色
     */
    private String sptColor;
    /**
     * 管家标签背景色
     */
    private String sptBgColor;
    /**
     * 管家标签名称
     */
    private String sptName;
    /**
     * 客户姓名
     */
    private String customerName;
    /**
     * 是否跳过详情
     */
    private int isSkipDetails;
    /** 资料收集完成状态 */
    private int collectFinishStatus;
    /** 资料收集完成情况描述 */
    private String collectFinishStatusDesc;
    /** 调度理由说明文字 */
    private String dispatchReasonText;
}
