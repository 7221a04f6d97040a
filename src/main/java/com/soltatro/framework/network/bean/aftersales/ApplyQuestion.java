/*
 * One question: id, questionName, artisanWorkTime and a boxed isSelected flag.
 */
package com.soltatro.framework.network.bean.aftersales;

import lombok.Data;

@Data
public class ApplyQuestion {
    private String artisanWorkTime;
    private String id;
    private Integer isSelected;
    private String questionName;
}
