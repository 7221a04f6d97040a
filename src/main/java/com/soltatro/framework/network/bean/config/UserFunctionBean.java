/*
 * One entry's code, name, angle mark, image URL, a primitive progress state and its CmdBean
 * command set.
 */
package com.soltatro.framework.network.bean.config;

import lombok.Data;

/**
 * An entry of the personal page's function grid.
 */
@Data
public class UserFunctionBean {
    private String functionCode;
    private String functionName;
    private String angleMark;
    private String imgUrl;
    private int activityProgressState;
    private CmdBean cmdSet;
}
