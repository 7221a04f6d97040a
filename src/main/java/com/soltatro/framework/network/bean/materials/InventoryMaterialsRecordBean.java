/*
 * A record, by realName at createDate, of the InventoryMaterialsBean goods listed.
 */
package com.soltatro.framework.network.bean.materials;

import java.util.List;

import lombok.Data;

@Data
public class InventoryMaterialsRecordBean {
    private String createDate;
    private List<InventoryMaterialsBean> goodsList;
    private String realName;
}
