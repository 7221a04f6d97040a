/*
 * Each boxed filter stays null until set; labelType carries several label values in one list.
 */
package com.soltatro.framework.network.bean.address;

import java.util.List;

import lombok.Data;

/**
 * Filters of the work bill list request.
 */
@Data
public class GarreVioQueryParamBean {
    private Integer orderType;
    private String searchKey;
    private Integer skillPackageId;
    private List<Integer> labelType;
}
