package com.soltatro.framework.network.bean.materials;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

@Data
public class CheckGoodsItemUserBean {
    private String address;
    private String createDate;
    private List<InventoryMaterialsBean> goodsList;
    private List<FileBean> images;
    private String realName;
}
