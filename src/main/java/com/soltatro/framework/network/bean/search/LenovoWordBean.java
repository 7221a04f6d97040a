/*
 * Has no fields, so Lombok's generated equals treats any two instances as equal.
 */
package com.soltatro.framework.network.bean.search;

import lombok.Data;

@Data
public class LenovoWordBean {
}
