/*
 * An empty bean; Lombok's @Data gives it equals, hashCode and toString only.
 */
package com.soltatro.framework.network.bean.user.po;

import lombok.Data;

@Data
public class ShareBindAccRegisterUserPo {
}
