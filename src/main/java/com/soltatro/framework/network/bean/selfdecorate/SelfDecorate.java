/*
 * Has no fields, so Lombok's generated equals treats any two instances as equal.
 */
package com.soltatro.framework.network.bean.selfdecorate;

import lombok.Data;

@Data
public class SelfDecorate {
}
