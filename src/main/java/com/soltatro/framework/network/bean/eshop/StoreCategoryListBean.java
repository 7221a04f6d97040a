/*
 * Wraps a list of the nested StoreCategory, which outside code reaches as
 * StoreCategoryListBean.StoreCategory, with its own @Data.
 */
package com.soltatro.framework.network.bean.eshop;

import java.util.List;

import lombok.Data;

@Data
public class StoreCategoryListBean {
    private List<StoreCategory> list;

    /** One goods category of a store. */
    @Data
    public static class StoreCategory {
        private String id;
        private String name;
    }
}
