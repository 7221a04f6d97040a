/*
 * Holds one tab's title, subtitle, default and checked icons, and a boolean select flag, for which
 * Lombok makes isSelect and setSelect.
 */
package com.soltatro.framework.network.bean.eshop;

import com.soltatro.framework.network.bean.common.FileBean;

import lombok.Data;

@Data
public class GoodsTabItemBean {
    private FileBean checkedIcon;
    private FileBean defIcon;
    private boolean select;
    private String subtitle;
    private String title;
}
