/*
 * Has no fields; @Data's equals treats all instances as equal.
 */
package com.soltatro.framework.network.bean.address.po;

import lombok.Data;

@Data
public class UpdateAddressBean {
}
