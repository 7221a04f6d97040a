/*
 * Has no fields, so Lombok's equals treats all instances as equal.
 */
package com.soltatro.framework.network.bean.decorate;

import lombok.Data;

@Data
public class ChangeWorkerReasonBean {
}
