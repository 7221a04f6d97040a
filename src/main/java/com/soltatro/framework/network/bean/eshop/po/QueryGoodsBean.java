/*
 * The filters are strings that may be null, while paging uses primitive ints, so paging that is
 * never set reads as 0.
 */
package com.soltatro.framework.network.bean.eshop.po;

import lombok.Data;

/**
 * A goods query: by last-level category or within a store, optionally by keyword, page by page.
 */
@Data
public class QueryGoodsBean {
    private String categoryId;
    private String storeId;
    private String searchKey;
    private int pageNum;
    private int pageSize;
}
