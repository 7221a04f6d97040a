/*
 * Holds a store's brand images as a list and its license as a single image, all of type
 * CommonImageBean.
 */
package com.soltatro.framework.network.bean.eshop;

import com.soltatro.framework.network.bean.config.CommonImageBean;

import java.util.List;

import lombok.Data;

@Data
public class StoreCertificationBean {
    private List<CommonImageBean> brandImageList;
    private CommonImageBean licenseImage;
}
