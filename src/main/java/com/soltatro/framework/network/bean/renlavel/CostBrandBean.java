/*
 * This class groups a list of BrandBean entries under one brand category, and Lombok generates
 * accessors, toString and equals/hashCode over all five fields.
 */
package com.soltatro.framework.network.bean.renlavel;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@EqualsAndHashCode
public class CostBrandBean {

    private List<BrandBean> brandList;
    private String brandCategoryId;
    //品牌主要名
    private String brandCategoryName;
    //空间id
    private String id;
    //空间name
    private String mainName;
}
