/*
 * A level, as a boxed Integer code and its name.
 */
package com.soltatro.framework.network.bean.levelequity;

import lombok.Data;

@Data
public class Level {
    private Integer code;
    private String name;
}
