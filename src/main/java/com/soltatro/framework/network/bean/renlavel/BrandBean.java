/*
 * This class holds data for one brand, and Lombok generates its accessors, toString and
 * equals/hashCode. The yes/no flags are stored as int values rather than booleans.
 */
package com.soltatro.framework.network.bean.renlavel;

import com.soltatro.framework.network.bean.common.FileBean;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class BrandBean {
    private String brandId;
    private String brandName;
    //当前品牌可以选择
    private int isChoose;
    //品牌标签
    private String brandLabel;
    /**
     * The logo is held as a nested FileBean.
     */
    private FileBean brandLogo;
    //品牌code
    private String brandCode;
    //是否是核心供应商
    private int isCore;
    //是否是默认品牌
    private int isDefault;
    //是否可选1：可选
    private int isOptional;
    //是否选择过品牌
    private int isShoppedBrand;
    //是否选择过门店
    private int isShoppedStore;

}
