/*
 * Wraps one string value; ResultBean also uses it as errInfo.
 */
package com.soltatro.framework.network.bean.common;

import lombok.Data;

@Data
public class ReturnString {
    private String value;
}
