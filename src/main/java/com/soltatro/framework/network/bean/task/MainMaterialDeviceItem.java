/*
 * Holds one matter's name, description and nullable selection flag.
 */
package com.soltatro.framework.network.bean.task;

import lombok.Data;

@Data
public class MainMaterialDeviceItem {
    private String matterName;
    private String matterDesc;
    private Integer isSelect;
}
