/*
 * One goods check by a person: realName, address, date, the InventoryMaterialsBean goods checked
 * and the CommonImageBean images.
 */
package com.soltatro.framework.network.bean.materials;

import com.soltatro.framework.network.bean.config.CommonImageBean;

import java.util.List;

import lombok.Data;

@Data
public class CheckGoodsItemUserBean {
    private String address;
    private String createDate;
    private List<InventoryMaterialsBean> goodsList;
    private List<CommonImageBean> images;
    private String realName;
}
