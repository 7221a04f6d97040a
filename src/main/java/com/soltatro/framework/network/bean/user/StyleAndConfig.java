/*
 * Both lists hold DesignStyle items, whose isChoose value 1 marks a chosen style.
 */
package com.soltatro.framework.network.bean.user;

import java.util.List;

import lombok.Data;

@Data
public class StyleAndConfig {
    // the craftsman's chosen styles, and the styles to choose from
    private List<DesignStyle> styleList;
    private List<DesignStyle> configList;
}
