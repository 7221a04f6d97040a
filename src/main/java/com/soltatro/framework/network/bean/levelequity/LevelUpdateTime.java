/*
 * A month and a day as boxed Integers, each null until set.
 */
package com.soltatro.framework.network.bean.levelequity;

import lombok.Data;

@Data
public class LevelUpdateTime {
    private Integer month;
    private Integer day;
}
