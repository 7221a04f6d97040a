/*
 * Plain data holder for one call's service details; Lombok @Data generates accessors, equals,
 * hashCode and toString.
 */
package com.soltatro.framework.network.bean.call;

import com.soltatro.framework.network.bean.address.SptBaseBean;
import lombok.Data;

@Data
public class CallServiceInfoBean {

  /**
   * Both identifiers are held as strings.
   */
  private String addressId;
  private String artisanId;
  /** 手艺人头像 */
  private String avatarUrl;

  /** 取消原因 */
  private String cancelReason;
  /** 指定专家 */
  private SptBaseBean guidedCallSptInfo;

  private String mobile;

  private String realName;

  /** 备注 */
  private String remark;
}
