/*
 * Holds header data for a call: artisan details, node state texts, dispatch texts, a nested
 * countdown and the approval result. Lombok @Data supplies accessors, equals, hashCode and
 * toString.
 */
package com.soltatro.framework.network.bean.call;

import lombok.Data;

@Data
public class CallTopInfoBean {

  private String artisanId;
  /** 手艺人头像 */
  private String avatarUrl;
  /** 工单类型 */
  private int callType;

  /** 取消原因 */
  private String cancelReason;

  /**
   * Nested bean that stays null until set.
   */
  private CountDownBean countdown;
  /** 调度说明文案 */
  private String dispatchDesc;
  /** 调度遮罩区域文案 */
  private String dispatchShadeDesc;

  /** 是否已评价 */
  private int isEvaluate;
  /** 手机号 */
  private String mobile;
  /** 节点状态 */
  private int nodeState;
  /** 节点状态说明 */
  private String nodeStateDesc;

  private String realName;

  private String imAccount;
  /** 审核状态文本说明 */
  private String nodeStateAuditDesc;

  /** 审批结果 */
  private int stewardApproveResult;
}
