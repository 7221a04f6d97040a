/*
 * One equity entry, with its name, content and description, all strings.
 */
package com.soltatro.framework.network.bean.levelequity;

import lombok.Data;

@Data
public class LevelEquity {
    private String name;
    private String content;
    private String desc;
}
