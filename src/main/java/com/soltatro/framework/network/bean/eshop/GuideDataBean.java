/*
 * Names a category by code and name and lists its child categories.
 */
package com.soltatro.framework.network.bean.eshop;

import java.util.List;

import lombok.Data;

@Data
public class GuideDataBean {
    private String categoryCode;
    private List<CategoryChildListBean> categoryList;
    private String categoryName;
}
