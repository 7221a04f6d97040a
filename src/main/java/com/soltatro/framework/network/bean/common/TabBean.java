/*
 * The all-args constructor takes tabName, state and hasSelect in that order; the boxed ints may be
 * null.
 */
package com.soltatro.framework.network.bean.common;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class TabBean {
    private String tabName;
    private Integer state;
    private Integer hasSelect;
}
