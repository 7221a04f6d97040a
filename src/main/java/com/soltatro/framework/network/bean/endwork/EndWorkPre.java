/*
 * Declares no fields, so Lombok's equals treats any two instances as equal.
 */
package com.soltatro.framework.network.bean.endwork;

import lombok.Data;

@Data
public class EndWorkPre {
}
