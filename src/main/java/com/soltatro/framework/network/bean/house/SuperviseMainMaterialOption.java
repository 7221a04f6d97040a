/*
 * One choice under a material item; selected is a boxed Boolean and stays null until set.
 */
package com.soltatro.framework.network.bean.house;

import lombok.Data;

@Data
public class SuperviseMainMaterialOption {
    private String id;
    private String optionDesc;
    private Boolean selected;
}
