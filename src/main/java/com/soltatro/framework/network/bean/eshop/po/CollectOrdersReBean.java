/*
 * Carries only paging: a page number and a page size as ints.
 */
package com.soltatro.framework.network.bean.eshop.po;

import lombok.Data;

@Data
public class CollectOrdersReBean {
    private int pageNum;
    private int pageSize;
}
