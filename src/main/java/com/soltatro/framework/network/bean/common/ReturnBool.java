/*
 * Wraps one primitive boolean, so an absent value reads false.
 */
package com.soltatro.framework.network.bean.common;

import lombok.Data;

@Data
public class ReturnBool {
    private boolean value;
}
