/*
 * Holds a process step's title, description and chosen flag.
 */
package com.soltatro.framework.network.bean.call;

import lombok.Data;

@Data
public class BottomProcessBean {
    private String desc;
    private String title;
    /**
     * 1选中，0未选中
     */
    private int isChoose;
}
